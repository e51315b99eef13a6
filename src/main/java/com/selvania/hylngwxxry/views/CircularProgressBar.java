/*
 * Draws a ring-shaped progress indicator: a full circular track, a clockwise arc from twelve
 * o'clock whose sweep is progress times 360 degrees, and a text label centered inside. Colors come
 * from resources at construction; each setter stores its value and calls invalidate, and onDraw
 * reapplies colors and sizes to the paints every frame, so everything follows the current view
 * size.
 */
package com.selvania.hylngwxxry.views;

import androidx.annotation.Nullable;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.selvania.hylngwxxry.R;


public class CircularProgressBar extends View {

    private Paint progressPaint;
    private Paint trackPaint;
    private Paint textPaint;
    private int progressColor;
    private int backgroundColor;
    private int textColor;
    private float progress;
    private String content;
    private Rect textBounds;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        progressColor = getResources().getColor(R.color.mmMmmmnmMmmnmm);
        backgroundColor = getResources().getColor(R.color.oOOoOoooOoOoOooOOOoOo);
        textColor = getResources().getColor(R.color.i1ii1iIiIiIiI1iiI1);

        progress = 0f;
        content = "";

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);

        textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // Every size scales from the radius: a 200x100 view gives center (100, 50), radius 40,
        // stroke width 4 and text size 24.
        float radius = Math.min(centerX, centerY) * 0.8f;

        // 绘制背景轨道
        trackPaint.setColor(backgroundColor);
        trackPaint.setStrokeWidth(radius * 0.1f);
        canvas.drawCircle(centerX, centerY, radius, trackPaint);

        // 绘制进度
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(radius * 0.1f);

        // 绘制进度条
        canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90, progress * 360, false, progressPaint);

        // 绘制内容文本
        textPaint.setTextSize(radius * 0.6f); // 调整文本大小
        // content must be non-null because its length is read here; subtracting the measured
        // bounds' center from the view center puts the glyphs' visual middle, not their baseline,
        // on the center point.
        textPaint.getTextBounds(content, 0, content.length(), textBounds);

        // 绘制文本居中显示
        canvas.drawText(content, centerX - textBounds.exactCenterX(), centerY - textBounds.exactCenterY(), textPaint);
    }

    /**
     * Expects a 0..1 fraction: 0.25 sweeps 90 degrees, and 1 or more draws the whole ring.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setContent(String content) {
        this.content = content;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    /**
     * Overrides View.setBackgroundColor without calling super, so it recolors only the ring track
     * and leaves the view's own background unchanged.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    /**
     * Text color is the only one pushed straight into its paint, since onDraw never sets
     * textPaint's color.
     */
    public void setTextColor(int color) {
        this.textColor = color;
        textPaint.setColor(color);
        invalidate();
    }
}
