/*
 * Exposes attribute resource IDs from R.attr as JVM-visible fields, including laserColor,
 * borderWidth and maskColor. It also has two static helpers behind one dispatch: one copies the
 * items of a sequence that are instances of a class into a collection, and one builds an int from
 * four bytes.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Retained
object ScannerAttrs {
    @JvmField
    val laserColor = R.attr.laserColor
    @JvmField
    val finderOffset = R.attr.finderOffset
    @JvmField
    val borderWidth = R.attr.borderWidth
    @JvmField
    val cornerRadius = R.attr.cornerRadius
    @JvmField
    val laserEnabled = R.attr.laserEnabled
    @JvmField
    val squaredFinder = R.attr.squaredFinder
    @JvmField
    val maskColor = R.attr.maskColor
    @JvmField
    val borderLength = R.attr.borderLength
    @JvmField
    val borderColor = R.attr.borderColor
    @JvmField
    val borderAlpha = R.attr.borderAlpha
    @JvmField
    val roundedCorner = R.attr.roundedCorner
    @JvmField
    val shouldScaleToFill = R.attr.shouldScaleToFill

    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when (i % (0x4f9f5f50 xor DispatchSalt.get())) {
            // The collection passed in is returned after the items are added, so the caller gets
            // the same object back. The collection's add decides what happens to duplicates, and
            // any item not an instance of type, null included, is skipped.
            2 -> {
                // copies the elements that are instances of the given class into the collection
                val sequence = os[0] as ItemSequence<*>
                val collection = os[1] as MutableCollection<Any?>
                o = collection
                val type = os[2] as Class<*>
                for (item in sequence) {
                    if (type.isInstance(item)) {
                        collection.add(item)
                    }
                }
            }
            // This needs offset + 3 to be inside the array, or the index throws. For example,
            // bytes 0x01 0x02 0x03 0x04 at offset 0 give 0x04030201. If the fourth byte's top bit
            // is set, the int comes out negative because of the shl 24.
            3 -> {
                // little-endian int from four bytes at the offset
                val bytes = os[0] as ByteArray
                val offset = os[1] as Int
                val byte0 = ByteMask.apply(bytes[offset], 255)
                val byte1 = ByteMask.apply(bytes[offset + 1], 255) shl 8
                val low = byte0 or byte1
                val byte2 = ByteMask.apply(bytes[Plus.of(offset, 2)], 255) shl 16
                o = BitJoin.apply(ByteMask.apply(bytes[offset + 3], 255) shl 24, low or byte2)
            }
            else -> return null
        }
        return o
    }
}
