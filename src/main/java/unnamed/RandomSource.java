package unnamed;

import kotlin.random.Random;

/** Kotlin's default random source; hands on to {@link Random.Default}. */
public final class RandomSource {
    public static final Random.Default Companion = Random.Default;

    private RandomSource() {
    }
}
