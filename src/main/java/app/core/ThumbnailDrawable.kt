/*
 * Extends a bitmap drawable with coded operations for gravity layout, a mipmap check and a bitmap
 * update. Its static helpers either pick a map entry with a comparator or drain a suspending queue
 * into a map. Unmatched instance codes go to the base class with the already-reduced selector. The
 * draining path starts a coroutine directly on the supplied continuation and reads pairs until the
 * loop test returns false. It releases the queue in a finally block and passes along any
 * exception.
 */
package app.core

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import java.util.Comparator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@KeepMarker4
open class ThumbnailDrawable(res: Resources, bitmap: Bitmap) : BaseBitmapDrawable(res, bitmap) {

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // The selector is code modulo a divisor derived from KeyState.key().
        val obfuscated_magic = code % (0x4f9f5f50 xor app.core.KeyState.key())
        when(obfuscated_magic) {
            3 -> {
                val estimateTextBottom: Int = args[0] as Int
                val estimateTextLeft: Int = args[1] as Int
                val ratingTextWidth: Int = args[2] as Int
                val estimateTextBounds: Rect? = args[3] as Rect?
                val extMember: Rect? = args[4] as Rect?
                GravityBinding.applyGravity(364520, estimateTextBottom, estimateTextLeft, ratingTextWidth, estimateTextBounds, extMember, 0)
            }
            5 -> {
                // A null bitmap yields false without running the mipmap check.
                return bitmap?.let { ExperimentalDuration.hasMipMapSafe(287780, it) as Boolean } ?: false
            }
            11 -> {
                val contentFontSize: Boolean = args[0] as Boolean
                // With no bitmap, nothing is applied and no invalidation happens.
                bitmap?.let {
                    ScreenHost.handleStatic(7680, it, contentFontSize)
                    // A redraw is requested after ScreenHost has handled the bitmap.
                    invalidateSelf()
                }
            }
            else -> return super.dispatch(obfuscated_magic, *args)
        }
        // Branches 3 and 11 reach this point and return null.
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor app.core.KeyState.key())) {
                31 -> {
                    val source = args[0] as Map<*, *>
                    val comparator = args[1] as Comparator<*>
                    CharSequenceIterable.dispatchStatic(161156, source.entries, comparator) as Map.Entry<*, *>?
                }
                32 -> {
                    val iter = args[0] as PollableQueue<*>
                    @Suppress("UNCHECKED_CAST")
                    val dst = args[1] as MutableMap<Any?, Any?>
                    @Suppress("UNCHECKED_CAST")
                    val completion = args[2] as Continuation<Any?>
                    // May return COROUTINE_SUSPENDED instead of the map, in which case the map
                    // arrives later through completion.
                    suspend { buildMap(iter, dst) }.startCoroutineUninterceptedOrReturn(completion)
                }
                else -> null
            }
        }

        // Drains every pair of the queue into dst, then releases the queue with the failure, if any
        private suspend fun buildMap(iter: PollableQueue<*>, dst: MutableMap<Any?, Any?>): MutableMap<Any?, Any?> {
            var cause: Throwable? = null
            try {
                val obf = iter.dispatch(113060) as Dispatchable31<*>
                // Each loop test may suspend, and false ends the draining.
                while (suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> obf.dispatch(89112, continuation) } as Boolean) {
                    val pair = obf.next() as Pair<*, *>
                    // A later pair with the same key overwrites the earlier value.
                    dst[pair.first] = pair.second
                }
            } catch (e: Throwable) {
                // The failure is kept so release can see it, then rethrown unchanged.
                cause = e
                throw e
            } finally {
                Closer2.release(iter, cause)
            }
            return dst
        }
    }
}
