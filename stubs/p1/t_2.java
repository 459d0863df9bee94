// Stand-in for androidx.room.SharedSQLiteStatement (minified name p1.t_2; c = createQuery,
// a = acquire, j = release).
package p1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import v1.j_2;

public abstract class t_2 extends SharedSQLiteStatement {
    public t_2(RoomDatabase database) { super(database); }

    public abstract String c();

    @Override
    protected final String createQuery() { return c(); }

    public j_2 a() { return new j_2(acquire()); }

    public void j(j_2 statement) { release(statement.real); }
}
