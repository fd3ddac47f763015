/*
 * A CancellationException that can carry the Cancellable it came from; the one-argument
 * constructor leaves that owner null. The companion helper returns the index of the first float
 * that a predicate accepts, or -1.
 */
package app.core

import java.util.concurrent.CancellationException

@Keep2
class TaskCancellationException(message: String, @JvmField @Keep2 val owner: Cancellable?) : CancellationException(message) {
    constructor(message: String) : this(message, null)

    companion object {
        @JvmStatic
        fun `indexOfFirst`(i1: Int, vararg objArr: Any?): Any? {
            if (i1 % (0x4f9f5f50 xor Constants3.key()) != 3) {
                return null
            }
            val fArr: FloatArray = objArr[0] as FloatArray
            val predicate: ElementPredicate = objArr[1] as ElementPredicate
            val length: Int = fArr.size
            var i2: Int = 0
            while (true) {
                // The scan runs left to right and stops at the first match. An empty array or no
                // match gives -1.
                if (i2 < length) {
                    if (!(predicate.dispatch(212333, fArr[i2]) as Boolean)) {
                        i2 += 1
                        continue
                    }
                } else {
                    i2 = -1
                }
                return i2
            }
        }
    }
}
