// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (minified name v1.j_2): holds the real
// statement. f = bindString (value first), b = bindDouble, e = bindLong, a = executeInsert,
// c = executeUpdateDelete.
package v1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class j_2 {
    public final SupportSQLiteStatement real;

    public j_2(SupportSQLiteStatement real) { this.real = real; }

    public void f(String value, int index) { real.bindString(index, value); }

    public void b(int index, double value) { real.bindDouble(index, value); }

    public void e(int index, long value) { real.bindLong(index, value); }

    public long a() { return real.executeInsert(); }

    public int c() { return real.executeUpdateDelete(); }
}
