/*
 * Draws millimetre rulers along the top and left edges plus two draggable indicator lines, one
 * vertical and one horizontal, that show their distance from the ruler origin. Tick spacing comes
 * from the system dpi converted to pixels per millimetre. On touch down each indicator is grabbed
 * if the touch falls within markerSize of its line; on move the finger's change since lastTouch is
 * added to the grabbed offsets, which are clamped, converted to whole millimetres and redrawn.
 * lastTouch is updated after every event, so each move is measured from the previous one.
 */
package com.selvania.hylngwxxry.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

public class RulerView extends View {

    private final int rulerLength;
    private final int markerSize;

    /**
     * Chosen on touch down; both can be true when the touch lands near where the two lines cross.
     */
    private boolean draggingX, draggingY;
    private float offsetX, offsetY;

    private final int majorTickLength;
    private final int minorTickLength;
    private final int rulerOrigin;

    private final Paint tickPaint;
    private final Paint indicatorPaint;
    private final Paint textPaint;

    private final PointF lastTouch = new PointF();

    /**
     * Dots per inch divided by 25.4 mm per inch, e.g. 480 dpi gives about 18.9 px per millimetre;
     * read from system resources, not the view's context.
     */
    private final float pixelsPerMm = Resources.getSystem().getDisplayMetrics().densityDpi / 25.4f;
    /**
     * Whole millimetres from the origin, truncated from the pixel offset.
     */
    private int valueX, valueY;

    private final float textBaselineOffset;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        rulerLength      = dpToPx(context, 50);
        markerSize       = dpToPx(context, 25);
        majorTickLength  = dpToPx(context, 22);
        minorTickLength  = dpToPx(context, 17);
        rulerOrigin      = dpToPx(context, 16);

