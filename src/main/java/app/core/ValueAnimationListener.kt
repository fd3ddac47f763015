/*
 * Runs a 0-to-1 ValueAnimator on a view holder's itemView and reacts to its lifecycle callbacks.
 * The constructor stores the position, index and start and end coordinates. It then attaches a
 * FractionUpdateListener, which receives this object, and registers this object as the animator's
 * listener. Each Animator callback forwards a fixed code to dispatchInternal, where one branch
 * sets progress to 1 and another notifies the owner a single time through the ended flag. The
 * companion's buildList is a separate static entry that returns a list built either from a copy of
 * a LongArray or from a chunked CharSequence.
 */
package app.core

import android.animation.Animator
import android.animation.ValueAnimator

@Keep2
open class ValueAnimationListener(owner: ViewHolder, position: Int, index: Int, startX: Float, startY: Float, endX: Float, endY: Float) : Animator.AnimatorListener {
    val position: Int
    val index: Int
    val startX: Float
    val startY: Float
    val endX: Float
    val endY: Float
    val owner: ViewHolder

    var cancelled: Boolean = false

    var progress: Float = 0.toFloat()

    var currentFraction: Float = 0.toFloat()

    var ended: Boolean = false

    val animator: ValueAnimator =
        ValueAnimator.ofFloat(0f, 1f)

    var targetFraction: Float = 0.toFloat()

    var paused: Boolean = false

    init {
        this.position = position
        this.index = index
        this.startX = startX
        this.startY = startY
        this.endX = endX
        this.endY = endY
        this.owner = owner
        // The update listener gets this object, so frame updates can reach the fields declared
        // above.
        animator.addUpdateListener(FractionUpdateListener(this))
        animator.setTarget(owner.itemView)
        animator.addListener(this)
        progress = 0f
    }

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        // The branch is chosen by the remainder, not by the raw code. Every branch returns null,
        // and an unmatched remainder does nothing.
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2703 -> {
                val animation = os[0] as Animator
                progress = 1f
            }
            2704 -> {
                val animation = os[0] as Animator
                // Because ended is set after the check, repeated hits on this branch notify the
                // owner with true only the first time.
                if (!ended) {
                    owner.dispatch(19214, true)
                }
                ended = true
            }
            // These two branches only cast their argument and take no other action.
            2708 -> {
                val animation = os[0] as Animator
            }
            2711 -> {
                val animation = os[0] as Animator
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    override fun onAnimationCancel(animation: Animator) {
        dispatchInternal(317337, animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        dispatchInternal(87118, animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        dispatchInternal(60263, animation)
    }

    override fun onAnimationStart(animation: Animator) {
        dispatchInternal(290486, animation)
    }

    companion object {
        @JvmStatic
        fun buildList(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                4 -> {
                    val elements = os[0] as LongArray
                    // The copy, not the caller's array, is what is handed to TaskCompleter.
                    val elements1 = elements.copyOf(elements.size)
                    val sortedArray =
                        TaskCompleter.dispatch(199526, arrayOf<Any?>(elements1)) as LongArray
                    ArrayBackedCollection2.dispatch(
                        134297,
                        arrayOf<Any?>(sortedArray)
                    )
                    return LongArrays.staticDispatch(253244, arrayOf<Any?>(sortedArray)) as List<*>
                }
                5 -> {
                    val text = os[0] as CharSequence
                    val every = os[1] as Int
                    val transform = os[2] as ChunkTransform
                    return ByteTileBuffer.dispatch(
                        345336,
                        text,
                        every,
                        every,
                        true,
                        transform
                    ) as List<*>
                }
            }
            // A remainder other than 4 or 5 yields null.
            return null
        }
    }
}
