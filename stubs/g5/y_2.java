// Stand-in for kotlinx.coroutines.Dispatchers (minified name g5.y_2; b = IO).
package g5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class y_2 {
    private y_2() {}

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
