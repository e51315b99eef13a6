/*
 * Saves and loads the font scale as a float in MMKV's default instance; the context parameter is
 * only null-checked and plays no part in the storage.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.Context;

import com.selvania.hylngwxxry.entity.SpConstants;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

/** Keeps the chosen font scale in MMKV under {@link SpConstants#getFONT_SCALE()}. */
public final class FontScaleStore {

    private FontScaleStore() {
    }

    public static void save(@NonNull Context context, float scale) {
        Intrinsics.checkNotNullParameter(context, "context");
        // MMKV has to be initialized before defaultMMKV is called here.
        MMKV.defaultMMKV().putFloat(SpConstants.INSTANCE.getFONT_SCALE(), scale);
    }

    public static float load(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SpConstants sp = SpConstants.INSTANCE;
        // When nothing has been saved, the normal-scale constant is returned, so the first load
        // yields the default.
        return MMKV.defaultMMKV().getFloat(sp.getFONT_SCALE(), sp.getFONT_SCALE_NORMAL());
    }
}
