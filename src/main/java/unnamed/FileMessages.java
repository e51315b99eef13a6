/*
 * Builds an exception message from a file, an optional second file and an optional reason,
 * appending each optional part only when it is non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.File;

/** Builds the message of a FileException: "file -> other: reason". */
public final class FileMessages {
    private FileMessages() {
    }

    @NonNull
    public static String buildMessage(@NonNull File file, @Nullable File other, @Nullable String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        // With only a reason the arrow is left out, giving "a.txt: reason".
        if (other != null) {
            sb.append(" -> ").append(other);
        }
        if (reason != null) {
            sb.append(": ").append(reason);
        }
        return sb.toString();
    }
}
