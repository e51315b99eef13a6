package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class FileLoader implements DataDecoder<File, File> {
    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File source, final int width, final int height, @NonNull Options options) {
        return new FileResource(source);
    }
}
