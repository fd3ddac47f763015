/*
 * Adapts ViewBehavior for BehaviorChild views by translating integer-coded requests into calls on
 * the superclass dispatch. dispatchSuper reduces the code to a remainder, casts params in order to
 * the types each operation needs, and forwards a fixed superclass code. It returns the Boolean,
 * Int or Parcelable result, or null for operations without one. The companion adds two helpers:
 * grouping queue items by a derived key, and testing a Float against a LongCondition.
 */
package app.core

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

open class CoordinatorBehavior : ViewBehavior<BehaviorChild> {
    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        @JvmStatic
        fun dispatchHelpers(i: Int, vararg params: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                53 -> {
                    val genericDispatcher = params[0] as PollableQueue<*>
                    val labeler = params[1] as ItemMapper
                    val predicate = params[2] as IterationContext
                    // LinkedHashMap keeps first-insertion order. A later item with an equal key
                    // replaces the stored item but keeps the key's original position.
                    val map = LinkedHashMap<Any?, Any?>()
                    // Associates every item with the key the labeler gives it.
                    genericDispatcher.use {
                        // use closes the queue even if the labeler or the iterator throws, so the
                        // queue cannot be read again afterwards.
                        val iterator = genericDispatcher.dispatch(24809) as ItemIterator
                        while (iterator.dispatch(146667, predicate) as Boolean) {
                            val item = iterator.next()
                            map.put(labeler.dispatch(66527, item), item)
                        }
                    }
                    map
                }
                52 -> {
                    val condition = params[0] as LongCondition
                    val value = params[1] as Float
                    // Only values within the Long range are converted, and toLong truncates toward
                    // zero, so 3.7f becomes 3. NaN fails both comparisons and yields false without
                    // calling the condition.
                    val asLong: Long? = if (value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) value.toLong() else null
                    if (asLong != null) condition.dispatch(78918, asLong) as Boolean else false
                }
                else -> null
            }
        }
    }

    /**
     * Unmatched remainders are forwarded as the remainder itself, not the original i, with all
     * params. Cases 37, 38, 39, 42 and 43 drop the superclass result and return null. The other
     * cases cast the result, so an unexpected return type throws ClassCastException.
     */
    private fun dispatchSuper(i: Int, vararg params: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            5 -> super.dispatch(291617) as Int
            6 -> super.dispatch(122790) as Int
            8 -> super.dispatch(291620, params[0] as Int) as Boolean
            9 -> super.dispatch(69075, params[0] as Int) as Boolean
            35 -> super.dispatch(280136, params[0] as BehaviorParent?, params[1] as BehaviorChild?, params[2] as Int) as Boolean
            36 -> {
                // Parameters are read by position. The caller must supply parent, child and four
                // Ints in this order, or a cast fails.
                val parent = params[0] as BehaviorParent?
                val child = params[1] as BehaviorChild?
                val first = params[2] as Int
                val second = params[3] as Int
                val third = params[4] as Int
                val fourth = params[5] as Int
                super.dispatch(88287, parent, child, first, second, third, fourth) as Boolean
            }
            37 -> {
                val parent = params[0] as BehaviorParent?
                val child = params[1] as BehaviorChild?
                val target = params[2] as View?
                val dx = params[3] as Int
                val dy = params[4] as Int
                val consumed = params[5] as IntArray?
                val type = params[6] as Int
                super.dispatch(138169, parent, child, target, dx, dy, consumed, type)
                null
            }
            38 -> {
                val parent = params[0] as BehaviorParent?
                val child = params[1] as BehaviorChild?
                val target = params[2] as View?
                val dxConsumed = params[3] as Int
                val dyConsumed = params[4] as Int
                val dxUnconsumed = params[5] as Int
                val dyUnconsumed = params[6] as Int
                val type = params[7] as Int
                super.dispatch(15386, parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
                null
            }
            39 -> {
                super.dispatch(103638, params[0] as BehaviorParent?, params[1] as BehaviorChild?, params[2] as Parcelable?)
                null
            }
            40 -> super.dispatch(142009, params[0] as BehaviorParent?, params[1] as BehaviorChild?) as Parcelable?
            41 -> {
                val parent = params[0] as BehaviorParent?
                val child = params[1] as BehaviorChild?
                val directTarget = params[2] as View?
                val target = params[3] as View?
                val axes = params[4] as Int
                val type = params[5] as Int
                super.dispatch(364556, parent, child, directTarget, target, axes, type) as Boolean
            }
            42 -> {
                super.dispatch(57597, params[0] as BehaviorParent?, params[1] as BehaviorChild?, params[2] as View?, params[3] as Int)
                null
            }
            43 -> {
                super.dispatch(195730, params[0] as BehaviorParams?)
                null
            }
            else -> super.dispatch(code, *params)
        }
    }

    /**
     * Every incoming code goes through dispatchSuper, so subclasses overriding dispatch again
     * bypass this mapping unless they call it.
     */
    override fun dispatch(i: Int, vararg params: Any?): Any? = dispatchSuper(i, *params)
}
