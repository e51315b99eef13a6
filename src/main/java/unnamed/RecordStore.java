/*
 * Stores records by reading the whole JSON array from one SharedPreferences entry, changing the
 * list in memory and writing the whole array back. saveRecord appends and rewrites, while
 * getRecords loads the same list and keeps only the records whose type matches, in stored order.
 * Both go through loadAll, which treats a missing entry as an empty list.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvania.hylngwxxry.entity.RecordItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Usage records, kept as one JSON array in SharedPreferences (a Kotlin-style object: use {@link #INSTANCE}). */
public final class RecordStore {

    @NonNull
    public static final RecordStore INSTANCE = new RecordStore();

    /**
     * The preferences file name; KEY_RECORDS is the entry inside that file that holds the array.
     */
    private static final String PREFS_NAME = "records";
    private static final String KEY_RECORDS = "records";

    private final Gson gson = new Gson();

    private RecordStore() {
    }

    public final void saveRecord(@NonNull Context context, @NonNull RecordItem record) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(record, "record");
        // The full stored list is loaded first, so the new record lands after every earlier one.
        // apply() writes to disk in the background, and later reads in this process see the new
        // value at once.
        List<RecordItem> records = loadAll(context);
        records.add(record);
        prefs(context).edit().putString(KEY_RECORDS, gson.toJson(records)).apply();
    }

    /** The saved records of one type, oldest first. */
    @NonNull
    public final List<RecordItem> getRecords(@NonNull Context context, @NonNull String type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        List<RecordItem> result = new ArrayList<>();
        for (RecordItem record : loadAll(context)) {
            if (Intrinsics.areEqual(record.getType(), type)) {
                result.add(record);
            }
        }
        return result;
    }

    private List<RecordItem> loadAll(Context context) {
        String json = prefs(context).getString(KEY_RECORDS, null);
        // When there is no entry yet, as on first use, this returns an empty mutable list so
        // saveRecord can add to it.
        if (json == null) {
            return new ArrayList<>();
        }
        return gson.fromJson(json, new TypeToken<ArrayList<RecordItem>>() { }.getType());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
