/*
 * Reads an optional BigInteger from a Parcel and validates call objects, each through a
 * code-switched static call. The parcel branch first obtains a size from ParcelReader; a size of
 * zero means no value, and nothing more is read. The validation branch defers to ValueChecks for
 * AbstractValue instances. Any other call object causes an IllegalArgumentException naming the
 * object and its class.
 */
package app.core

import android.os.Parcel
import com.fendaria.clarity.mobile.R
import java.math.BigInteger

@Keep2
object ParcelValues {
    @JvmField
    val notificationInfoMaxNum = R.integer.status_bar_notification_info_maxnum

    // Routes an operation code to its implementation.
    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val parcel = args[0] as Parcel
                val size = ParcelReader.dispatchStatic(191852, parcel, args[1] as Int) as Int
                // Recorded after the size is read and before the bytes are read.
                val dataPosition = parcel.dataPosition()
                if (size == 0) {
                    null
                } else {
                    val bytes = parcel.createByteArray()
                    // This equals dataPosition + size, so the parcel resumes size bytes past the
                    // recorded point whatever createByteArray consumed. For example, dataPosition
                    // 8 and size 12 give 8 + 12 = 20.
                    parcel.setDataPosition((dataPosition and size) + (dataPosition or size))
                    BigInteger(bytes)
                }
            }
            3 -> {
                args[0] as DispatchableApi
                val call = args[1] as Call2
                if (call is AbstractValue) {
                    ValueChecks.call(314646, call) as Boolean
                } else {
                    val prefixKey = KeyMixer.mix(KeySeed.value(), -2663).toShort()
                    val seed = KeySeed.value()
                    val builder = StringBuilder().append(
                        PairKeyDecoder.decode(
                            "",
                            prefixKey,
                            ((seed or 0xffff8fa9.toInt()) and (seed.inv() or (-28759).inv())).toShort()
                        )
                    ).append(call)
                    val modifier = RandomSource.nextInt()
                    // This is modifier xor 0x5e4e, narrowed to a sign-extended 16-bit value.
                    val key = ((24142.inv() and modifier) or (modifier.inv() and 0x5e4e)).toShort().toInt()
                    val decoded = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextChar()
                        val category = CodePointCategory.of(codePoint)
                        val value = category.byteLength(codePoint)
                        val doubled = IntSum.add(key, key)
                        // (doubled and key) + (doubled or key) equals doubled + key.
                        decoded[index] = category.toCodePoint(value - IntAdder.add((doubled and key) + (doubled or key), index))
                        index++
                    }
                    val message = builder.append(String(decoded, 0, index))
                        .append(ClassFactory.dispatchStatic(19191, call.javaClass) as TypeRef)
                        .toString()
                    throw IllegalArgumentException(message.toString())
                }
            }
            else -> null
        }
}
