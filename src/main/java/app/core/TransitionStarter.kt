/*
 * Plays a pending transition on a scene root when its view tree is about to draw, or cleans up if
 * the root detaches first. It registers as both pre-draw and attach-state listener, and each
 * callback routes through one integer-coded handler. It shares TransitionManager2's set of pending
 * roots and its map of running transitions per root. Playing goes ahead only when this call
 * removes the root from that set.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

@KeepMarker4
open class TransitionStarter(
    @JvmField var transition: Animator2,
    @JvmField var sceneRoot: ViewGroup
) : ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private fun handle(f: Int, vararg args: Any?): Any? {
        var result: Boolean? = null
        when (f % (0x4f9f5f50 xor KeyState.key())) {
            4 -> {
                // Removes both registrations, so this starter stops getting callbacks from either
                // source.
                sceneRoot.viewTreeObserver.removeOnPreDrawListener(this)
                sceneRoot.removeOnAttachStateChangeListener(this)
            }
            2820 -> {
                // Unregisters first, so this work runs at most once per registration.
                handle(295453)
                // If the root is no longer pending, remove returns false and nothing plays, but
                // true is still returned so drawing proceeds.
                if (TransitionManager2.sceneRoots.remove(sceneRoot)) {
                    val runningTransitions = TransitionManager2.getRunningTransitions()
                    @Suppress("UNCHECKED_CAST")
                    var transitions = runningTransitions.get(sceneRoot) as ArrayList<Animator2>?
                    var previousTransitions: ArrayList<Animator2>? = null
                    if (transitions == null) {
                        transitions = ArrayList()
                        runningTransitions.put(sceneRoot, transitions)
                    } else if (transitions.size > 0) {
                        // The snapshot is taken before this transition is added, so only earlier
                        // transitions are resumed, and later list changes don't affect the loop.
                        previousTransitions = ArrayList(transitions)
                    }
                    transitions.add(transition)
                    transition.addListener(RunningTransitionListener(this, runningTransitions))
                    transition.captureValues(sceneRoot, false)
                    if (previousTransitions != null) {
                        for (previous in previousTransitions) {
                            previous.resume(sceneRoot)
                        }
                    }
                    transition.playTransition(sceneRoot)
                }
                // Only this case gives a non-null result, and every other case returns null.
                result = true
            }
            2882 -> {
                args[0] as View
            }
            // On detach it stops listening and drops the root from the pending set without
            // playing. It then resumes whatever runs on that root and clears this transition's
            // captured values.
            2883 -> {
                args[0] as View
                handle(295453)
                TransitionManager2.sceneRoots.remove(sceneRoot)
                @Suppress("UNCHECKED_CAST")
                val transitions = TransitionManager2.getRunningTransitions().get(sceneRoot) as ArrayList<Animator2>?
                if (transitions != null && transitions.size > 0) {
                    for (running in transitions) {
                        running.resume(sceneRoot)
                    }
                }
                transition.clearValues(true)
            }
            else -> return null
        }
        return result
    }

    fun dispatch(f: Int, vararg args: Any?): Any? = handle(f, *args)

    override fun onPreDraw(): Boolean = handle(152463) as Boolean

    override fun onViewAttachedToWindow(view: View) {
        handle(121829, view)
    }

    override fun onViewDetachedFromWindow(view: View) {
        handle(267636, view)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(f: Int, vararg args: Any?): Any? {
            when (f % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    var value = args[0] as Comparable<*>
                    val range = args[1] as ErrorNotifier2
                    // For a non-empty range, the value is compared with the range's bounds and
                    // either a bound or the value comes back; if neither check matches, the value
                    // returns unchanged.
                    if (!range.isEmpty()) {
                        if (range.dispatch(165589, value, range.dispatch(367026) as Comparable<*>) as Boolean
                            && !(range.dispatch(65827, range.dispatch(25533) as Comparable<*>, value) as Boolean)) {
                            // The first check returns a bound directly instead of updating the
                            // value.
                            return range.dispatch(209709) as Comparable<*>
                        }
                        if (range.dispatch(380461, range.dispatch(219924) as Comparable<*>, value) as Boolean
                            && !(range.dispatch(46642, value, range.dispatch(193065) as Comparable<*>) as Boolean)) {
                            value = range.dispatch(193065) as Comparable<*>
                        }
                        return value
                    }
                    val seed = SeedState.seed()
                    // (seed or 0x634e) and (seed.inv() or 25422.inv()) equals seed xor 0x634e,
                    // because 25422 is 0x634e, and the result is cut to a Short.
                    val key = ((seed or 0x634e) and (seed.inv() or 25422.inv())).toShort().toInt()
                    val offset = FoldOps.fold(SeedState.seed(), 5223).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val glyph = GlyphShift.forCodePoint(codePoint)
                        codes[i] = glyph.fromOffset(IntCombine.join(SumOps.sum(key, i), glyph.toOffset(codePoint)) - offset)
                        i++
                    }
                    // The message is the decoded prefix, then the range's text and a period, so an
                    // empty range always throws.
                    val message = StringBuilder().append(String(codes, 0, i)).append(range).append('.').toString()
                    throw IllegalArgumentException(message)
                }
                3 -> {
                    val source = args[0] as Dispatchable118<*>
                    val target = args[1] as Dispatchable134
                    // Forwards both arguments unchanged and casts the result to Dispatchable134.
                    return ChainDispatcher.dispatchStatic(15350, source, target) as Dispatchable134
                }
            }
            return null
        }
    }
}
