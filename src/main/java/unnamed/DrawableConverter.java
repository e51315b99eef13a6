/*
 * Singleton that hands bitmap and size work on to utilcodex helpers: it converts drawables to
 * bitmaps, scales bitmaps, reports the screen width and converts dp to pixels.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/** Bitmap and size helpers of the flash button, handed on to utilcodex. */
public final class DrawableConverter {
    public static final DrawableConverter INSTANCE = new DrawableConverter();

    private DrawableConverter() {
    }

    @Nullable
    public Bitmap toBitmap(@Nullable Drawable drawable) {
        // A null drawable gives null and never reaches ImageUtils.
        return drawable == null ? null : ImageUtils.drawable2Bitmap(drawable);
    }

    /** The screen width in pixels. */
    public int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /** {@code dp} in pixels. */
    public float dp2px(float dp) {
        // SizeUtils.dp2px returns an int, so the float result is always whole pixels.
        return SizeUtils.dp2px(dp);
    }

    @NonNull
    public Bitmap scaleBitmap(@NonNull Bitmap bitmap, int width, int height) {
        // Throws at once on a null bitmap, as the Kotlin non-null parameter check requires.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return ImageUtils.scale(bitmap, width, height);
    }
}
