// Stand-in for androidx.room.EntityInsertionAdapter and EntityDeletionOrUpdateAdapter, which R8
// merged under one minified name (p1.g_2; l = bind, m = handle).
package p1;

import androidx.room.RoomDatabase;
import v1.j_2;

public abstract class g_2 extends t_2 {
    public g_2(RoomDatabase database) { super(database); }

    public abstract void l(j_2 statement, Object entity);

    public int m(Object entity) {
        j_2 statement = a();
        try {
            l(statement, entity);
            return statement.c();
        } finally {
            j(statement);
        }
    }
}
