package unnamed;

import android.net.Uri;

public class DataSourceUriException extends ParsingException {
    public final Uri uri;

    public DataSourceUriException(String message, Uri uri) {
        super(message);
        this.uri = uri;
    }
}
