package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.nio.file.Path;

/** A node of a file-tree walk: its path, its file key (may be null) and the node it was reached from. */
public final class FileNode {
    @NonNull
    private final Path path;
    @Nullable
    private final Object fileKey;
    @Nullable
    private final FileNode parent;

    public FileNode(@NonNull Path path, @Nullable Object fileKey, @Nullable FileNode parent) {
        this.path = path;
        this.fileKey = fileKey;
        this.parent = parent;
    }

    @NonNull
    public Path getPath() {
        return path;
    }

    @Nullable
    public Object getFileKey() {
        return fileKey;
    }

    @Nullable
    public FileNode getParent() {
        return parent;
    }
}
