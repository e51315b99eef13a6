/*
 * Paints a round gauge of 100 radial ticks, coloring the leading ticks by the fraction held in
 * percent and the rest in a fixed track color. setPercent and setPbColor store their value and
 * call invalidate, so onDraw repaints from the fields; one anti-aliased Paint from the nested
 * holder is reused for every tick.
 */
package com.selvania.hylngwxxry.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BatteryCountProgressView extends View {
    public BatteryCountProgressView(@NonNull Context context) {
        this(context, null);
    }

    public BatteryCountProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryCountProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.reset();
    }

    private final void reset() {
        this.percent = 0.0F;
        this.progressColor = -13505;
    }

    private float percent;
    private int progressColor;
    private final int trackColor = -6767617;

    public final float getPercent() {
        return this.percent;
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) return;

        // Moves the origin to (width/2, width/2), so the gauge expects a view at least as tall as
        // it is wide.
        canvas.translate(canvas.getWidth() / 2.0F, canvas.getWidth() / 2.0F);
        int count = 100;
        // Each tick starts 5 px inside the top edge and runs 48 px toward the center; negative y
        // puts tick 1 at twelve o'clock.
        float startRadius = -(canvas.getWidth() / 2) + 5.0F;
        float itemAngle = 360.0F / count;
        float itemHeight = 48.0F;
        Paint paint = this.paints.getPaint();
        float itemStroke = 9.0F;

        // Draws one radial tick per step; ticks up to the current percent use the progress color
        for (int i = 1; i <= count; ++i) {
            // Saving and restoring around each tick keeps every rotation measured from the top
            // instead of piling up.
            int state = canvas.save();

            try {
                canvas.rotate(itemAngle * (i - 1), 0.0F, 0.0F);
                // percent is read as a 0..1 fraction: at 0.305 the limit is 109.8 degrees and
                // i*3.6 stays under it through i = 30, so 30 ticks take the progress color.
                if (i * itemAngle <= this.percent * 360.0F) {
                    paint.setColor(this.progressColor);
                } else {
                    // The first tick always uses the progress color, even at zero percent.
                    if (i == 1) {
                        paint.setColor(this.progressColor);
                    } else {
                        paint.setColor(this.trackColor);
                    }
                }

                paint.setStrokeWidth(itemStroke);
                canvas.drawLine(0.0F, startRadius, 0.0F, startRadius + itemHeight, paint);
            } finally {
                canvas.restoreToCount(state);
            }
        }

    }

    private final PaintHolder paints = new PaintHolder();

    public final void setPbColor(int color) {
        this.progressColor = color;
        this.invalidate();
    }

    public final void setPercent(float percent) {
        this.percent = percent;
        this.invalidate();
    }

    public static final class PaintHolder {
        private Paint paint;

        private PaintHolder() {}

        public Paint getPaint() {
            // The Paint is created on first use and kept, so each draw changes only its color and
            // stroke width.
            return this.paint != null ? this.paint : (this.paint = new Paint(Paint.ANTI_ALIAS_FLAG));
        }
    }
}
