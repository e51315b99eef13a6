package unnamed;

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

    @Nullable2
    public Bitmap toBitmap(@Nullable2 Drawable drawable) {
        return drawable == null ? null : ImageUtils.drawable2Bitmap(drawable);
    }

    /** The screen width in pixels. */
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /** {@code dp} in pixels. */
    public float limitFor(float dp) {
        return SizeUtils.dp2px(dp);
    }

    @NonNull2
    public Bitmap scaleBitmap(@NonNull2 Bitmap bitmap, int width, int height) {
        NullChecks.checkNotNullParameter(bitmap, "bitmap");
        return ImageUtils.scale(bitmap, width, height);
    }
}
