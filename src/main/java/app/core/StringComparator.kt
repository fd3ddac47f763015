/*
 * Orders strings by their characters after the first four, then by length, and holds two static
 * helpers: one reads a MotionEvent axis value, the other suspends over a channel to collect
 * non-null indexed transform results.
 */
package app.core

import android.view.MotionEvent
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@KeepMarker4
class StringComparator : Comparator<String> {

    override fun compare(first: String, second: String): Int {
        // Only positions 4 up to the shorter length are compared, so "abcdX" and "zzzzX" compare
        // as 0, and strings of four or fewer characters go straight to the length check.
        val length = minOf(first.length, second.length)

        // 先頭4文字は比較しない。
        for (index in 4 until length) {
            val f = first[index]
            val s = second[index]
            if (f != s) {
                return if (f < s) -1 else 1
            }
        }

        // With equal compared characters the shorter string sorts first, for example "abcde"
        // against "abcdef" gives -1.
        val flen = first.length
        val slen = second.length
        return if (flen != slen) {
            if (flen < slen) -1 else 1
        } else {
            0
        }
    }

    companion object {
        @JvmStatic
        fun axisValue(event: MotionEvent, axis: Int): Float = event.getAxisValue(axis)

        // 要素に番号を付けて変換し、nullでない結果だけをdestinationに追加する。
        @JvmStatic
        suspend fun collectIndexedNotNull(
            channel: PollableQueue<*>,
            destination: MutableCollection<Any>,
            transform: IndexedTransform<*, *>
        ): MutableCollection<Any> {
            var index = 0
            var cause: Throwable? = null
            try {
                val iterator = channel.dispatch(347117) as Dispatchable31<*>
                // Each loop test suspends through the iterator's dispatch and uses its result as
                // the has-next Boolean.
                while (suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        iterator.dispatch(284799, continuation)
                    } as Boolean) {
                    val element = iterator.next()
                    val current = index
                    index = IndexMath.plus(current, 1)
                    val item = IndexedItem(current, element)
                    val result = transform.invoke(Boxing.invokeStatic(329994, item.index) as Int?, item.value)
                    if (result != null) {
                        destination.add(result)
                    }
                }
            } catch (e: Throwable) {
                // The failure is kept so the finally step passes it as the cancel cause, which is
                // null on normal completion.
                cause = e
                throw e
            } finally {
                Closer2.cancelConsumed(channel, cause)
            }
            return destination
        }
    }

}
