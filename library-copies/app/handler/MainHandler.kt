package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Builds the main-thread [HandlerDispatcher] on first use and creates asynchronous [Handler]s.
 */
object MainHandler {
  /**
   * Written nowhere in this object; createHandler neither reads nor sets it.
   */
  @Volatile
  private var choreographer: Choreographer? = null

  /**
   * Runs once, when MainHandler is first accessed.
   */
  init {
    // Any failure while building the dispatcher is swallowed.
    runCatching { HandlerDispatcher(createHandler(Looper.getMainLooper()), false) }.getOrNull()
  }

  /**
   * Creates an asynchronous [Handler] for [looper]: through `Handler.createAsync` on API 28 and later,
   * else through the hidden constructor that takes an async flag, or a plain [Handler] when that
   * constructor is missing.
   */
  @JvmStatic
  fun createHandler(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= 28) {
      Handler::class.java.getDeclaredMethod(
        "createAsync",
        Looper::class.java
      ).invoke(null, looper) as Handler
    } else {
      // Only NoSuchMethodException falls back; other reflection failures propagate to the caller.
      try {
        val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
          Looper::class.java,
          Handler.Callback::class.java,
          Boolean::class.javaPrimitiveType
        )
        // The null callback gives default message dispatch; true makes the handler's messages
        // asynchronous.
        constructor.newInstance(looper, null, true)
      } catch (ignored: NoSuchMethodException) {
        // Hidden constructor absent; fall back to a plain Handler.
        Handler(looper)
      }
    }
  }
}
