package unnamed;

/** Outlined API-level guard before building an audio focus request; nothing to prepare on the JVM build. */
public final class FocusRequestSetup {
    private FocusRequestSetup() {
    }

    public static void prepare() {
    }
}
