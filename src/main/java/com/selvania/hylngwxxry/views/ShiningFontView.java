/*
 * Makes text shimmer by setting a gray-white-gray horizontal gradient on the text paint and
 * sliding it across. onSizeChanged builds the gradient and its matrix once, at the first nonzero
 * width; each onDraw then shifts the matrix by a fifth of that width and schedules another redraw
 * 200 ms later, so the animation keeps itself going from then on.
 */
package com.selvania.hylngwxxry.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShiningFontView extends AppCompatTextView {
    /**
     * Gradient translation in pixels, cycling between -textWidth and 2 × textWidth.
     */
    private int shineOffset;
    private int textWidth;
    private Paint textPaint;
    private Matrix gradientMatrix;
    private LinearGradient shineGradient;

    public ShiningFontView(Context context) {
        super(context);
    }

    public ShiningFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShiningFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (gradientMatrix != null) {
            shineOffset += (textWidth / 5);
            // With width 100 the offset steps 20, 40 ... 200, then 220 exceeds 200 and resets to
            // -100, so each sweep starts off the left edge; one cycle is 16 frames, about 3.2
            // seconds.
            if (shineOffset > textWidth * 2) {
                shineOffset = -textWidth;
            }

            gradientMatrix.setTranslate(shineOffset, 0);
            shineGradient.setLocalMatrix(gradientMatrix);
            postInvalidateDelayed(200);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Checking for zero makes the gradient build only once; later size changes keep the first
        // width.
        if (textWidth == 0) {
            textWidth = getMeasuredWidth();

            if (textWidth > 0) {
                textPaint = getPaint();
                // The gradient spans 0 to textWidth and CLAMP extends the edge gray beyond it, so
                // shifting the matrix moves only the white band.
                shineGradient = new LinearGradient(
                        0, 0, textWidth, 0,
                        new int[]{ 0xff888888, 0xffffffff, 0xff888888 },
                        null, Shader.TileMode.CLAMP
                );
                // Setting the shader on getPaint() applies it to the paint the text view draws its
                // text with.
                textPaint.setShader(shineGradient);
                gradientMatrix = new Matrix();
            }
        }
    }
}
