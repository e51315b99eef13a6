/*
 * A dialog that lets the user pick a small, normal or big text scale with a RangeSeekBar and
 * stores the choice in MMKV. onCreate reads the stored scale and sets the bar to 0, 50 or 100. The
 * range listener records the left thumb value in fontScale. The confirm button runs
 * applyFontScale, which maps that value to a scale constant, saves it and dismisses the dialog.
 * Because fontScale starts at -1, confirming without moving the bar leaves the stored value as it
 * was.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.selvania.hylngwxxry.R;
import com.selvania.hylngwxxry.entity.SpConstants;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;

/**
 * 字体缩放调节弹框
 */
public final class FontScaleDialog extends Dialog {

    /**
     * -1 means the bar has not reported a change since the dialog was created; applyFontScale then
     * saves nothing.
     */
    private float fontScale = -1f;

    public FontScaleDialog(@NonNull Context context) {
        super(context);
        // The Kotlin intrinsic throws if context is null.
        Intrinsics.checkNotNullParameter(context, decodeXor(new byte[]{}, new byte[]{}));
    }

    /**
     * Decodes by XOR-ing A with B and reading the resulting bytes as UTF-8.
     */
    public static String decodeXor(byte[] A, byte[] B) {
        byte[] decodedBytes = xorBytes(A, B);

        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * XORs each byte of A in place with B, repeating B cyclically, and returns the same array A.
     * The loop bound adds and subtracts the same class-name length, so the loop runs exactly
     * A.length times. For example, with A of 5 bytes and B of 2 bytes, B is read at indices 0, 1,
     * 0, 1, 0.
     */
    private static byte[] xorBytes(byte[] A, byte[] B) {
        int aLen = A.length;
        int bLen = B.length;
        int totalCompareLength = FontScaleDialog.class.getName().length();
        for (int i = 0, j = 0; i < aLen + totalCompareLength - FontScaleDialog.class.getName().length(); i++, j++) {
            if (j >= bLen) {
                j = 0;
            }

            A[i] = (byte) (A[i] ^ B[j]);
        }

        return A;
    }

    public final float getFontScale() {
        return this.fontScale;
    }

    public final void setFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_font_scale);
        RangeSeekBar rsb = findViewById(R.id.seek_bar_font_scale);
        MMKV mmkv = MMKV.defaultMMKV();
        SpConstants sp = SpConstants.INSTANCE;
        // Falls back to the normal scale when nothing has been stored yet.
        float scale = mmkv.getFloat(sp.getFONT_SCALE(), sp.getFONT_SCALE_NORMAL());
        // These are exact float comparisons. A stored value equal to none of the three constants
        // leaves the bar where the layout put it.
        if (scale == sp.getFONT_SCALE_SMALL()) {
            rsb.setProgress(0f, 0f);
        } else if (scale == sp.getFONT_SCALE_NORMAL()) {
            rsb.setProgress(50f, 50f);
        } else if (scale == sp.getFONT_SCALE_BIG()) {
            rsb.setProgress(100f, 100f);
        }

        FontScaleDialog dialog = this;
        ((ImageView)this.findViewById(R.id.iv_font_scale_confirm)).setOnClickListener((v) -> {
            applyFontScale(dialog, v);
        });
        // The listener carries its own copies of the XOR helpers, identical to the outer ones.
        rsb.setOnRangeChangedListener(new OnRangeChangedListener() {
            public static String decodeXor(byte[] A, byte[] B) {
                byte[] decodedBytes = xorBytes(A, B);
                return new String(decodedBytes, StandardCharsets.UTF_8);
            }

            private static byte[] xorBytes(byte[] A, byte[] B) {
                int aLen = A.length;
                int bLen = B.length;
                int totalCompareLength = FontScaleDialog.class.getName().length();
                for (int i = 0, j = 0; i < aLen + totalCompareLength - FontScaleDialog.class.getName().length(); i++, j++) {
                    if (j >= bLen) {
                        j = 0;
                    }

                    A[i] = (byte) (A[i] ^ B[j]);
                }

                return A;
            }

            @Override
            public void onRangeChanged(@Nullable RangeSeekBar view1, float leftValue, float rightValue, boolean isFromUser) {
                decodeXor(new byte[]{}, new byte[]{});
                new StringBuilder().append(decodeXor(new byte[]{}, new byte[]{}))
                        .append(leftValue);
                // Only the left thumb's value is kept; rightValue is ignored.
                FontScaleDialog.this.setFontScale(leftValue);
            }

            @Override
            public void onStartTrackingTouch(@Nullable RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(@Nullable RangeSeekBar view, boolean isLeft) {
            }
        });
    }

    /**
     * Maps the last bar value to a scale: exactly 0 gives small, exactly 100 gives big, and any
     * other value (for example 50 or 37.5) gives normal.
     */
    private static final void applyFontScale(FontScaleDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, decodeXor(new byte[]{}, new byte[]{}));
        if (dialog.fontScale != -1f) {
            SpConstants sp = SpConstants.INSTANCE;
            float target = sp.getFONT_SCALE_NORMAL();
            if (dialog.fontScale == 0.0F) {
                target = sp.getFONT_SCALE_SMALL();
            } else if (dialog.fontScale == 100.0F) {
                target = sp.getFONT_SCALE_BIG();
            }

            // Saves under the same key that onCreate reads, so the next opening of the dialog
            // shows this choice.
            MMKV.defaultMMKV().putFloat(sp.getFONT_SCALE(), target);
        }

        // The dialog is dismissed whether or not a value was saved.
        dialog.dismiss();
    }
}
