package unnamed;

import androidx.annotation.NonNull;
import android.media.AudioFocusRequest;

/** Outlined constructor call: a builder of an audio focus request for the given focus gain. */
public final class FocusRequestBuilders {
    private FocusRequestBuilders() {
    }

    @NonNull
    public static AudioFocusRequest.Builder create(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
