/*
 * Holds compile-time constants: the library package name, a debug flag set to false, the release
 * build type and a version code of -1.
 */
package unnamed;

/**
 * Build configuration values of the ExoPlayer library.
 */
public final class ExoPlayerBuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2";

    public static final boolean DEBUG = false;

    public static final String GIT_HASH = "";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = -1;

}
