package unnamed;

/** Callbacks of {@link CallbackScrollView}: its lifecycle, layout and measure passes. */
public interface ScrollViewListener {

    void onAttached();

    void onDetached();

    void onLayout(int left, int top, int right, int bottom);

    /** Returns the width and height measure specs the view measures itself with. */
    int[] onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void onSizeChanged(int w, int h, int oldw, int oldh);

    void onWindowFocusChanged(boolean hasWindowFocus);
}
