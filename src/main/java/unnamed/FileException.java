/*
 * IOException that records the file involved, an optional second file and an optional reason.
 * FileMessages.buildMessage builds the message from all three before the fields are set. The mask
 * constructor serves Kotlin default arguments: its bits say which trailing arguments were left
 * out.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.IOException;

/**
 * 文件异常类
 */
public class FileException extends IOException {
    @Nullable
    public final File secondFile;
    @NonNull
    public final File file;
    @Nullable
    public final String description;

    public FileException(@NonNull File file, @Nullable File secondFile, @Nullable String reason) {
        super(FileMessages.buildMessage(file, secondFile, reason));
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.secondFile = secondFile;
        this.description = reason;
    }

    /**
     * 按掩码将未传入的参数置为null
     */
    public FileException(File file, File secondFile, String reason, int mask, DefaultConstructorMarker marker) {
        // Bit 2 drops secondFile and bit 4 drops reason. For example, mask 6 gives
        // FileException(file, null, null), while mask 0 keeps both values.
        this(file, (mask & 2) != 0 ? null : secondFile, (mask & 4) != 0 ? null : reason);
    }

    /**
     * 获取第二个文件
     */
    @Nullable
    public final File getSecondFile() {
        return this.secondFile;
    }

    /**
     * 获取文件句柄
     */
    @NonNull
    public final File getFile() {
        return this.file;
    }

    /**
     * 获取异常描述
     */
    @Nullable
    public final String getDescription() {
        return this.description;
    }

}
