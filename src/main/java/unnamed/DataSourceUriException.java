/*
 * Unrecognized-input-format exception that passes the message and Uri to its superclass and also
 * keeps the Uri in a public field.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;

public class DataSourceUriException extends UnrecognizedInputFormatException {
    public final Uri uri;

    public DataSourceUriException(String message, Uri uri) {
        super(message, uri);
        this.uri = uri;
    }
}
