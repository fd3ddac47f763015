/*
 * Exposes notification-layout and view-tag resource IDs from the app's R class as static fields,
 * along with a static helper that has two selector-chosen routines. One routine reads a
 * size-prefixed block of BigDecimal values from a Parcel and then moves the parcel past the whole
 * block. The other returns the TypeChecker result for a concrete type handle and throws
 * IllegalArgumentException for any other handle.
 */
package app.core

import android.os.Parcel
import com.fendaria.clarity.mobile.R
import java.math.BigDecimal
import java.math.BigInteger

@Keep2
object NotificationIds7 {
    @JvmField val NOTIFICATION_MAIN_COLUMN_CONTAINER = R.id.notification_main_column_container
    @JvmField val NOTIFICATION_MAIN_COLUMN = R.id.notification_main_column
    @JvmField val TEXT = R.id.text
    @JvmField val BLOCKING = R.id.blocking
    @JvmField val RIGHT_ICON = R.id.right_icon
    @JvmField val TEXT2 = R.id.text2
    @JvmField val NORMAL = R.id.normal
    @JvmField val LINE3 = R.id.line3
    @JvmField val ASYNC = R.id.async
    @JvmField val ACTION_TEXT = R.id.action_text
    @JvmField val ACTIONS = R.id.actions
    @JvmField val CHRONOMETER = R.id.chronometer
    @JvmField val NOTIFICATION_BACKGROUND = R.id.notification_background
    @JvmField val INFO = R.id.info
    @JvmField val FOREVER = R.id.forever
    @JvmField val TAG_TRANSITION_GROUP = R.id.tag_transition_group
    @JvmField val TITLE = R.id.title
    @JvmField val LINE1 = R.id.line1
    @JvmField val ACTION_IMAGE = R.id.action_image
    @JvmField val ACTION_DIVIDER = R.id.action_divider
    @JvmField val ACTION_CONTAINER = R.id.action_container
    @JvmField val TIME = R.id.time
    @JvmField val RIGHT_SIDE = R.id.right_side
    @JvmField val ITALIC = R.id.italic
    @JvmField val TAG_UNHANDLED_KEY_EVENT_MANAGER = R.id.tag_unhandled_key_event_manager
    @JvmField val ICON = R.id.icon
    @JvmField val ICON_GROUP = R.id.icon_group
    @JvmField val TAG_UNHANDLED_KEY_LISTENERS = R.id.tag_unhandled_key_listeners
    @JvmStatic
    fun readDecimalsOrFail(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4F9F5F50 xor LMotionPrediction.key())) {
            2 -> {
                val parcel = objArr[0] as Parcel
                // readPosition receives the parcel and the int from objArr[1] and returns the
                // block size; the position right after that call is saved as the block start.
                val blockSize = ParcelHelper.readPosition(191852, parcel, objArr[1] as Int) as Int
                val startPosition = parcel.dataPosition()
                // A size of zero means no array was written, so null is returned without moving
                // the parcel any further.
                return if (blockSize == 0) {
                    null
                } else {
                    // The count is read first and sets the array length; a count of 3 leads to
                    // three byte-array and scale pairs being read.
                    val count = parcel.readInt()
                    val bigDecimalArr = arrayOfNulls<BigDecimal>(count)
                    for (index in 0 until count) {
                        // Each value is stored as its unscaled bytes followed by its scale.
                        bigDecimalArr[index] = BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
                    }
                    // Jumping to start plus size skips any bytes the loop did not read; for
                    // example, a start of 40 and a size of 100 leaves the parcel at 140.
                    parcel.setDataPosition(Sum.of(startPosition, blockSize))
                    bigDecimalArr
                }
            }
            3 -> {
                objArr[0] as CheckContext?
                val typeHandle = objArr[1] as TypeHandle
                // Concrete handles are checked by TypeChecker in its default mode, and the Boolean
                // result is returned; every other handle goes on to the exception below.
                if (typeHandle is ConcreteTypeHandle) {
                    return TypeChecker.dispatch(38448, typeHandle, TypeChecker.DEFAULT.mode) as Boolean
                }
                val prefixKey = ShortMath.mix(LMotionPrediction.key(), 18296).toShort()
                val prefixShift = KeyMixer.mix(LMotionPrediction.key(), 7745).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val code = prefixCursor.nextCode()
                    val charMap = CharMapper.forCode(code)
                    prefixCodes[prefixLength] = charMap.encode(Add.of(prefixKey + prefixLength, charMap.decode(code)) - prefixShift)
                    prefixLength += 1
                }
                // The message joins the prefix text, the handle, the suffix text and a ClassHandle
                // built from the handle's runtime class, in that order.
                val builder = StringBuilder().append(String(prefixCodes, 0, prefixLength)).append(typeHandle)
                val suffixKey = (StateSource.value() xor 2785).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CharCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val code = suffixCursor.nextCode()
                    val charMap = CharMapper.forCode(code)
                    // The offset is three times suffixKey, and each character is raised by that
                    // offset plus its position.
                    val offset = Sum.of(suffixKey + suffixKey, suffixKey.toInt())
                    suffixCodes[suffixLength] = charMap.encode(Add.of(offset + suffixLength, charMap.decode(code)))
                    suffixLength = Add.of(suffixLength, 1)
                }
                val message = builder.append(String(suffixCodes, 0, suffixLength))
                    .append(ClassFactory.dispatchStatic(19191, typeHandle.javaClass) as ClassHandle)
                    .toString()
                throw IllegalArgumentException(message.toString())
            }
            else -> return null
        }
    }

}
