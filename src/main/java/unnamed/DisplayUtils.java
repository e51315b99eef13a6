package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.TypedValue;

public class DisplayUtils {
    public static final Object lock = new Object();
    public static TypedValue cachedTypedValue = null;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Вычисляет размер в пикселях, который требуется для размещения {@code size} dip.
     *
     * @param context Текущий контекст
     * @param size    Размер в dip. Для указания можно использовать числа с плавающей точкой, например, {@code "12.5"}.
     *
     * @return Размер в пикселях.
     */
    public static float parseDimension(Context context, String size) {
        final float scale = context.getResources().getDisplayMetrics().density;
        float result;
        try {
            result = Float.parseFloat(size);
        } catch (NumberFormatException e) {
            result = 0;
        }
        result = result * scale + 0.5f;
        return result;
    }


    /**
     * Создает размытую уменьшенную копию изображения с помощью {@link RenderScript}.
     *
     * @param context Текущий контекст
     * @param bitmap  Изображение, которое нужно заблюрить
     * @param level   Радиус размытия
     *
     * @return Размытое изображение или {@code null}
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int level) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return null;
            }

            float ratio = 0.2f;
            Bitmap input = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio),
                    false);
            Bitmap output = Bitmap.createBitmap(input);

            RenderScript rs = RenderScript.create(context);
            if (rs == null) {
                return null;
            }
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, input);
            Allocation tmpOut = Allocation.createFromBitmap(rs, output);
            theIntrinsic.setRadius(level);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(output);
            tmpIn.destroy();
            tmpOut.destroy();
            theIntrinsic.destroy();
            rs.destroy();
            return output;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }


    /**
     * Переводит значение из {@code dip} в пиксели.
     *
     * @param context Текущий контекст
     * @param dp      Значение в {@code dip}
     *
     * @return Значение в {@code px}
     */
    public static float dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (dp * scale + 0.5f);
    }


    public static void runOnUiThread(Runnable runnable){
        if(isMainThread()){
            runnable.run();
        }else{
            mainHandler.post(runnable);
        }
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }


    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / (scale <= 0 ? 1 : scale) + 0.5f);
    }

    public static int getScreenHeight(Context context){
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
