package unnamed;

import java.io.File;

/** Builds the message of a FileException: "file -> other: reason". */
public final class FileMessages {
    private FileMessages() {
    }

    @NonNull2
    public static String buildMessage(@NonNull2 File file, @Nullable2 File other, @Nullable2 String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) {
            sb.append(" -> ").append(other);
        }
        if (reason != null) {
            sb.append(": ").append(reason);
        }
        return sb.toString();
    }
}
