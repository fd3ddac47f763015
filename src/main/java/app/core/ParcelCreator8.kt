/*
 * Creates Item objects for Parcelable unpacking. createFromParcel and newArray pass fixed codes
 * into create, which builds an Item from the parcel or a null-filled array. The companion's bind
 * either hands an IndexedDispatchable's wrapped value to ValueBinder or rejects any other marker
 * with an exception. It also reports whether a View is gone.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import android.view.View

@Keep2
class ParcelCreator8 : Parcelable.Creator<Item> {
    companion object {
        @JvmStatic
        fun bind(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    args[0] as DispatchableApi?
                    val marker = args[1] as Marker38
                    // Only IndexedDispatchable markers are accepted; every other type reaches the
                    // throw below.
                    if (marker is IndexedDispatchable) {
                        val wrapped = marker.dispatch(155138) as WrappedValue
                        return ValueBinder.dispatch(126626, wrapped) as BoundValue?
                    }
                    val builder = StringBuilder()
                    val offset = (SaltState.salt() xor 0xffffcd67.toInt()).toShort()
                    val salt = SaltState.salt()
                    val shift = ((salt or 0xffffaa7f.toInt()) and (salt.inv() or (-21889).inv())).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.next()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        codePoints[count] = shifter.fromOffset(Increments.add(shifter.toOffset(codePoint) - Increments.add(offset.toInt(), count), shift.toInt()))
                        count = Addition.add(count, 1)
                    }
                    // The message combines a decoded prefix, the marker itself, a decoded
                    // separator and a value ClassFactory derives from the marker's class.
                    val message = builder.append(String(codePoints, 0, count)).append(marker)
                        .append(StringDecoder.decode("", KeyMix.mix(SeedState.seed(), 24484).toShort()))
                        .append(ClassFactory.dispatchStatic(19191, marker.javaClass) as OpenableSource?).toString()
                    throw IllegalArgumentException(message.toString())
                }
                3 -> {
                    // 8 is View.GONE, so a View that is INVISIBLE (4) still returns false.
                    return (args[0] as View).visibility == 8
                }
                else -> {
                    return null
                }
            }
        }
    }

    private fun create(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1592 -> Item(args[0] as Parcel)
            // Every entry starts null, and a negative size throws NegativeArraySizeException.
            2602 -> arrayOfNulls<Item>(args[0] as Int)
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return create(i, *args)
    }

    override fun createFromParcel(parcel: Parcel): Item {
        // The cast succeeds only if the code reduces to the case that builds an Item.
        return create(323900, parcel) as Item
    }

    override fun newArray(size: Int): Array<Item?> {
        return create(17950, size) as Array<Item?>
    }
}
