/*
 * Keeps three flags and three optional text values in memory so other components can read and
 * write them through the content-provider interface. Each operation first checks the URI against
 * one registered pattern and rejects anything else with IllegalArgumentException. insert simply
 * forwards to update, which copies only the keys present in the supplied values. query returns a
 * one-row cursor of the current state, and delete resets that state. The state lives only in
 * instance fields, so it is lost with the process, and nothing here synchronizes access to it.
 * Literal strings are produced at runtime by decryptString.
 */
package com.sigmob.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class SigmobFileProvider extends ContentProvider {
    /**
     * The flags are false until update sets them, are reported by query as 1 or 0, and are cleared
     * by delete.
     */
    private boolean ICON_STATUS;
    private boolean START;
    private boolean OAS;
    /**
     * Match code that the constructor registers for the single accepted path; every operation
     * compares the matcher result against it.
     */
    private final int BOOLEANS_CODE = 1;
    @NonNull
    private final UriMatcher uriMatcher;

    @NonNull
    public static final SigmobFileProvider$Companion Companion = new SigmobFileProvider$Companion(null);
    @NonNull
    public static final String PATH_BOOLEANS;
    /**
     * PATH_BOOLEANS, AUTHORITY and CONTENT_URI are all computed once in the static initializer.
     */
    @NonNull
    public static final String AUTHORITY;
    /**
     * This field is package-private; outside code reaches it through Companion.getCONTENT_URI.
     */
    @NonNull
    static final Uri CONTENT_URI;
    /**
     * The text values change only through update or delete and are returned as the last three
     * values of the query row.
     */
    @Nullable
    private String MOBILE_ID;
    @Nullable
    private String OAID;
    @Nullable
    private String OTHER_ID;

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, decryptString(new byte[]{},
                new byte[]{}));
        // Selection arguments are ignored; a match clears all six fields and reports one affected
        // row.
        if (this.uriMatcher.match(uri) == this.BOOLEANS_CODE) {
            this.START = false;
            this.OAS = false;
            this.ICON_STATUS = false;
            this.MOBILE_ID = null;
            this.OAID = null;
            this.OTHER_ID = null;
            return 1;
        } else {
            throw new IllegalArgumentException(decryptString(new byte[]{},
                    new byte[]{}) + uri);
        }
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, decryptString(new byte[]{},
                new byte[]{}));
        // A matching URI yields a fixed type string; the path is the only one served.
        if (this.uriMatcher.match(uri) == this.BOOLEANS_CODE) {
            return decryptString(new byte[]{},
                    new byte[]{});
        } else {
            throw new IllegalArgumentException(decryptString(new byte[]{},
                    new byte[]{}) + uri);
        }
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, decryptString(new byte[]{},
                new byte[]{}));
        // Inserting behaves exactly like updating, and the caller's URI is returned unchanged
        // instead of a new row URI.
        this.update(uri, values, null, null);
        return uri;
    }

    @Override
    public boolean onCreate() {
        // There is nothing to prepare, because the state starts at its field defaults.
        return true;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, decryptString(new byte[]{},
                new byte[]{}));
        if (this.uriMatcher.match(uri) == this.BOOLEANS_CODE) {
            MatrixCursor cursor = new MatrixCursor(new String[]{});
            // The single row holds START, OAS and ICON_STATUS as integers 1 or 0, followed by
            // MOBILE_ID, OAID and OTHER_ID, which may be null.
            cursor.addRow(new Object[]{Integer.valueOf(this.START ? 1 : 0), Integer.valueOf(this.OAS ? 1 : 0),
                    Integer.valueOf(this.ICON_STATUS ? 1 : 0), this.MOBILE_ID, this.OAID, this.OTHER_ID});
            return cursor;
        } else {
            throw new IllegalArgumentException(decryptString(new byte[]{},
                    new byte[]{}) + uri);
        }
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, decryptString(new byte[]{},
                new byte[]{}));
        if (this.uriMatcher.match(uri) != this.BOOLEANS_CODE) {
            throw new IllegalArgumentException(decryptString(new byte[]{},
                    new byte[]{}) + uri);
        } else {
            // A null values argument leaves the state untouched but still reports one updated row.
            if (values != null) {
                boolean containsStart = values.containsKey(decryptString(new byte[]{},
                        new byte[]{}));
                // iconStatus starts false, so a key whose value getAsBoolean cannot return as a
                // Boolean resets ICON_STATUS to false, just as the other two flags are reset.
                boolean iconStatus = false;
                if (containsStart) {
                    Boolean asBoolean = values.getAsBoolean(decryptString(new byte[]{},
                            new byte[]{}));
                    boolean start;
                    // A key that is present with a null or unconvertible value clears the flag
                    // rather than keeping its earlier value.
                    if (asBoolean == null) {
                        start = false;
                    } else {
                        Intrinsics.checkNotNullExpressionValue(asBoolean, decryptString(new byte[]{},
                                new byte[]{}));
                        start = asBoolean;
                    }
                    this.START = start;
                }

                if (values.containsKey(decryptString(new byte[]{},
                        new byte[]{}))) {
                    Boolean asBoolean = values.getAsBoolean(decryptString(new byte[]{},
                            new byte[]{}));
                    boolean oas;
                    if (asBoolean == null) {
                        oas = false;
                    } else {
                        Intrinsics.checkNotNullExpressionValue(asBoolean, decryptString(new byte[]{},
                                new byte[]{}));
                        oas = asBoolean;
                    }
                    this.OAS = oas;
                }

                if (values.containsKey(decryptString(new byte[]{},
                        new byte[]{}))) {
                    Boolean asBoolean = values.getAsBoolean(decryptString(new byte[]{},
                            new byte[]{}));
                    if (asBoolean != null) {
                        Intrinsics.checkNotNullExpressionValue(asBoolean, decryptString(new byte[]{},
                                new byte[]{}));
                        iconStatus = asBoolean;
                    }
                    this.ICON_STATUS = iconStatus;
                }

                // For the text fields, a present key always overwrites the field, even with null;
                // an absent key leaves the field as it was.
                if (values.containsKey(decryptString(new byte[]{},
                        new byte[]{}))) {
                    this.MOBILE_ID = values.getAsString(decryptString(new byte[]{},
                            new byte[]{}));
                }

                if (values.containsKey(decryptString(new byte[]{},
                        new byte[]{}))) {
                    this.OAID = values.getAsString(decryptString(new byte[]{},
                            new byte[]{}));
                }

                if (values.containsKey(decryptString(new byte[]{},
                        new byte[]{}))) {
                    this.OTHER_ID = values.getAsString(decryptString(new byte[]{},
                            new byte[]{}));
                }
            }

            // The count is 1 even when none of the keys were present.
            return 1;
        }
    }

    static {
        PATH_BOOLEANS = decryptString(new byte[]{}, new byte[]{});
        AUTHORITY = decryptString(new byte[]{}, new byte[]{});
        Uri uri = Uri.parse(decryptString(new byte[]{},
                new byte[]{}));
        // checkNotNullExpressionValue throws during class initialization if Uri.parse returned
        // null, so CONTENT_URI is never null afterwards.
        Intrinsics.checkNotNullExpressionValue(uri, decryptString(new byte[]{},
                new byte[]{}));
        CONTENT_URI = uri;
    }

    public SigmobFileProvider() {
        // Any URI that does not match the single registered authority and path gets NO_MATCH (-1)
        // and is rejected by every operation.
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(decryptString(new byte[]{}, new byte[]{}),
                decryptString(new byte[]{}, new byte[]{}),
                this.BOOLEANS_CODE);
        this.uriMatcher = matcher;
    }


    /**
     * The result is the UTF-8 reading of the XORed bytes; xorBytes changes encryptedData in place.
     */
    public static String decryptString(byte[] encryptedData,  byte[] key) {
        byte[] decryptedData=xorBytes(encryptedData,key);
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {

        int dataLength = data.length;
        int keyLength = key.length;
        // num1 always equals dataLength, because the two class-name lengths cancel out.
        int num1=dataLength+SigmobFileProvider.class.getName().length()-SigmobFileProvider.class.getName().length();
        for (int i = 0, j = 0; i <num1; i++, j++) {
            // The key index wraps around, so a short key repeats: with 5 data bytes and a 2-byte
            // key, key bytes 0,1,0,1,0 are used.
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return data;
    }
}
