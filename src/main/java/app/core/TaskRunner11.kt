/*
 * Wraps a FontLoaderTask as a Runnable whose run only reads its request, with static helpers for
 * taking a byte prefix and flat-mapping characters.
 */
package app.core

@ConfigSystemMarker
open class TaskRunner11(@JvmField val handler: FontLoaderTask) : Runnable {

    override fun run() {
        handler.request
    }

    companion object {
        @JvmStatic
        fun convertBytes(bytes: ByteArray, maxCount: Int): List<Byte> = when {
            maxCount < 0 -> throw IllegalArgumentException("" + maxCount + "")
            maxCount == 0 -> emptyList()
            maxCount >= bytes.size -> bytes.toList()
            maxCount == 1 -> listOf(bytes.first())
            else -> {
                val result = ArrayList<Byte>(maxCount)
                var added = 0
                for (b in bytes) {
                    result.add(b)
                    if (++added == maxCount) break
                }
                result
            }
        }

        @JvmStatic
        fun <R> flatMapChars(sequence: CharSequence, transform: BinaryOp<Any?, Any?, Any?>): List<R> {
            val result = ArrayList<R>()
            for (i in 0 until sequence.length) {
                result.addAll(transform.invoke(sequence[i]))
            }
            return result
        }
    }
}
