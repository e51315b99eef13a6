package unnamed;

import androidx.annotation.NonNull;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** What an image shows while Glide loads it: a plain light grey. */
public final class ImagePlaceholders {
    private static final int PLACEHOLDER_COLOR = 0xFFE0E0E0;

    private ImagePlaceholders() {
    }

    @NonNull
    public static Drawable getPlaceholder() {
        return new ColorDrawable(PLACEHOLDER_COLOR);
    }
}
