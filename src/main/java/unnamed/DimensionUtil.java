package unnamed;

import com.blankj.utilcode.util.SizeUtils;

/** dp to pixels on the device's display. */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    public static int dp(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
