/*
 * Draws a bitmap scaled to fill its ImageView's content width and sets the view's height from an
 * aspect ratio. The constructor switches the view to MATRIX scale type and tries to set the
 * height. draw hands off to drawScaled while the view is alive and widthRatio is nonzero.
 * computeMatrix builds a cover-style scale with horizontal centring or a vertical offset, and
 * caches it by bitmap width and available width. If the view had no width yet at construction,
 * drawScaled retries the height update until it succeeds.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class MatrixBitmapDrawable extends BitmapDrawable {

    /**
     * The matrix is reused while both cachedWidth and cachedViewWidth still match.
     */
    public Matrix cachedMatrix;   // 缓存的图片适应 ImageView 宽度的变换矩阵
    public int cachedWidth;        // 缓存 Matrix 时使用的图片宽度
    public int cachedViewWidth;    // 缓存 Matrix 时 ImageView 的可用宽度

    /**
     * A value of 0 makes draw fall back to plain BitmapDrawable drawing.
     */
    public float widthRatio;       // 图片的高宽比, Float.MAX_VALUE 表示使用图片自身的比例
    public float heightRatio;      // 用于计算垂直偏移的比例, Float.MAX_VALUE 表示按图片比例计算

    /**
     * Set only by height updates made from drawScaled. While it is false, every draw retries
     * updateViewHeight.
     */
    public boolean sizeApplied;   // 绘制时图片的高度是否已经应用到布局

    /**
     * A weak reference, so the drawable does not keep the view alive; draw falls back to plain
     * drawing once the view is cleared.
     */
    public WeakReference<ImageView> viewRef;   // 绑定的 ImageView

    /**
     * 构造对象
     * @param res           Resources 实例
     * @param bitmap        要显示的图片 Bitmap
     * @param imageView     绑定的 ImageView
     * @param widthRatio    图片的高宽比
     * @param heightRatio   用于计算垂直偏移的比例
     */
    public MatrixBitmapDrawable(Resources res, Bitmap bitmap, ImageView imageView, float widthRatio, float heightRatio) {
        super(res, bitmap);
        viewRef = new WeakReference<>(imageView);
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        // 设置 ImageView 初始 ScaleType 为 MATRIX
        ImageView iv = imageView;
        iv.setScaleType(ImageView.ScaleType.MATRIX);
        iv.setImageMatrix(new Matrix());

        // The view may not be laid out yet; getAvailableWidth then returns 0 and the height is
        // left for drawScaled to set.
        updateViewHeight(iv, bitmap, false);
    }

    @Override
    public void draw(Canvas canvas) {
        ImageView imageView = (viewRef != null) ? viewRef.get() : null;

        if (imageView == null || widthRatio == 0.0f) {
            super.draw(canvas);
            return;
        }

        drawScaled(canvas, imageView, getBitmap());
    }

    public final void drawScaled(Canvas canvas, ImageView imageView, Bitmap bmp) {
        ImageView iv = imageView;
        Bitmap b = bmp;

        // 计算或获取变换矩阵
        Matrix m = computeMatrix(iv, b);
        // computeMatrix returns null when any size is not positive. Nothing is drawn then, but the
        // height update below is still tried.
        if (m != null) {
            // 处理内边距
            int paddingTop = iv.getPaddingTop();
            int paddingBottom = iv.getPaddingBottom();
            int paddingLeft = iv.getPaddingLeft();
            int paddingRight = iv.getPaddingRight();
            int vPadding = paddingTop + paddingBottom;
            int hPadding = paddingLeft + paddingRight;

            if (vPadding > 0 || hPadding > 0) {
                // Clips to the view size minus the total padding, anchored at the canvas origin.
                canvas.clipRect(0, 0, iv.getWidth() - hPadding, iv.getHeight() - vPadding);
            }

            // 绘制图片
            canvas.drawBitmap(b, m, getPaint());
        }

        // 如果 ImageView 高度尚未应用, 再次确保高度应用
        if (!sizeApplied) {
            updateViewHeight(iv, b, true);
        }
    }

    public final int getAvailableWidth(ImageView imageView) {
        ImageView iv = imageView;
        // 优先使用布局参数中的宽度, 如果不可用则使用实际测量宽度
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not positive, so both fall back to the
        // measured width.
        int w = (lp != null) ? lp.width : 0;
        if (w <= 0) {
            w = iv.getWidth();
        }

        // 减去左右内边距, 得到实际可用内容宽度
        if (w > 0) {
            // For example, width 400 with 16 px padding on each side gives 368.
            w -= iv.getPaddingLeft() + iv.getPaddingRight();
        }
        return w;
    }

    public final void updateViewHeight(ImageView imageView, Bitmap bitmap, boolean disableRatioSize) {
        ImageView iv = imageView;
        Bitmap bmp = bitmap;

        // 获取可用宽度
        int contentWidth = getAvailableWidth(iv);
        int cw = contentWidth;
        // The height cannot be derived until a positive width is known.
        if (cw <= 0) return;

        // 计算按高宽比缩放后的高度, 并加上垂直内边距
        int scaledHeight = computeScaledHeight(bmp.getWidth(), bmp.getHeight(), cw) + iv.getPaddingTop() + iv.getPaddingBottom();

        // 更新布局参数中的高度
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        if (lp == null) return;

        // setLayoutParams triggers a new layout pass, so it is called only when the height
        // actually changes.
        if (scaledHeight != lp.height) {
            lp.height = scaledHeight;
            iv.setLayoutParams(lp);
        }

        // 标记已应用高度
        if (disableRatioSize) {
            // Only calls made at draw time pass true, which stops further retries.
            sizeApplied = true;
        }
    }

    public final int computeScaledHeight(int bitmapWidth, int bitmapHeight, int targetWidth) {
        // 根据高宽比计算高度
        float factor = (widthRatio == Float.MAX_VALUE) ? ((float) bitmapHeight / bitmapWidth) : widthRatio;
        return (int) (targetWidth * factor);
    }

    public final float computeVerticalOffset(int bw, int bh) {
        // 计算垂直偏移的比例
        if (heightRatio != Float.MAX_VALUE) {
            // For example, heightRatio 0.5 gives an offset fraction of 0.25.
            return (1f - heightRatio) / 2;
        }
        float ar = (float) bh / bw;
        // The height-to-width ratio is clamped to the range 1 to 1.5. Ratio 1.0 gives 0.5, 1.2
        // gives 0.4, and 2.0 is clamped to 1.5, giving 0.25.
        ar = Math.max(1f, Math.min(1.5f, ar));
        return (1.5f - ar) / 2 + 0.25f;
    }

    public final Matrix computeMatrix(ImageView imageView, Bitmap bitmap) {
        ImageView iv = imageView;
        Bitmap bmp = bitmap;

        int bw = bmp.getWidth();
        if (cachedMatrix != null && bw == cachedWidth && getAvailableWidth(iv) == cachedViewWidth) {
            return cachedMatrix;
        }

        int bh = bmp.getHeight();
        int vw = getAvailableWidth(iv);
        // vh is the target height from computeScaledHeight, not the view's measured height.
        int vh = computeScaledHeight(bw, bh, vw);

        if (bw <= 0 || bh <= 0 || vw <= 0 || vh <= 0) {
            return null;
        }

        float scale, dx, dy;
        // This cross-multiplied test of bw/bh >= vw/vh avoids division. A relatively wider bitmap
        // is scaled to the target height and centred horizontally, with a negative dx cropping
        // both sides. Otherwise the bitmap is scaled to the width and shifted vertically. For
        // example, a 100x300 bitmap with vw = vh = 300 gives scale 3 and dy = (300 - 900) * 0.25 =
        // -150.
        if (bw * vh >= vw * bh) {
            scale = (float) vh / bh;
            dx = (vw - bw * scale) * 0.5f;
            dy = 0;
        } else {
            scale = (float) vw / bw;
            dx = 0;
            dy = (vh - bh * scale) * computeVerticalOffset(bw, bh);
        }

        // 如果缓存的 Matrix 不存在或者图片宽度、ImageView 宽度变化, 则重新创建矩阵
        if (cachedMatrix == null || bw != cachedWidth || vw != cachedViewWidth) {
            cachedMatrix = new Matrix();
            cachedMatrix.setScale(scale, scale);
            cachedMatrix.postTranslate(dx, dy);

            // 缓存当前图片宽度和 ImageView 宽度
            cachedWidth = bw;
            cachedViewWidth = vw;
        }
        return cachedMatrix;
    }
}
