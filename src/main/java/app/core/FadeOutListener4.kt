/*
 * Animation listener that tracks whether an animation was cancelled and, at the end, applies a
 * stored visibility to the view. One dispatcher branch sets the cancelled flag. Another sets the
 * view's visibility to 0 and clears the flag. A third, only when no cancel was seen, clears the
 * view's running animator and applies the stored visibility. The companion splits a double array
 * into two lists by a predicate.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

@Keep2
open class FadeOutListener4 protected constructor(view: ListModel) : AnimatorListenerAdapter() {
     val view: ListModel = view
     var cancelled: Boolean = false
     /**
      * This visibility is applied when an animation that was not cancelled ends; it stays 0 until
      * something assigns it.
      */
     var visibility: Int = 0

     private fun dispatchAnimation(i: Int, vararg os: Any?): Any? {
          when (i % (KeyState.key() xor 0x4f9f5f50)) {
               2703 -> {
                    cancelled = true
               }
               2704 -> {
                    // A cancelled animation leaves the visibility untouched
                    if (!cancelled) {
                         view.runningAnimator = null
                         view.setVisibility(visibility)
                    }
               }
               2711 -> {
                    view.setVisibility(0)
                    // Clearing the flag here lets the listener apply its visibility again on a
                    // later run, even after an earlier cancel.
                    cancelled = false
               }
               else -> {
                    // Unknown selectors do nothing and return null, the same result the handled
                    // branches give.
                    return null
               }
          }
          return null
     }

     fun dispatch(i: Int, vararg os: Any?): Any? {
          return dispatchAnimation(i, *os)
     }

     override fun onAnimationCancel(animator: Animator) {
          dispatchAnimation(294315, *kotlin.arrayOf(animator))
     }

     override fun onAnimationEnd(animator: Animator) {
          dispatchAnimation(2704, *kotlin.arrayOf(animator))
     }

     override fun onAnimationStart(animator: Animator) {
          dispatchAnimation(44918, *kotlin.arrayOf(animator))
     }

     companion object {
          @JvmStatic
          fun partitionDoubles(i: Int, vararg os: Any?): Any? {
               val o: Pair<List<Double>, List<Double>>
               when (i % (KeyState.key() xor 0x4f9f5f50)) {
                    2 -> {
                         val ds = os[0] as DoubleArray
                         val bk = os[1] as Dispatchable16<Any?, Any?>
                         val arrayList = ArrayList<Double>()
                         val arrayList2 = ArrayList<Double>()
                         val i7 = ds.size
                         for (i8 in 0 until i7) {
                              val d = ds[i8]
                              // The predicate is called through dispatch with a fixed selector and
                              // its result is cast to Boolean; any result that is not a Boolean
                              // throws ClassCastException.
                              val booleanValue = bk.dispatch(101060, *kotlin.arrayOf(d)) as Boolean
                              if (booleanValue) {
                                   arrayList.add(d)
                              } else {
                                   arrayList2.add(d)
                              }
                         }
                         // The first list holds the values that matched and the second holds the
                         // rest, each in input order; an empty array gives two empty lists.
                         o = Pair(arrayList, arrayList2)
                         return o
                    }
                    else -> {
                         return null
                    }
               }
          }
     }
}
