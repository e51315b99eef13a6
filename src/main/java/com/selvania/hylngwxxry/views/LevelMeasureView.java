/*
 * Draws a square bubble-level style indicator: a thick outer ring, a thin inner circle and a
 * filled dot whose position follows two offsets set from outside. Each setter clamps its value to
 * ±10000 and redraws. onDraw maps both offsets linearly from the center, then pulls the dot back
 * inside a circular limit so it stays within the outer ring. onMeasure forces a square, which
 * onDraw relies on by using the width for both axes.
 */
package com.selvania.hylngwxxry.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.nio.charset.StandardCharsets;

public class LevelMeasureView extends View {
    private final Paint ringPaint = new Paint(), dotPaint = new Paint();
    /**
     * Shared by ring and dot, computed once per instance through decodeString.
     */
    private final int maxDegree, ringColor = Color.parseColor(
            decodeString(new byte[]{}, new byte[]{})
    );
    private final float baseSize, strokeWidth;
    private int offsetDegreeX = 0, offsetDegreeY = 0;
    /**
     * Dot radius in multiples of baseSize; clampToRadius also subtracts it so the whole dot, not
     * just its center, stays inside the limit.
     */
    private final float offsetScale = 3.0f;
    private final int unsetValue = -1;

    public LevelMeasureView(Context context) {
        this(context, null);
    }

    public LevelMeasureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelMeasureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.maxDegree = 10000;
        this.baseSize = dpToPx(context, 8);
        this.strokeWidth = dpToPx(context, 1);
        initPaints();
    }

    private int clampDegree(final int value) {
        // Example: 12000 becomes 10000 and -12000 becomes -10000.
        return Math.min(this.maxDegree, Math.max(-maxDegree, value));
    }

    private void initPaints() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(this.baseSize);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(ringColor);
    }

    private float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public void setOffsetDegreeX(int degreeX) {
        this.offsetDegreeX = clampDegree(degreeX);
        invalidate();
    }

    public void setOffsetDegreeY(int degreeY) {
        this.offsetDegreeY = clampDegree(degreeY);
        invalidate();
    }

    /**
     * A full ±maxDegree reaches the inner-circle radius short of the edge. Example: width 400 and
     * density 2 give center 200 and baseSize 16, so 5000 maps to 200 + 0.5 × 136 = 268.
     */
    private float degreeToPosition(int degree, float center) {
        // 映射公式：中心点 + (角度/最大角度) * 可移动半径
        return center + ((float) degree / maxDegree) * (center - baseSize * 4.0f);
    }

    /**
     * Limit is the center minus the inner-circle radius minus the dot radius. In the example
     * maxRadius = 200 − 64 − 48 = 88; offsets 5000 and 5000 give deltas 68 and −68 with distance ≈
     * 96.2, so both are scaled by ≈ 0.915 to about (262.2, 137.8), keeping the direction.
     */
    private float[] clampToRadius(float center, float targetX, float targetY) {
        float deltaX = targetX - center;
        float deltaY = targetY - center;
        float distance = (float) (Math.sqrt((deltaX * deltaX + deltaY * deltaY )));
        float maxRadius = center - 4.0f * baseSize - baseSize * offsetScale;

        if (distance > maxRadius) {
            float ratio = maxRadius / distance;
            return new float[]{
                    center + deltaX * ratio,
                    center + deltaY * ratio
            };
        }
        return new float[]{targetX, targetY};
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制外圈
        float center = getWidth() / 2f;
        ringPaint.setStrokeWidth(baseSize);
        // The radius is reduced by half the stroke width so the thick ring's outer edge meets the
        // view's edge.
        canvas.drawCircle(center, center, (getWidth() - baseSize) / 2f, ringPaint);

        // 绘制内圈
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(ringColor);
        canvas.drawCircle(center, center, baseSize * 4.0f, ringPaint);

        // 绘制可移动的点
        float currentX = degreeToPosition(offsetDegreeX, center);
        // Y is negated so positive values move the dot up, since screen y grows downward.
        float currentY = degreeToPosition(-offsetDegreeY, center);
        float[] clampedPos = clampToRadius(center, currentX, currentY);

        canvas.drawCircle(clampedPos[0], clampedPos[1], baseSize * (offsetScale), dotPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 取宽高中较小者，保持正方形
        int size = Math.min(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
        );
        // Measure modes are not consulted; only the two sizes are compared.
        setMeasuredDimension(size, size);
    }

    private static byte[] xorBytes(final byte[] byteArray, final byte[] keyArray) {
        // Adding the class-name length here and subtracting it in the loop bound cancel out, so
        // the loop covers exactly byteArray.length bytes.
        int byteLength = byteArray.length + LevelMeasureView.class.getName().length();
        int keyLength = keyArray.length;
        for (int i = 0, k = 0; i < byteLength - LevelMeasureView.class.getName().length(); i++, k++) {
            // Wraps the key index so a short key repeats across longer input.
            if (k >= keyLength) k = 0;
            // Changes the caller's array in place, and the same array is returned.
            byteArray[i] ^= keyArray[k];
        }
        return byteArray;
    }

    public static String decodeString(final  byte[] encodedBytes,
                                        final byte[] keyBytes) {
        // XOR is its own inverse, so one routine with the same key both encodes and decodes.
        byte[] decodedBytes = xorBytes(encodedBytes, keyBytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
