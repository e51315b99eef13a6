/*
 * Custom frame layout that inflates a scan image and spins it with two value animators whose
 * animated values are ignored: each frame update just adds a fixed angle to the shared rotation
 * field. The rotation animator repeats forever at half a step per frame. The scan animator runs
 * three-second passes that restart themselves while the scanning flag is set; when the flag is
 * clear at the end of a pass, it notifies the listener and starts the rotation. Callers begin with
 * startScan or startRotation, end a scan with stopScanning, and detaching cancels both.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selvania.hylngwxxry.R;

import java.nio.charset.StandardCharsets;

public final class ScanView extends FrameLayout {
    /**
     * Only changes the per-frame step of the scan animator; set by startRotation.
     */
    private boolean reverse;
    /**
     * Current angle in degrees, shared by both animators and kept in [0, 360) by the modulo in
     * each step method.
     */
    private float rotation;
    /**
     * Read by the scan end listener to decide between another pass and finishing.
     */
    private boolean scanning;
    @Nullable
    private ScanListener scanListener;

    /**
     * Inflated during field initialisation, before the constructor body runs, so the image lookup
     * below can already find it.
     */
    private final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_scan, this, true);

    @NonNull
    private ValueAnimator rotateAnimator;

    @NonNull
    private ValueAnimator scanAnimator;

    public ScanView(@NonNull Context context) {
        super(context);
        // May be null if the layout lacks this id; both step methods then update the angle without
        // drawing it.
        final ImageView imageView = this.contentView.findViewById(R.id.scan_image);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        final ScanView scanView = this;
        ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Step size is per frame update, not per unit of time, so the spin speed follows
                // the display frame rate.
                ScanView.stepRotation(scanView, 6.0012f, imageView, valueAnimator);
            }
        };
        animator.setDuration(6000L);
        // Repeats without end, so this animator stops only through cancel.
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animatorUpdateListener);
        this.rotateAnimator = animator;
        ValueAnimator animator2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Runs once without repeat; the end listener below starts each further pass.
        animator2.setDuration(3000L);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                // If the rotation animator is also running, both listeners add to the same angle
                // each frame, so the image spins faster during a scan.
                ScanView.stepRotationAlternate(scanView, 6.0012f, imageView, valueAnimator);
            }
        });
        animator2.addListener(new AnimatorListenerAdapter() {
            // Repeats the scan while scanning; otherwise falls back to the idle rotation.
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                ValueAnimator valueAnimator;
                if (ScanView.this.scanning) {
                    valueAnimator = ScanView.this.scanAnimator;
                } else {
                    ScanView.this.scanAnimator.cancel();
                    ScanView.this.invalidate();
                    ScanListener scanListener = ScanView.this.scanListener;
                    if (scanListener != null) {
                        // Fires once per finished scan: only on a pass that ends after the
                        // scanning flag was cleared.
                        scanListener.onScanFinished();
                    }
                    valueAnimator = ScanView.this.rotateAnimator;
                }
                // Starting the rotation here keeps the image moving after a scan even if
                // startRotation was never called.
                valueAnimator.start();
            }
        });
        this.scanAnimator = animator2;
    }

    public ScanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Same animator setup as the one-argument constructor, kept in step with it so each
        // inflation path behaves alike.
        super(context, attrs);
        final ImageView imageView = this.contentView.findViewById(R.id.scan_image);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        final ScanView scanView = this;
        ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                ScanView.stepRotation(scanView, 6.0012f, imageView, valueAnimator);
            }
        };
        animator.setDuration(6000L);
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animatorUpdateListener);
        this.rotateAnimator = animator;
        ValueAnimator animator2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator2.setDuration(3000L);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                ScanView.stepRotationAlternate(scanView, 6.0012f, imageView, valueAnimator);
            }
        });
        animator2.addListener(new AnimatorListenerAdapter() {
            // Repeats the scan while scanning; otherwise falls back to the idle rotation.
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                ValueAnimator valueAnimator;
                if (ScanView.this.scanning) {
                    valueAnimator = ScanView.this.scanAnimator;
                } else {
                    ScanView.this.scanAnimator.cancel();
                    ScanView.this.invalidate();
                    ScanListener scanListener = ScanView.this.scanListener;
                    if (scanListener != null) {
                        scanListener.onScanFinished();
                    }
                    valueAnimator = ScanView.this.rotateAnimator;
                }
                valueAnimator.start();
            }
        });
        this.scanAnimator = animator2;
    }

    public ScanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Same animator setup as the other constructors.
        super(context, attrs, defStyleAttr);
        final ImageView imageView = this.contentView.findViewById(R.id.scan_image);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        final ScanView scanView = this;
        ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                ScanView.stepRotation(scanView, 6.0012f, imageView, valueAnimator);
            }
        };
        animator.setDuration(6000L);
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animatorUpdateListener);
        this.rotateAnimator = animator;
        ValueAnimator animator2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator2.setDuration(3000L);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                ScanView.stepRotationAlternate(scanView, 6.0012f, imageView, valueAnimator);
            }
        });
        animator2.addListener(new AnimatorListenerAdapter() {
            // Repeats the scan while scanning; otherwise falls back to the idle rotation.
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                ValueAnimator valueAnimator;
                if (ScanView.this.scanning) {
                    valueAnimator = ScanView.this.scanAnimator;
                } else {
                    ScanView.this.scanAnimator.cancel();
                    ScanView.this.invalidate();
                    ScanListener scanListener = ScanView.this.scanListener;
                    if (scanListener != null) {
                        scanListener.onScanFinished();
                    }
                    valueAnimator = ScanView.this.rotateAnimator;
                }
                valueAnimator.start();
            }
        });
        this.scanAnimator = animator2;
    }

    /**
     * XORs data in place with the key repeated cyclically and returns the same array, e.g. 5 data
     * bytes with a 2-byte key use key indexes 0,1,0,1,0; an empty key throws on any non-empty
     * data.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int k = 0;
        // The class-name lengths cancel out, so the bound is just the data length.
        for (int i = 0; i < ScanView.class.getName().length() + dataLen - ScanView.class.getName().length(); i++) {
            if (k >= keyLen) {
                k = 0;
            }
            data[i] = (byte) (data[i] ^ key[k]);
            k++;
        }
        return data;
    }

    // Advances by a full step when reversed, otherwise by half a step.
    private static final void stepRotationAlternate(ScanView scanView, float step, ImageView imageView, ValueAnimator animator) {
        float f = step / 2;
        // With the step 6.0012, a forward pass adds 3.0006 per frame and a reversed one adds
        // 6.0012; from 358, a forward step gives 361.0006 % 360 = 1.0006.
        scanView.rotation = ((!scanView.reverse ? f : step) + scanView.rotation) % 360.0f;
        if (imageView == null) {
            return;
        }
        imageView.setRotation(scanView.rotation);
    }

    /**
     * Always adds half the given step, ignoring the reverse flag; the animator argument is not
     * read.
     */
    private static final void stepRotation(ScanView scanView, float step, ImageView imageView, ValueAnimator animator) {
        float f = step / 2;
        // E.g. 359 + 3.0006 = 362.0006, which wraps to 2.0006.
        scanView.rotation = (scanView.rotation + f) % 360.0f;
        if (imageView == null) {
            return;
        }
        imageView.setRotation(scanView.rotation);
    }

    /**
     * The input array is changed by the XOR, so callers cannot reuse it afterwards; byte sequences
     * that are not valid UTF-8 decode to replacement characters.
     */
    public static String decodeText(byte[] data, byte[] key) {
        byte[] xored = xorBytes(data, key);
        return new String(xored, StandardCharsets.UTF_8);
    }

    /**
     * Doesn't stop the running pass; it plays out its three seconds, after which the end listener
     * reports the finish and starts the rotation.
     */
    public final void stopScanning() {
        this.scanning = false;
    }

    /**
     * The second flag is not read; if the rotation is already running, only the reverse flag
     * changes.
     */
    public final void startRotation(boolean reverse, boolean stop) {
        this.reverse = reverse;
        if (!this.rotateAnimator.isRunning()) {
            this.rotateAnimator.start();
        }
    }

    public final void startScan() {
        // Set before the running check so a pass already in progress keeps repeating, even after
        // an earlier stopScanning.
        this.scanning = true;
        if (this.scanAnimator.isRunning()) {
            return;
        }
        this.scanAnimator.start();
        ScanListener scanListener = this.scanListener;
        if (scanListener != null) {
            // Reported only when a new pass actually starts, not when a running scan is merely
            // re-armed.
            scanListener.onScanStarted();
        }
    }

    /**
     * Null removes the listener; the end listener and startScan check for it before each call.
     */
    public final void setScanListener(@Nullable ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    // Ends the scan (its end starts the idle rotation) and then the rotation, which never ends by itself.
    @Override
    public void onDetachedFromWindow() {
        // Clearing the flag first makes the end callback fired by cancel finish the scan, calling
        // onScanFinished and starting the rotation, rather than start another pass.
        this.scanning = false;
        this.scanAnimator.cancel();
        this.rotateAnimator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Callbacks run from animator callbacks or from startScan, so they arrive on the thread
     * driving those calls.
     */
    public interface ScanListener {
        void onScanFinished();

        void onScanStarted();
    }
}