        tickPaint      = createTickPaint(context);
        indicatorPaint = createIndicatorPaint(context);
        textPaint      = createTextPaint(context);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Added to a y position to centre text on it vertically, e.g. font top -10 and bottom 3
        // give -3 + 6.5 = 3.5.
        textBaselineOffset = -fontMetrics.bottom + (fontMetrics.bottom - fontMetrics.top) / 2f;
    }

    private Paint createTickPaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(RulerView.decryptString(new byte[]{}, new byte[]{})));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPx(context, 1));
        return paint;
    }

    private Paint createIndicatorPaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(RulerView.decryptString(new byte[]{}, new byte[]{})));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPx(context, 1));
        return paint;
    }

    private Paint createTextPaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setTextSize(spToPx(context, 10));
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawVerticalTicks(canvas);
        drawHorizontalTicks(canvas);
        drawXIndicator(canvas);
        drawHorizontalIndicator(canvas);
    }

    // Tick indices 1 to 4 are skipped without advancing the position.
    private void drawVerticalTicks(Canvas canvas) {
        float y = rulerOrigin;
        int i = 0;
        while (y < getMeasuredHeight()) {
            if (i < 1 || i >= 5) {
                // Every tenth index gets a full-length tick labelled with the integer i / 10; the
                // origin tick gets no label.
                if (i % 10 == 0) {
                    canvas.drawLine(0, y, markerSize, y, tickPaint);

                    if (i != 0) {
                        canvas.drawText(String.valueOf(i / 10),
                                markerSize + textPaint.getTextSize() / 2, textBaselineOffset + y,
                                textPaint);
                    }
                }
                else {
                    // Multiples of five get the longer tick, every other index the shorter one.
                    float end = (i % 5 == 0 ? majorTickLength : minorTickLength);
                    canvas.drawLine(0, y, end, y, tickPaint);
                }
                y += pixelsPerMm;
            }
            i++;
        }
    }

    private void drawHorizontalTicks(Canvas canvas) {
        float x = rulerOrigin;
        int i = 0;
        while (x < getMeasuredWidth()) {
            // Because indices 1 to 4 do not move x, index 5 sits one millimetre past the origin
            // and index 10, labelled 1, six millimetres past it.
            if (i < 1 || i >= 5) {
                if (i % 10 == 0) {
                    canvas.drawLine(x, 0, x, markerSize, tickPaint);

                    if (i != 0) {
                        canvas.drawText(String.valueOf(i / 10),
                                x, markerSize + textPaint.getTextSize() / 2 + textBaselineOffset,
                                textPaint);
                    }
                }
                else {
                    float end = (i % 5 == 0 ? majorTickLength : minorTickLength);
                    canvas.drawLine(x, 0, x, end, tickPaint);
                }
                x += pixelsPerMm;
            }
            i++;
        }
    }

    private void drawXIndicator(Canvas canvas) {
        // Uses the same origin-plus-offset position as the hit test in onTouchDown, so the grab
        // area follows the drawn line.
        float x = rulerOrigin + offsetX;

        canvas.drawLine(x, 0, x, getHeight(), indicatorPaint);

        // The bounding box extends markerSize below the bottom edge and the sweep runs from -180
        // through 0, so only the upper half-disc shows, sitting on the bottom edge.
        canvas.drawArc(x - markerSize,
                getHeight() - markerSize,
                x + markerSize, getHeight() + markerSize,
                -180, 180, true, indicatorPaint);

        // Dividing by 10D turns millimetres into a fractional centimetre value for the decoded
        // format pattern, e.g. valueX 25 formats 2.5.
        canvas.drawText(String.format(RulerView.decryptString(new byte[]{}, new byte[]{}), valueX / 10D), x,
                getHeight() - markerSize / 2f + textBaselineOffset, textPaint);
    }

    private void drawHorizontalIndicator(Canvas canvas) {
        float y = rulerOrigin + offsetY;

        canvas.drawLine(0, y, getWidth(), y, indicatorPaint);

        // The handle circle is centred markerSize in from the right edge, and its label is drawn
        // at the same point.
        canvas.drawCircle(getWidth() - markerSize, y, markerSize, indicatorPaint);

        canvas.drawText(String.format(RulerView.decryptString(new byte[]{}, new byte[]{}), valueY / 10D),
                getWidth() - markerSize, y + textBaselineOffset, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true below claims the gesture so move events keep arriving; other actions skip
        // both handlers but still refresh lastTouch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
        }

        lastTouch.set(event.getX(), event.getY());
        return true;
    }

    private void onTouchDown(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float xCenter = rulerOrigin + offsetX;
        float yCenter = rulerOrigin + offsetY;

        // Only the horizontal distance matters for the vertical line, so a touch anywhere in a
        // column 2 × markerSize wide around it grabs it; the horizontal line is tested the same
        // way on y.
        draggingX = x > xCenter - markerSize && x < xCenter + markerSize;
        draggingY = y > yCenter - markerSize && y < yCenter + markerSize;
    }

    private void onTouchMove(MotionEvent event) {
        // lastTouch was set by the previous event, which for the first move is the touch down.
        float dx = event.getX() - lastTouch.x;
        float dy = event.getY() - lastTouch.y;

        if (draggingX) {
            offsetX += dx;
            // Clamps the offset to 0 through the view width and converts it, e.g. 189 px at 18.9
            // px per mm gives valueX 10, shown as one centimetre.
            offsetX = Math.max(0, Math.min(offsetX, getWidth()));
            valueX = (int) (offsetX / pixelsPerMm);
            invalidate();
        }

        if (draggingY) {
            offsetY += dy;
            offsetY = Math.max(0, Math.min(offsetY, getHeight()));
            valueY = (int) (offsetY / pixelsPerMm);
            invalidate();
        }
    }

    private int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Truncates toward zero, e.g. density 1.5 × 25 dp = 37.5 becomes 37 px.
        return (int) (dp * density);
    }

    private int spToPx(Context context, int sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity);
    }

    // XORs the data in place with the repeating key.
    private static byte[] xorBytes(byte[] encryptedBytes, byte[] key) {
        int keyLength   = key.length;
        int encryptedBytesLength      = encryptedBytes.length;
        int classNameLength = RulerView.class.getName().length();

        // Key index y wraps to 0 once it reaches the key length, and every data byte is
        // overwritten in the passed array.
        for (int x = 0, y = 0; x < encryptedBytesLength + classNameLength - classNameLength; x++, y++) {
            if (y >= keyLength) y = 0;
            encryptedBytes[x] ^= key[y];
        }

        return encryptedBytes;
    }

    public static String decryptString(byte[] encryptedBytes, byte[] key) {
        byte[] decryptedBytes = RulerView.xorBytes(encryptedBytes, key);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }
}
