// Stand-in for an R8-merged static holder (minified name o4.g_2): n = kotlin.io closeFinally,
// w = androidx.room.util.CursorUtil.getColumnIndexOrThrow, A = Koin's getKoinScope, whose
// instance hands a = Scope.get on.
package o4;

import android.content.ComponentCallbacks;
import android.database.Cursor;
import androidx.room.util.CursorUtil;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.reflect.KClass;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class g_2 {
    private final Scope scope;

    private g_2(Scope scope) { this.scope = scope; }

    public static void n(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }

    public static int w(Cursor cursor, String column) { return CursorUtil.getColumnIndexOrThrow(cursor, column); }

    public static g_2 A(ComponentCallbacks owner) { return new g_2(AndroidKoinScopeExtKt.getKoinScope(owner)); }

    public Object a(KClass<?> type, Qualifier qualifier) { return scope.get(type, qualifier, null); }
}
