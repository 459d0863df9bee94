// Stand-in for androidx.room.CoroutinesRoom (minified name p1.d; a = execute in a transaction).
package p1;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class d {
    private d() {}

    public static Object a(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
