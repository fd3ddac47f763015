/*
 * Writes bytes one after another into a fixed array, tracking the next free index in position.
 */
package app.core

class ByteWriter2(size: Int) {
    @JvmField
    val buffer: ByteArray = ByteArray(size)
    @JvmField
    var position = 0

    fun writeBooleans(b: Boolean, i: Int) {
        val b2 = if (b) 1 else 0
        for (i2 in 0 until i) {
            val i3 = position
            // The old position is the write index, so writeBooleans(true, 3) from 0 fills indices
            // 0 to 2 with 1 and leaves position at 3.
            position = CacheLoadTask.add(i3, 1)
            buffer[i3] = b2.toByte()
        }
    }

    companion object {
        @JvmStatic
        fun binarySearch(fs: FloatArray, predicate: Dispatchable16<Float?, Boolean>): Int {
            // Scans from the end and returns the last matching index, or -1 when none matches or
            // the array is empty.
            var i = fs.size - 1
            while (true) {
                if (i < 0) {
                    break
                } else if (predicate(fs[i])) {
                    break
                } else {
                    i--
                }
            }
            return i
        }
    }
}
