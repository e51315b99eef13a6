package unnamed;

import androidx.annotation.NonNull;
import kotlin.collections.SetsKt;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;

/**
 * A namespace for file related utils
 */
public final class FileOptions {

    /**
     * Shared instance
     */
    @NonNull
    public static final FileOptions instance = new FileOptions();
    /**
     * Do not follow symlinks
     */
    @NonNull
    public static final LinkOption[] noFollowLinkOptions = {LinkOption.NOFOLLOW_LINKS};
    /**
     * Empty link options, symlinks are followed
     */
    @NonNull
    public static final LinkOption[] emptyLinkOptions = {};
    /**
     * Do not follow symlinks
     */
    @NonNull
    public static final Set<FileVisitOption> noVisitOptions = SetsKt.emptySet();
    /**
     * Follow symlinks
     */
    @NonNull
    public static final Set<FileVisitOption> followLinksOptions = SetsKt.setOf(FileVisitOption.FOLLOW_LINKS);

    /**
     * Returns predefined type-safe options
     *
     * @param followLinks <code>true</code> to follow symbolic links, <code>false</code> to leave them unfollowed
     *
     * @return predefined type-safe option
     */
    @NonNull
    public final Set<FileVisitOption> fileVisitOptions(boolean followLinks) {
        return followLinks ? followLinksOptions : noVisitOptions;
    }

    /**
     * @param follow set to <code>true</code> follows symbolic links
     *
     * @return link options
     */
    @NonNull
    public final LinkOption[] linkOptions(boolean follow) {
        return follow ? emptyLinkOptions : noFollowLinkOptions;
    }

}
