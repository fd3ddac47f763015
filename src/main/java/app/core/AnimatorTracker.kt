/*
 * Keeps a transition's record of running animators in step with animator lifecycle events, and
 * offers two static helpers. Starting an animator adds it to the transition's mCurrentAnimators.
 * Ending it removes it from both that list and the shared runningAnimators map. The helpers wrap
 * builder-appended text in a superscript span, and feed a collection of items through adapt.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.SuperscriptSpan

@KeepMarker4
open class AnimatorTracker(
    @JvmField val transition: Animator2,
    @JvmField val runningAnimators: MapView<Any?, Any?>,
) : AnimatorListenerAdapter() {

    /**
     * On end, the animator is dropped from the map, where it serves as the key, and from the
     * transition's current list.
     */
    override fun onAnimationEnd(animation: Animator) {
        runningAnimators.remove(animation)
        transition.mCurrentAnimators.remove(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        transition.mCurrentAnimators.add(animation)
    }

    companion object {

        @JvmStatic
        fun superscript(builder: SpannableStringBuilder, action: BuilderAction): SpannableStringBuilder {
            val ss = SuperscriptSpan()
            // The start offset is taken before the action runs, so the span covers only what the
            // action appends. If the length is 5 and the action appends 3 chars, the span is 5..8.
            val start = builder.length
            action.invoke(builder)
            builder.setSpan(ss, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return builder
        }

        @JvmStatic
        fun adaptAll(
            items: Collection<Item>,
            output: Output,
            initialScope: Scope,
            nodeProvider: NodeProvider,
        ): Any? {
            // Items are adapted in iteration order, and the provider's node is read only after all
            // of them are done.
            for (item in items) {
                adapt(item, output, initialScope, nodeProvider)
            }
            return nodeProvider.node()
        }

    }

}
