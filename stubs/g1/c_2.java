// Stand-in for two R8-merged Kotlin lambda singletons of navigation's NavDeepLinkBuilder
// (minified name g1.c_2): h = { (it as? ContextWrapper)?.baseContext }, i = { it as? Activity }.
package g1;

import android.app.Activity;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {}

    public static final Function1<Object, Object> h = context -> context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;

    public static final Function1<Object, Object> i = context -> context instanceof Activity ? context : null;
}
