package unnamed;

import java.nio.file.Path;

/** A node of a file-tree walk: its path, its file key (may be null) and the node it was reached from. */
public final class FileNode {
    @NonNull2
    private final Path path;
    @Nullable2
    private final Object fileKey;
    @Nullable2
    private final FileNode parent;

    public FileNode(@NonNull2 Path path, @Nullable2 Object fileKey, @Nullable2 FileNode parent) {
        this.path = path;
        this.fileKey = fileKey;
        this.parent = parent;
    }

    @NonNull2
    public Path getPath() {
        return path;
    }

    @Nullable2
    public Object getFileKey() {
        return fileKey;
    }

    @Nullable2
    public FileNode getParent() {
        return parent;
    }
}
