/*
 * Receives one broadcast carrying an activity result, unregisters itself, reads a result code and
 * an optional data Intent from extras, stores them on the shared waiter and counts down its latch
 * so a thread blocked on it can go on. Both broadcast delivery and the generic call entry go
 * through one private router, which picks a branch from the operation id modulo a seed-derived
 * value. The companion holds unrelated static helpers routed the same way: one counts the elements
 * a predicate accepts, the other reads a byte through ByteArrayAccess.
 */
package app.core

import android.app.Instrumentation
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The waiter is shared with whoever waits for the result: this receiver sets its activityResult
 * and then releases its latch.
 */
@Preserved
open class ActivityResultReceiver(
    @JvmField val waiter: ActivityLauncher6.ActivityResultWaiter
) : BroadcastReceiver() {
    /**
     * Passes the context and intent on with a fixed id, so the branch that handles the broadcast
     * is whichever one that id's remainder selects.
     */
    override fun onReceive(context: Context, intent: Intent) {
        receiveResult(287779, context, intent)
    }

    open fun call(id: Int, vararg args: Any?): Any? {
        return receiveResult(id, *args)
    }

    // Routes an operation id to its handler
    private fun receiveResult(id: Int, vararg args: Any?): Any? {
        // The divisor depends on DispatchSeed at run time, so the remainder, not the raw id,
        // chooses the branch; any unmatched remainder returns null.
        when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            4 -> {
                val context = args[0] as Context
                val intent = args[1] as Intent
                // Unregistering first makes the receiver one-shot, so later broadcasts no longer
                // reach it; the context must be the one it was registered on, or
                // unregisterReceiver throws IllegalArgumentException.
                context.unregisterReceiver(this)

                // Decodes the key of the result code extra
                val codeShift = (KeySeed.value() xor 7662).toShort().toInt()
                // Each character of the key is rebuilt from its code point through its GlyphCodec:
                // the code is reduced by the shift plus the character's position, and IntSum then
                // adds the offset.
                val codeOffset = KeyFold.fold(KeySeed.value(), 182).toShort().toInt()
                // One slot per UTF-16 unit of the source is enough, because the cursor yields at
                // most that many code points.
                val codeChars = IntArray("".length)
                val codeCursor = CodePointCursor("")
                var codeLength = 0
                while (codeCursor.hasNext()) {
                    val codePoint = codeCursor.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    codeChars[codeLength] = codec.fromCode(
                        IntSum.sum(codec.codeOf(codePoint) - (codeShift + codeLength), codeOffset)
                    )
                    codeLength++
                }
                // If the result code extra is missing, the result code is 0.
                val resultCode = intent.getIntExtra(String(codeChars, 0, codeLength), 0)

                // Decodes the key of the data extra
                val dataShift = (KeySeed.value() xor 28249).toShort().toInt()
                val dataChars = IntArray("".length)
                val dataCursor = CodePointCursor("")
                var dataLength = 0
                while (dataCursor.hasNext()) {
                    val codePoint = dataCursor.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // This key uses the shift three times plus the position and has no separate
                    // offset.
                    dataChars[dataLength] = codec.fromCode(
                        codec.codeOf(codePoint) - (IntPlus.plus(dataShift, dataShift) + dataShift + dataLength)
                    )
                    dataLength++
                }
                // If the data extra is missing, the data is null; otherwise the Intent is copied
                // into a new Intent through the Intent copy constructor.
                val data = intent.getParcelableExtra<Intent>(String(dataChars, 0, dataLength))?.let(::Intent)
                waiter.activityResult = Instrumentation.ActivityResult(
                    resultCode,
                    data,
                )
                // The result is set before countDown so that a thread the latch releases finds it
                // already in place.
                waiter.latch.countDown()
                return null
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun checkAll(id: Int, vararg args: Any?): Any? {
            val number: Number
            when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val source = args[0] as ElementSource
                    val predicate = args[1] as Invokable<*, *, *>
                    val iterator = source.iterator()
                    var count = 0
                    while (iterator.hasNext()) {
                        if (predicate.dispatch(166289, iterator.next()) as Boolean) {
                            count++
                            if (count < 0) {
                                if (FlagSet2.isAtLeast(1, 3, 0)) {
                                    CountOverflow.raise()
                                    continue
                                }
                                // Decodes the overflow message
                                val messageShift = KeyTwist.twist(KeySeed.value(), 5263).toShort().toInt()
                                val messageOffset = KeyBlend.blend(KeySeed.value(), 17416).toShort().toInt()
                                val messageChars = IntArray("".length)
                                val messageCursor = CodePointCursor("")
                                var messageLength = 0
                                while (messageCursor.hasNext()) {
                                    val codePoint = messageCursor.next()
                                    val codec = GlyphCodec.forCodePoint(codePoint)
                                    messageChars[messageLength] = codec.fromCode(
                                        codec.codeOf(codePoint) - IntSum.sum(messageShift, messageLength) - messageOffset
                                    )
                                    messageLength = IntSum.sum(messageLength, 1)
                                }
                                val message = String(messageChars, 0, messageLength)
                                throw ArithmeticException(message)
                            }
                        }
                    }
                    number = count
                }
                3 -> {
                    val bytes = args[0] as ByteArray
                    // Branch 3 passes the array and 1 to ByteArrayAccess and returns the answer as
                    // a Byte.
                    number = ByteArrayAccess.dispatchStatic(111280, bytes, 1) as Byte
                }
                else -> return null
            }
            return number
        }
    }
}
