/*
 * A continuation that records the resumed value in result, combines flags with Int.MIN_VALUE, and
 * re-enters owner.dispatch(615, null, this). The companion wraps platform pointer icons and checks
 * index arguments, throwing with their values.
 */
package app.core

import android.graphics.Bitmap
import android.os.Build
import android.view.PointerIcon

@KeepMarker4
class PointerIconContinuation(
    private val owner: MappedCollector,
    completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {

    var result: Any? = null

    var state: Any? = null

    var extra: Any? = null

    var flags: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        flags = ListenerForwarder.unionBits(flags, Int.MIN_VALUE)
        return owner.dispatch(615, null, this)
    }

    companion object {
        fun createPointerIcon(bitmap: Bitmap, hotX: Float, hotY: Float): ValueHolder23 {
            // PointerIcon.create(Bitmap, Float, Float) exists only from API 24; on older devices
            // the holder wraps null.
            return if (Build.VERSION.SDK_INT >= 24) {
                val created = PointerIcon.create(bitmap, hotX, hotY)
                ValueHolder23(created)
            } else {
                ValueHolder23(null)
            }
        }

        fun checkBoundsIndexes(startIndex: Long, endIndex: Long, size: Long) {
            // -1L - x equals the bitwise inverse of x, so the first test means endIndex and size
            // are both non-negative. It returns only if, in addition, endIndex <= startIndex and
            // startIndex - endIndex >= size. Example: 10, 4, 6 returns; 10, 4, 7 throws.
            if (-1L - (-1L - endIndex and -1L - size) >= 0L && endIndex <= startIndex && startIndex - endIndex >= size) {
                return
            }
            // Builds the exception message as fixed text pieces interleaved with startIndex,
            // endIndex and size, in that order.
            val seedA = RandomSource.nextInt()
            val builder = StringBuilder()
                .append(
                    StringCodec.decode(
                        "",
                        (11956.inv() and seedA or (seedA.inv() and 0x2eb4)).toShort(),
                        ViewStyle.mix(RandomSource.nextInt(), 12636).toShort()
                    )
                )
                .append(startIndex)
            val seedB = RandomSource.nextInt()
            val shift = (13417.inv() and seedB or (seedB.inv() and 0x3469)).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val category = CodePointCategory.of(ch)
                val code = category.byteLength(ch)
                val tripled = IntPlus.plus(shift.toInt(), shift.toInt()) + shift
                codes[index] = category.toCodePoint(code - IntSum.sum(tripled, index))
                index++
            }
            builder.append(String(codes, 0, index)).append(endIndex)
            val keyA = KeyState.key()
            val keyB = KeyState.key()
            val message = builder
                .append(
                    StringDecoder.decode(
                        "",
                        (10192.inv() and keyA or (keyA.inv() and 0x27d0)).toShort(),
                        ((keyB or 0x2906) and (keyB.inv() or 10502.inv())).toShort()
                    )
                )
                .append(size)
                .toString()
            throw ArrayIndexOutOfBoundsException(message)
        }
    }
}
