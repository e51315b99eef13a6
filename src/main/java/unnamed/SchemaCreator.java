package unnamed;

import androidx.annotation.NonNull;
import android.database.sqlite.SQLiteDatabase;

/** Creates the tables of DatabaseHelper's database: one key/value table. */
public class SchemaCreator {
    public void createTables(@NonNull SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS kv (key TEXT PRIMARY KEY, value TEXT)");
    }
}
