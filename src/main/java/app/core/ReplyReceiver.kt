/*
 * Broadcast receiver that hands a reply Messenger to a MessengerService. onReceive calls
 * replyToMessenger with a fixed selector. That method first builds two strings by shifting code
 * points with seed-derived offsets and passes them to CallRouter. It then reads a Bundle extra
 * from the intent. When the Bundle holds a ParcelableBinder under the same key, the method wraps
 * its binder in a Messenger and sends message 3, with replyTo set to that Messenger, to the
 * service's handler. The companion getLeft returns a RectF's left edge.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Messenger
import androidx.annotation.VisibleForTesting

@KeepMarker4
@VisibleForTesting
open class ReplyReceiver(@JvmField val service: MessengerService) : BroadcastReceiver() {
    companion object {
        @JvmStatic
        fun getLeft(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val rectF = os[0] as RectF
                    return rectF.left
                }
            }
            return null
        }
    }

    private fun replyToMessenger(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val context = os[0] as Context
                val intent = os[1] as Intent
                val args = arrayOfNulls<Any>(0)
                val seed = RuntimeSeed.current()
                val base = (2126.inv() and seed or (seed.inv() and 0x84e)).toShort()
                val step = KeyMixer.mix(RuntimeSeed.current(), 18040).toShort()
                // Each code point becomes an offset in its CharCodec range. The offset is moved by
                // base plus its position and then, through Sum.add, by step, and is converted
                // back. The array is sized from the source length, which bounds count because each
                // code point takes at least one char.
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[count] = codec.fromOffset(Sum.add(codec.toOffset(codePoint) - (base + count), step.toInt()))
                    count = Plus.add(count, 1)
                }
                val firstText = String(codes, 0, count)
                val shift = (RandomSource3.current() xor 0xffffada9.toInt()).toShort()
                val codes2 = IntArray("".length)
                val reader2 = CodePointIterator("")
                var count2 = 0
                while (reader2.hasNext()) {
                    val codePoint = reader2.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // The second pass lowers each offset by a value built from shift taken three
                    // times, with the position combined in through Adder.add.
                    codes2[count2] = codec.fromOffset(
                        codec.toOffset(codePoint) - Adder.add(Sum.add(shift + shift, shift.toInt()), count2)
                    )
                    count2++
                }
                CallRouter.invokeStatic(161156, firstText, String(codes2, 0, count2), args)
                // The same extraKey names both the Bundle extra in the intent and the binder entry
                // inside that Bundle.
                val keySeed = KeyMixer.mix(RuntimeSeed.current(), 30760).toShort()
                val seed2 = RuntimeSeed.current()
                val extraKey = KeyDecoder.decode("", keySeed, (4265.inv() and seed2 or (seed2.inv() and 0x10a9)).toShort())
                val bundle = intent.getBundleExtra(extraKey)
                if (bundle == null) {
                    // When the Bundle is missing, an error text is decoded and discarded, and
                    // nothing is sent to the service.
                    ErrorMessage.decode("", KeyMixer.mix(RuntimeSeed.current(), 17042).toShort())
                } else {
                    val binder = bundle.getParcelable<ParcelableBinder>(extraKey)
                    if (binder != null) {
                        val replyTo = Messenger(binder.binder)
                        // obtainMessage ties the message to the service's handler; what code 3
                        // does is decided by that handler.
                        val message = service.handler.obtainMessage(3)
                        message.replyTo = replyTo
                        service.handler.sendMessage(message)
                    }
                }
                return null
            }
        }
        return null
    }

    operator fun invoke(i: Int, vararg os: Any?): Any? = replyToMessenger(i, *os)

    override fun onReceive(context: Context, intent: Intent) {
        // This works only if 199527 reduces to 3 under the key-derived modulus; any other
        // remainder makes the receiver do nothing.
        replyToMessenger(199527, context, intent)
    }
}
