/*
 * Measures the Android display and sizes views, converting between pixels and density-independent
 * units. getContentHeightDp is the main path: it hides the system bars, reads the full display
 * height and subtracts a resource dimension when isSpecialDevice reports a match. isSpecialDevice
 * chains a display-cutout check with several reflective and feature probes. Their class, method,
 * property and resource names come from decodeString, which XORs a byte array against a repeating
 * key. The reflective probes catch lookup and invocation failures and fall back to false or 0. The
 * class holds no state, and every method is static.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class ScreenUtils {

    public static final int DEFAULT_CAPACITY = 32;

    public static final int BUFFER_SIZE = 8;

    /**
     * Divides the pixel width by density and adds 0.5 but keeps the float, so 1080 px at density
     * 3.0 gives 360.5 rather than a rounded 360.
     */
    public static float getScreenWidthDp(Context context){
        int width = context.getResources().getDisplayMetrics().widthPixels;

        float density = context.getResources().getDisplayMetrics().density;

        // A zero or negative density would divide by zero or flip the sign, so it is treated as 1.
        if(density <= 0){
            density = 1;
        }

        return (width / density) + 0.5f;
    }

    /**
     * Class.forName uses this class's loader, and any exception, including a failed lookup, yields
     * false; queryIntProperty uses this as its gate.
     */
    public static boolean isClassPresent() {
        try {
            byte[] puffy = new byte[]{};
            byte[] silly = new byte[]{};
            String yummy = decodeString(puffy, silly);
            Class.forName(yummy);
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    //异或加密
    private static byte[] xorBytes(byte[] a, byte[] b) {

        byte[] out = a;
        int aLen = out.length;
        int bLen = b.length;
        //noinspection ConstantConditions
        int classLength = ScreenUtils.class.getName().length();

        // The bound reduces to aLen, so every byte of a is visited once while j wraps through the
        // key.
        for (int i = 0, j = 0; i < (classLength + aLen - classLength); i++, j++) {

            if (j >= bLen) {
                j = 0;
            }

            out[i] ^= b[j];

        }


        return out;
    }

    /**
     * Calls hideSystemUi before measuring, so the window's UI flags change as a side effect of
     * this query; e.g. 2400 px real height, an 80 px dimension and density 2.5 give (2400 - 80) /
     * 2.5 + 0.5 → 928.
     */
    public static float getContentHeightDp(Activity activity){
        hideSystemUi(activity);

        float screenHeight = getRealScreenHeight(activity);
        if (isSpecialDevice(activity)){
            screenHeight = screenHeight - getResourceDimension(activity);
        }

        return pxToDp(activity,screenHeight);
    }

    /**
     * The XOR result is read as UTF-8; because xorBytes works in place, p1 holds the decoded bytes
     * afterwards.
     */
    public static String decodeString(byte[] p1, byte[] p2) {
        return new String(xorBytes(p1, p2), StandardCharsets.UTF_8);
    }

    /**
     * Only FrameLayout, RelativeLayout and LinearLayout parents are handled; under any other
     * parent the view is left unchanged, and the view's existing layout params must be of its
     * parent's type for the cast.
     */
    public static void setViewSize(View view, int width, int height) {
        if (view.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
            view.requestLayout();
        } else if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
            view.requestLayout();
        } else if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
            view.requestLayout();
        }
    }

    /**
     * Null or empty input returns "" at once; when s contains neither search string, the result is
     * also "", not s.
     */
    public static String normalizeString(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        String replaceTo = decodeString(new byte[]{}, new byte[]{});
        String replaceTo2 = decodeString(new byte[]{}, new byte[]{});

        String key = decodeString(new byte[]{}, new byte[]{});
        String str = "";
        // The second search string is tried only when the first is absent, so at most one
        // replacement kind is applied.
        if (s.contains(key)) {
            str = s.replace(key, replaceTo);
        } else {
            if (s.contains(decodeString(new byte[]{}, new byte[]{}))) {
                str = s.replace(decodeString(new byte[]{}, new byte[]{}), replaceTo2);
            }

        }
        return str;
    }

    public static void hideSystemUi(Activity activity){
        if(activity == null){
            return;
        }

        try {
            // Hides the navigation bar and lays content out behind the system bars; IMMERSIVE
            // keeps the bars hidden until the user swipes them back.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Calls a static int-taking method on a class loaded by name, passing 32; any Throwable,
     * including a non-Boolean result, leaves the result false.
     */
    public static boolean checkReflectedFlag(Context context) {
        byte[] urgh = new byte[]{};
        byte[] oof = new byte[]{};
        byte[] bleh = new byte[]{};
        byte[] yuck = new byte[]{};
        boolean flag = false;
        try {
            Class clazz = context.getClassLoader().loadClass(decodeString(urgh, oof));
            Method method = clazz.getMethod(decodeString(bleh, yuck), Integer.TYPE);
            flag = ((Boolean) method.invoke(clazz, 32)).booleanValue();
        } catch (Throwable ignore) {

        }
        return flag;
    }

    public static void removeFromParent(View view) {

        if (view != null) {
            final ViewParent parent = view.getParent();

            if (parent instanceof ViewGroup) {
                final ViewGroup group = (ViewGroup) parent;
                group.removeView(view);
            }
        }

    }

    /**
     * Returns 0 without reflecting when isClassPresent fails; otherwise it calls a static (String,
     * int) method with property and default 0 and unboxes the Integer result.
     */
    public static int queryIntProperty(String property, Activity activity) {
        int value = 0;
        boolean result = isClassPresent();
        byte[] why = new byte[]{};
        byte[] oops = new byte[]{};
        byte[] moves = new byte[]{};
        byte[] fast = new byte[]{};
        if (!result) {
            return value;
        }
        String className = decodeString(why, oops);
        String methodName = decodeString(moves, fast);
        try {
            Class clazz = activity.getClassLoader().loadClass(className);
            Class[] args = new Class[]{String.class, Integer.TYPE};
            Method method = clazz.getMethod(methodName, args);
            Object prop = method.invoke(clazz, new String(property), new Integer(0));
            value = ((Integer) prop).intValue();
        } catch (ClassNotFoundException
                | NoSuchMethodException
                | IllegalAccessException
                | IllegalArgumentException
                | InvocationTargetException ex) {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Same pattern as checkReflectedFlag but with a no-argument static method; every failure
     * yields false.
     */
    public static boolean checkReflectedBoolean(Context context) {
        byte[] bombs = new byte[]{};
        byte[] ducky = new byte[]{};
        byte[] lemon = new byte[]{};
        byte[] meant = new byte[]{};
        boolean status = false;
        try {
            Class clazz = context.getClassLoader().loadClass(decodeString(bombs, ducky));
            Method method = clazz.getMethod(decodeString(lemon, meant));
            status = ((Boolean) method.invoke(clazz)).booleanValue();
        } catch (Throwable ignore) {

        }
        return status;
    }



    /**
     * The WindowManager is fetched by a decoded service name; getRealMetrics reports the full
     * display size, including areas the system bars occupy.
     */
    public static int getRealScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(decodeString(
                new byte[]{}, new byte[]{}
        ));

        Display mDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        mDisplay.getRealMetrics(realDisplayMetrics);
        return realDisplayMetrics.heightPixels;
    }


    /**
     * Cutouts are only queried on API 28+; root insets are null before the decor view is attached,
     * which also yields false.
     */
    public static boolean hasDisplayCutout(Activity act) {
        boolean flag = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = null;
            DisplayCutout cutout = null;
            try {
                windowInsets = act.getWindow().getDecorView().getRootWindowInsets();
                cutout = windowInsets != null ? windowInsets.getDisplayCutout() : null;
                if (cutout != null) {
                    flag = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return flag;
    }


    public static int getAppScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * getIdentifier takes name, type and package, and returns 0 when nothing matches, so an
     * unknown resource gives 0f instead of throwing.
     */
    public static float getResourceDimension(Context context) {

        byte[] bean = new byte[]{};
        byte[] mom = new byte[]{};
        byte[] guy = new byte[]{};
        byte[] board = new byte[]{};
        byte[] airtests = new byte[]{};
        byte[] said = new byte[]{};
        float height = 0f;
        int resourceId = context.getApplicationContext().getResources().
                getIdentifier(decodeString(bean, mom),
                        decodeString(guy, board),
                        decodeString(airtests, said));
        if (resourceId > 0) {
            height = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * Rounds half up by adding 0.5 before truncation: 2340 px at density 2.75 gives 850.9 + 0.5 →
     * 851.
     */
    public static int pxToDp(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;


        if(density <= 0){
            density = 1;
        }

        return (int) (pxValue / density + 0.5f);
    }

    /**
     * Unlike getRealScreenHeight, this reads the resources' display metrics, which can be smaller
     * than the full display.
     */
    public static int getAppScreenHeight(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * The decoded feature name passes through normalizeString first, so an input containing
     * neither search string queries the empty string.
     */
    public static boolean hasSystemFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(normalizeString(decodeString(new byte[]{}, new byte[]{})));
    }


    /**
     * No density guard here, unlike pxToDp; 16 dp at density 2.625 gives 42.0 + 0.5 → 42.
     */
    public static int dpToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Evaluation stops at the first true check, so the reflective probes run only when the cutout
     * check and earlier probes return false; the property counts only when it equals exactly 1.
     */
    public static boolean isSpecialDevice(Activity activity) {
        return hasDisplayCutout(activity)
                || queryIntProperty(decodeString(new byte[]{}, new byte[]{}), activity) == 1
                || checkReflectedBoolean(activity)
                || hasSystemFeature(activity)
                || checkReflectedFlag(activity);
    }


    /**
     * A null context returns {0, 0}; otherwise index 0 holds the full width and index 1 the full
     * height in pixels.
     */
    public static int[] getRealScreenSize(Context context) {
        int[] size = new int[]{0, 0};
        if (context == null) {
            return size;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(decodeString(new byte[]{}, new byte[]{}));
        Display mDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        mDisplay.getRealMetrics(realDisplayMetrics);
        size[0] = realDisplayMetrics.widthPixels;
        size[1] = realDisplayMetrics.heightPixels;
        return size;
    }

}
