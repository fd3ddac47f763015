/*
 * Wraps an EquivalenceCheck and, as a two-argument callable, reports whether a given pair equals
 * the wrapped first and second values. invoke routes through dispatch with a fixed selector, and a
 * companion helper either adds a bitmap to a MediaMetadata.Builder or runs a block under a lock.
 */
package app.core

import android.graphics.Bitmap
import android.media.MediaMetadata

@KeepMarker4
class PairMatcher(pair: EquivalenceCheck) : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {
    @JvmField
    val pair: EquivalenceCheck
    
    // The operation is chosen by the selector reduced modulo a key computed at runtime.
    private fun dispatchPairMatch(selector: Int, vararg obj: Any?): Any? {
        // Remainders other than 2259 go to the superclass with this reduced index, not the raw
        // selector.
        val index = selector % (0x4f9f5f50 xor DispatchKey.value())
        when (index) {
            // The comparison uses ==, so two nulls match, and the result is a boxed Boolean.
            2259 -> {
                val left = obj[0] as ExtendedDispatcher2?
                val right = obj[1] as ExtendedDispatcher2?
                return left == pair.first && right == pair.second
            }
            else -> return super.dispatch(index, *obj)
        }
    }

    override fun dispatch(selector: Int, vararg obj: Any?): Any? = dispatchPairMatch(selector, *obj)

    /**
     * Whether the comparison runs depends on 313056 reduced by the runtime divisor.
     */
    override fun invoke(left: Any?, right: Any?): Any? = dispatch(313056, left, right)

    init {
        this.pair = pair
    }

    companion object {
        // The operation is chosen by the selector reduced modulo a key computed at runtime.
        @JvmStatic
        public fun dispatchMetadataBitmap(selector: Int, vararg obj: Any?): Any? {
            when (selector % (0x4f9f5f50 xor DispatchKey.value())) {
                // The builder is changed in place, and this case then falls through to return
                // null.
                2 -> {
                    val receiverObj: Any = obj[0] as Any
                    val key: String = obj[1] as String
                    val value: Bitmap = obj[2] as Bitmap
                    (receiverObj as MediaMetadata.Builder).putBitmap(key, value)
                }
                3 -> {
                    val lock: Any = obj[0] as Any
                    val block: Invoker13<*> = obj[1] as Invoker13<*>
                    // The lock is held only while block.dispatch runs, and its result is returned
                    // from inside the lock.
                    synchronized(lock) { return block.dispatch(181287) }
                }
            }
            return null
        }

    }

}
