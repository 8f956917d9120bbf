// Stands in for the transport library's SQLite event store: transport contexts, queued events and dropped-event counts.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import com.google.android.datatransport.runtime.firebase.transport.c_2;
import com.google.android.datatransport.runtime.s;

public class n {
    public static final String f = "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL)";

    private final SQLiteDatabase db;

    public n(SQLiteDatabase db) {
        this.db = db;
        db.execSQL(f);
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL)");
    }

    public SQLiteDatabase r() {
        return db;
    }

    /** The id of the stored transport context, or null when it was never stored. */
    public static Long y(SQLiteDatabase db, s context) {
        return R(db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[] {context.backendName, String.valueOf(context.priority.ordinal())}),
                c -> c.moveToNext() ? c.getLong(0) : null);
    }

    /** Applies fn to the cursor and closes it. */
    public static <T> T R(Cursor cursor, a_2<Cursor, T> fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the dropped events recorded for the source and reason. */
    public void n(int count, c_2.a_2 reason, String source) {
        SQLiteStatement update = db.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, source);
        update.bindLong(3, reason.ordinal());
        if (update.executeUpdateDelete() == 0) {
            ContentValues row = new ContentValues();
            row.put("log_source", source);
            row.put("reason", reason.ordinal());
            row.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, row);
        }
    }

    /** Clears the dropped-event counts. */
    public void d() {
        db.execSQL("DELETE FROM log_event_dropped");
    }

    /** Removes the events (by id) that were sent. */
    public void q(Iterable<?> events) {
        for (Object id : events) {
            db.execSQL("DELETE FROM events WHERE _id = ?", new Object[] {id});
        }
    }

    public interface a_2<T, U> {
        U apply(@androidx.annotation.NonNull T t);
    }
}
