// Stand-in for androidx.room.RoomSQLiteQuery (minified name p1.r_2; g = release): holds the real query.
package p1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Unlike RoomSQLiteQuery, this stub offers no SupportSQLiteProgram bind methods.
 */
public final class r_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery real;

    public r_2(RoomSQLiteQuery real) { this.real = real; }

    public void g() { real.release(); }

    @Override
    public String getSql() { return real.getSql(); }

    @Override
    public void bindTo(SupportSQLiteProgram statement) { real.bindTo(statement); }

    @Override
    public int getArgCount() { return real.getArgCount(); }
}
