package unnamed;

/** What the caller of {@link AdController} hears about an ad: it was shown, or it is gone (closed or not loaded). */
public interface AdCallback {
    void onClose();

    void onShow();
}
