/*
 * Tells whether a FileNode refers to the same underlying file as one of its ancestors. readFileKey
 * reads the filesystem file key and yields null on any failure. checkSameFileAncestor compares
 * stored keys up the parent chain and falls back to Files.isSameFile whenever either key is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;

/**
 * Helpers for comparing files by their identity.
 */
public final class FileIdentityUtils {
    public static final Object getFileKey(Path path, LinkOption[] options) {
        return readFileKey(path, options);
    }

    public static final Object readFileKey(Path path, LinkOption[] options) {
        Object fileKey = null;

        try {
            Class attributesClass = BasicFileAttributes.class;
            // The options are copied before use, so the caller's array is not handed to
            // readAttributes.
            LinkOption[] optionsCopy = Arrays.copyOf(options, options.length);

            // Fetch attributes and extract file key (may be null on some filesystems).
            BasicFileAttributes attributes = Files.readAttributes(path, attributesClass, Arrays.copyOf(optionsCopy, optionsCopy.length));
            Intrinsics.checkNotNullExpressionValue(attributes, "readAttributes(this, A::class.java, *options)");
            fileKey = attributes.fileKey();
        } catch (Throwable e) {
            // If attributes are unavailable, just return null.
        }

        // Null here means either the filesystem has no key or something threw, including a missing
        // file or a null options array.
        return fileKey;
    }

    public static final boolean hasSameFileAncestor(FileNode node) {
        return checkSameFileAncestor(node);
    }

    public static final boolean checkSameFileAncestor(FileNode node) {
        // Walk up the parents looking for one that is the same underlying file.
        FileNode parent = node.getParent();

        while (parent != null) {
            // Keys are compared only when both are present; a null on either side switches to path
            // comparison for that parent.
            if (parent.getFileKey() != null && node.getFileKey() != null) {
                if (Intrinsics.areEqual(parent.getFileKey(), node.getFileKey())) {
                    return true;
                }
            } else {
                // An I/O or security failure counts as "not the same", and the walk moves on to
                // the next parent.
                try {
                    if (Files.isSameFile(parent.getPath(), node.getPath())) {
                        return true;
                    }
                } catch (IOException | SecurityException e) {
                }
            }

            parent = parent.getParent();
        }

        // Reached once the topmost parent has been checked; a node with no parent returns false at
        // once.
        return false;
    }
}
