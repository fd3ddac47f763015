/*
 * Manages a single broadcast receiver registration on the application context of a PopupState. One
 * dispatch branch unregisters and clears the current receiver. Another first invokes a further
 * opcode, then lazily creates a StateBroadcastReceiver and an IntentFilter with three computed
 * actions, and registers them. The receiver and filter fields persist across calls, so the filter
 * is built only once. enabled is read from the ConfigStore at construction.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.annotation.VisibleForTesting

@Keep2
@VisibleForTesting
class ReceiverRegistrar(context: PopupState?, source: ConfigStore?) {
  @JvmField
  var enabled = source!!.invoke(115111) as Boolean
  @JvmField
  val context = context
  @JvmField
  var source = source
  @JvmField
  var receiver: BroadcastReceiver? = null
  @JvmField
  var filter: IntentFilter? = null

  fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

  // Picks the handler from the opcode modulo the runtime key.
  private fun dispatch(i: Int, vararg os: Any?): Any? {
    when (i % (KeyState.key() xor 0x4f9f5f50)) {
      1 -> {
        val current = receiver
        if (current != null) {
          context!!.appContext.unregisterReceiver(current)
          // Clearing the field makes a repeated call do nothing and lets the register branch
          // create a fresh receiver.
          receiver = null
        }
      }

      2 -> {
        invoke(353005)
        if (receiver == null) {
          receiver = StateBroadcastReceiver(this)
        }
        if (filter == null) {
          filter = IntentFilter().apply {
            val seed = SessionSeed.current()
            addAction(
              ClearFieldTask.invoke(
                "",
                ((24818.inv() and seed) or (seed.inv() and 0x60f2)).toShort(),
                KeyDeriver.derive(SessionSeed.current(), 18475).toShort()
              )
            )
            val shift = KeyFolder.fold(SessionSeed.current(), 10678).toShort()
            val mask = KeyDeriver.derive(SessionSeed.current(), 11046).toShort()
            // The array is sized by the string's char length, which is never below its code point
            // count, so count stays in bounds.
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            // For each code point, decode it, subtract shift plus its index, mix the result with
            // mask, and re-encode it into codes.
            while (cursor.hasMore()) {
              val codePoint = cursor.nextCodePoint()
              val glyph = CharMapper.of(codePoint)
              codes[count] = glyph.encode(
                BitMixer.mix(glyph.decode(codePoint) - IntArith.sum(shift.toInt(), count), mask.toInt())
              )
              count++
            }
            addAction(String(codes, 0, count))
            addAction(RetryOnError.decodeString("", KeyDeriver.derive(KeyState.key(), 22110).toShort()))
          }
        }
        // This registers whatever the fields hold, so repeated calls reuse the same receiver and
        // filter.
        context!!.appContext.registerReceiver(receiver, filter)
      }

      else -> return null
    }
    return null
  }

  companion object {
    @JvmStatic
    fun copyFiltered(i: Int, vararg os: Any?): Any? {
      when (i % (KeyState.key() xor 0x4f9f5f50)) {
        4 -> {
          val bytes = os[0] as ByteArray
          val collection = os[1] as MutableCollection<Any?>
          val predicate = os[2] as Dispatchable16<*, *>
          for (b in bytes) {
            // Only bytes the predicate rejects are added. The caller's collection is returned
            // itself, not a copy.
            if (!(predicate.invoke(35831, b) as Boolean)) {
              collection.add(b)
            }
          }
          return collection
        }
        else -> return null
      }
    }
  }
}
