/*
 * Compile-time constants describing the build, with a text fallback for unknown values and a fixed
 * build type.
 */
package unnamed;

public final class BuildInfo {
    public static final String GIT_SHA = "";
    public static final String GIT_BRANCH = "";
    public static final boolean IS_DIRTY = false;
    public static final String BUILD_HOST = "";
    public static final String UNKNOWN_VALUE = "unknown";
    public static final String BUILD_TYPE = "release";
}
