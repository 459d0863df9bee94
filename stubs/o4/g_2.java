// Stand-in for an R8-merged static holder (minified name o4.g_2): n = kotlin.io closeFinally,
// w = androidx.room.util.CursorUtil.getColumnIndexOrThrow.
package o4;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class g_2 {
    private g_2() {}

    public static void n(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }

    public static int w(Cursor cursor, String column) { return CursorUtil.getColumnIndexOrThrow(cursor, column); }
}
