package unnamed;

import android.media.AudioFocusRequest;

/** Outlined constructor call: a builder of an audio focus request for the given focus gain. */
public final class FocusRequestBuilders {
    private FocusRequestBuilders() {
    }

    @NonNull2
    public static AudioFocusRequest.Builder create(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
