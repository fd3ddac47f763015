/*
 * Suspends the caller until an array of deferred values completes, then returns their results as a
 * list. awaitAll starts each deferred and attaches one completion node per deferred, all sharing a
 * single suspendable continuation. It then gives every node one shared disposer, which runs at
 * once or when the continuation completes. notCompletedCount begins at the array size, and the
 * companion holds an atomic field updater for this class whose field name comes from
 * decodeFieldName.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Keep2
class AwaitAll<T>(
  @Keep2
  @JvmField val deferreds: Array<out Dispatchable74<T>>
) {
  /**
   * Volatile because AtomicIntegerFieldUpdater only accepts volatile int fields.
   */
  @JvmField @Volatile var notCompletedCount = deferreds.size
  @Keep2
  public suspend fun awaitAll(): List<T> {
    return suspendCoroutineUninterceptedOrReturn { uCont ->
      AwaitAllSuspendCont<List<T>>(uCont.intercepted(), 1).run {
        val nodes = Array<AwaitAllNode>(deferreds.size) { i ->
          val deferred = deferreds[i]
          deferred.start() // To properly await lazily started deferreds
          AwaitAllNode(this@AwaitAll, this, deferred).apply {
            completionHandle = deferred.invokeOnCompletion(this)
          }
        }
        val disposer = AwaitAllAntecedent(this@AwaitAll, nodes)
        // Let every node know the shared disposer
        nodes.forEach { it.handle = disposer }
        // Dispose at once if already completed, otherwise when cancelled
        if (isCompleted) {
          disposer()
        } else {
          disposeOnCompletion(disposer)
        }
        // A COROUTINE_SUSPENDED result is reported before being returned; any other value is
        // returned directly without suspending.
        getResult().also { result ->
          if (result === COROUTINE_SUSPENDED) reportCoroutineSuspended(uCont)
        }
      }
    }
  }
  companion object {
    @JvmField
    val notCompletedUpdater = AtomicIntegerFieldUpdater.newUpdater<AwaitAll<*>>(
      AwaitAll::class.java, decodeFieldName()
    )

    // Decodes the name of the field the updater works on
    private fun decodeFieldName(): String {
      val key = SaltSource.value()
      val shift = ((29111.inv() and key) or (key.inv() and 0x71b7)).toShort()
      val decoded = IntArray("".length)
      val cursor = CodePointCursor("")
      var count = 0
      // Each code point is decoded, offset by shift plus its index, re-encoded and stored at that
      // index.
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val glyph = Glyph.of(codePoint)
        val value = glyph.decode(codePoint)
        decoded[count] = glyph.encode(IntMath.add(IntMath.add(shift.toInt(), count), value))
        count = IntMath.add(count, 1)
      }
      return String(decoded, 0, count)
    }
  }
}
