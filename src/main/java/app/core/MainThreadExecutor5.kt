/*
 * Runs submitted Runnables on the Android main thread by posting them to a Handler bound to the
 * main Looper. Both execute and dispatch go through post, which acts only when the reduced code
 * selects its post branch. The companion separately wraps a coroutine built from a predicate and a
 * callback together with the suspended marker.
 */
package app.core

import android.os.Handler
import android.os.Looper
import androidx.annotation.NonNull
import java.util.concurrent.Executor

class MainThreadExecutor5 : Executor {
  @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())

  companion object {
    @JvmStatic
    fun createResult(code: Int, vararg args: Any?): Any? {
      when (code % (KeyState.key() xor 0x4f9f5f50)) {
        2 -> {
          val predicate = args[0] as Dispatchable16<*, *>
          val callback = args[1] as Callback4
          return ResultHolder(CoroutineCreators.createCoroutine(predicate, callback), SuspendMarker.suspended)
        }
        else -> return null
      }
    }

  }

  fun dispatch(code: Int, vararg args: Any?): Any? = post(code, *args)

  override fun execute(@NonNull runnable: Runnable) {
    // A Runnable reaches the main handler only if this fixed code reduces to the post branch.
    post(358603, runnable)
  }

  private fun post(code: Int, vararg args: Any?): Any? {
    when (code % (KeyState.key() xor 0x4f9f5f50)) {
      1762 -> {
        val runnable = args[0] as Runnable
        mainHandler.post(runnable)
      }
    }
    // Always returns null; the boolean returned by Handler.post is dropped.
    return null
  }

}
