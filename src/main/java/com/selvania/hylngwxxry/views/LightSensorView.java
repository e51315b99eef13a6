/*
 * Draws two concentric rings and a 120-degree arc that spins while the view is attached to a
 * window. A main-looper Handler reposts spinRunnable every 100 ms; each run advances
 * indicatorAngle and invalidates, and onDraw reads that angle to place the arc. Attaching starts
 * the loop and detaching stops it, while start() and stop() let callers do the same by hand. Both
 * colours are parsed once at construction from XOR-decoded strings.
 */
package com.selvania.hylngwxxry.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.nio.charset.StandardCharsets;

public class LightSensorView extends View {

    /**
     * One paint is shared by every shape, so each draw method must set both stroke width and
     * colour before drawing, or it inherits the previous shape's settings.
     */
    private final Paint strokePaint = new Paint();
    private final int circleColor;
    private final int arcColor;
    /**
     * Start angle of the arc in degrees; the spin step keeps it in 0 to 360, but setIndicatorAngle
     * keeps the sign of its input because Java's % does, so -30 stays -30.
     */
    private float indicatorAngle = 0f;
    /**
     * Flag that the runnable checks before rescheduling itself; clearing it ends the loop even if
     * a run is already in progress.
     */
    private boolean animating = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable spinRunnable = new Runnable() {
        @Override
        public void run() {
            // Wraps at a full turn, e.g. 352 + 8 = 360 becomes 0, so one revolution takes 45
            // steps, about 4.5 seconds at 100 ms each.
            indicatorAngle = (indicatorAngle + 8f) % 360f;
            invalidate();
            if (animating) handler.postDelayed(this, 100);
        }
    };

    private final float thinStroke;
    private final float strokeWidth;
    private final float outerRingWidth;
    private final float innerRingWidth;

    public LightSensorView(Context context) {
        this(context, null);
    }

    public LightSensorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightSensorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        circleColor = Color.parseColor(decryptString(new byte[]{}, new byte[]{}));
        arcColor = Color.parseColor(decryptString(new byte[]{}, new byte[]{}));

        // Converts dp sizes using the display density, e.g. at density 2 the outer ring stroke is
        // 16 px and the inner one 20 px.
        thinStroke  = dpToPx(context, 1);
        strokeWidth = dpToPx(context, 6);
        outerRingWidth = dpToPx(context, 8);
        innerRingWidth = dpToPx(context, 10);

        initPaint();
    }

    private void initPaint() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setAntiAlias(true);
    }

    // XORs the data in place with the repeating key.
    private static byte[] xorBytes(byte[] encryptedBytes, byte[] key) {
        int keyLength = key.length;
        int encryptedBytesLength = encryptedBytes.length;
        int classNameLength        = LightSensorView.class.getName().length();

        // Runs once per data byte, and y wraps to 0 after the last key byte, so 5 data bytes with
        // a 2-byte key use key indices 0, 1, 0, 1, 0; the caller's array is overwritten and
        // returned.
        for (int x = 0, y = 0; x < encryptedBytesLength + classNameLength - classNameLength; x++, y++) {
            if (y >= keyLength) y = 0;
            encryptedBytes[x] ^= key[y];
        }

        return encryptedBytes;
    }

    public static String decryptString(byte[] encryptedBytes, byte[] key) {
        byte[] decryptedBytes = LightSensorView.xorBytes(encryptedBytes, key);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    private void startAnimation() {
        // Returning early keeps a second copy of the runnable from being queued, which would
        // double the spin rate.
        if (animating) return;
        animating = true;
        handler.post(spinRunnable);
    }

    private void stopAnimation() {
        animating = false;
        // Removing pending callbacks stops a frame that was already posted from running after
        // stop.
        handler.removeCallbacks(spinRunnable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cx = getWidth()  / 2f;
        float cy = getHeight() / 2f;

        drawRing(canvas, cx, cy, outerRingWidth, circleColor, 0f);
        // The inner ring is inset by six of its own stroke widths, e.g. with a 20 px stroke on a
        // 400 px view its radius is (400 - 120 - 20) / 2 = 130.
        drawRing(canvas, cx, cy, innerRingWidth, circleColor, innerRingWidth * 6);
        drawIndicatorArc(canvas, cx, cy);
    }

    private void drawRing(Canvas canvas, float cx, float cy,
                          float stroke, int color, float inset) {
        strokePaint.setStrokeWidth(stroke);
        strokePaint.setColor(color);
        // Subtracting the whole stroke from the diameter keeps the centred stroke inside the view,
        // e.g. a 400 px wide view with a 16 px outer ring gives radius 192; the radius uses only
        // the width.
        float radius = (getWidth() - inset - stroke) / 2f;
        canvas.drawCircle(cx, cy, radius, strokePaint);
    }

    private void drawIndicatorArc(Canvas canvas, float cx, float cy) {
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(arcColor);
        // Pads the arc's bounding box by six stroke widths on every side and sweeps 120 degrees
        // from indicatorAngle without joining to the centre.
        float pad = strokeWidth * 6;
        canvas.drawArc(pad, pad,
                getWidth() - pad,
                getHeight() - pad,
                indicatorAngle, 120f, false, strokePaint);
    }

    public void setIndicatorAngle(float angleDegrees) {
        indicatorAngle = angleDegrees % 360f;
        invalidate();
    }

    private float dpToPx(Context ctx, int dp) {
        return dp * ctx.getResources().getDisplayMetrics().density;
    }

    /**
     * Public entry points that behave like attach and detach, for callers that control the spin
     * themselves.
     */
    public void start() { startAnimation(); }
    public void stop()  { stopAnimation(); }
}
