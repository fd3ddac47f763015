/*
 * Shows the device-registration error dialog and writes log lines for registration failures, with
 * the work reached through integer-selected dispatch. The instance `dispatch` forwards to a
 * private `when` whose branch is picked by `methodId` modulo a value derived from
 * `KeyState.key()`. One branch only logs a failed response, and the other shows the retry/cancel
 * dialog before logging the error code. Both branches return null, and the companion offers a
 * static selector-based dispatch.
 */
package app.core

import android.app.Dialog
import android.content.Context
import com.fendaria.clarity.mobile.R

@KeepMarker4
class RegistrationErrorDialog @KeepMarker4 constructor(@JvmField val host: NotificationPrefsController) : Dispatcher39<ItemData> {

    private fun dispatchInternal(methodId: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from `KeyState.key()` on each call, so the same `methodId`
        // reaches a given branch only while that key is unchanged.
        when (methodId % (0x4f9f5f50 xor KeyState.key())) {
            202 -> {
                val request = args[0] as BaseRequest<*>
                val failedResponse = args[1] as ItemData?
                val builder = StringBuilder()
                val key = BitOperations.extract(KeyState.key(), 16798).toShort()
                val keyState = KeyState.key()
                // `(k or c) and (k.inv() or c.inv())` equals `k xor c`, and here `c` is 0x5255
                // (21077), so the mask is `keyState xor 21077`.
                val mask = ((keyState or 0x5255) and (keyState.inv() or 21077.inv())).toShort()
                // Decode the obfuscated message prefix
                val decoded = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    // `(a and b) + (a or b)` equals `a + b`, so with key 3 and index 1 this
                    // subtracts 1 + 3 = 4.
                    val value = codec.decode(codePoint) - ((key.toInt() and index) + (key.toInt() or index))
                    // The same identity makes this `value + mask`.
                    decoded[index] = codec.encode((value and mask.toInt()) + (value or mask.toInt()))
                    index++
                }
                val message = builder.append(String(decoded, 0, index)).append(failedResponse.toString()).toString()
                val secondaryKey = SecondaryKeyState.key()
                (Log.log(
                    69078,
                    StringDecoder.decode("", ((31063.inv() and secondaryKey) or (secondaryKey.inv() and 0x7957)).toShort()),
                    message
                ) as Int)
            }
            463 -> {
                val request = args[0] as BaseRequest<*>
                val errorCode = args[1] as Int
                // Strings and the icon come from the application context of `host.host`, not from
                // an activity.
                val applicationContext: Context = host.host.getApplicationContext()
                val drawable = applicationContext.getDrawable(R.drawable.ic_warning)
                val title: String = applicationContext.getString(R.string.notifications_deviceRegistrationError_title)
                val details: String = applicationContext.getString(R.string.notifications_deviceRegistrationError_details)
                val retry: String = applicationContext.getString(R.string.buttons_retry)
                val cancel: String = applicationContext.getString(R.string.buttons_cancel)
                (DialogHelper.dispatch(
                    157319,
                    applicationContext,
                    drawable,
                    title,
                    details,
                    retry,
                    cancel,
                    DialogListener(host)
                ) as Dialog).show()
                val builder = StringBuilder()
                val key = MaskOperations.mask(TertiaryKeyState.key(), -18747).toShort()
                // Decode the obfuscated message prefix
                val decoded = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.decode(codePoint)
                    // Unlike the first branch, each code point is shifted upward by an offset
                    // derived from the key and its position.
                    decoded[index] = codec.encode(IntOperations.add(OffsetOperations.offset(key.toInt(), index), value))
                    index = IntOperations.add(index, 1)
                }
                val message = builder.append(String(decoded, 0, index)).append(errorCode).toString()
                val tagKey = MaskOperations.mask(KeyState.key(), 32386).toShort()
                val keyState = KeyState.key()
                (Log.log(
                    353009,
                    KeyPairStringDecoder.decode("", tagKey, ((keyState or 0x4258) and (keyState.inv() or 16984.inv())).toShort()),
                    message
                ) as Int)
            }
            else -> return null
        }
        // Reached after either branch completes, so `dispatch` yields null for every selector.
        return null
    }

    override fun dispatch(methodId: Int, vararg args: Any?): Any? {
        return dispatchInternal(methodId, *args)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(methodId: Int, vararg args: Any?): Any? {
            return when (methodId % (0x4f9f5f50 xor KeyState.key())) {
                // For selector 2 this returns the smaller of two `Int` arguments, and a non-Int
                // argument throws `ClassCastException`.
                2 -> Math.min(args[0] as Int, args[1] as Int)
                else -> null
            }
        }
    }
}
