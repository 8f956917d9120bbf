// Stands in for a library-internal merged lambda: kind 7 advances a cursor (the transport event store's row check).
package androidx.room;

import android.database.Cursor;
import com.google.android.datatransport.runtime.scheduling.persistence.n;

public final class b_2 implements n.a_2<Cursor, Boolean> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(Cursor cursor) {
        return cursor.moveToNext();
    }
}
