/*
 * Wraps a gesture detector chosen by platform level and forwards selector-coded calls to it. The
 * constructor picks GestureDetectorWrapper above SDK 17 and LegacyGestureDetector otherwise, and
 * keeps it in impl. addEntitiesRecursive reduces its selector modulo a key from LMotionPrediction
 * and maps each remainder to one impl call with a fixed code. A static toList turns an Iterable
 * into a read-only list, with shortcuts for empty and single-element collections.
 */
package app.core

import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent

@Keep2
class GestureHelper(context: Context, listener: GestureDetector.OnGestureListener, handler: Handler?) {
    /**
     * API 18 and up get the wrapper, and 17 and below get the legacy detector; callers reach
     * either one through the Invokable13 type.
     */
    @JvmField
    val impl: Invokable13 = if (Build.VERSION.SDK_INT > 17) GestureDetectorWrapper(context, listener, handler)
    else LegacyGestureDetector(
        context,
        listener,
        handler,
    )

    /**
     * Convenience form that passes a null Handler through to the chosen detector.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(context, listener, null)

    companion object {
        @JvmStatic
        fun toList(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4F9F5F50 xor LMotionPrediction.key())) {
                7 -> {
                    val until = objArr[0] as Iterable<*>
                    return when (until) {
                        is Collection<*> -> until.size.let { size ->
                            when {
                                // An empty collection maps to the shared EmptyListHolder instance
                                // instead of a new list.
                                size == 0 -> {
                                    EmptyListHolder.INSTANCE
                                }
                                // Two or more elements are copied; exactly one element falls
                                // through to the single-element branches below.
                                size != 1 -> {
                                    ListUtils.toListCopy(until)
                                }
                                // For a one-element List, index 0 is read directly; any other
                                // collection is read through its iterator.
                                until is List<*> -> {
                                    ListUtils.listOfSingle(until.get(0))
                                }
                                else -> {
                                    ListUtils.listOfSingle(until.iterator().next())
                                }
                            }
                        }
                        else -> {
                            // A non-Collection Iterable has no known size, so IterableConverter
                            // first turns it into a list, which optimizeReadOnly then receives.
                            ListUtils.optimizeReadOnly(IterableConverter.dispatch(333821, until) as List<*>)
                        }
                    }
                }
                else -> return null
            }
        }
    }

    private fun dispatchGesture(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4F9F5F50 xor LMotionPrediction.key())) {
            1 -> {
                // Remainders 1 and 2 return the detector's Boolean answer; a non-Boolean answer
                // throws ClassCastException.
                return this.impl.addEntitiesRecursive(292225) as Boolean
            }
            2 -> {
                val e = objArr[0] as MotionEvent?
                return this.impl.addEntitiesRecursive(45214, e) as Boolean
            }
            3 -> {
                val canFocus = objArr[0] as Boolean
                // Remainders 3 and 4 only forward a setting, and both return null, as unmatched
                // remainders do.
                this.impl.addEntitiesRecursive(377208, canFocus)
                return null
            }
            4 -> {
                val listener = objArr[0] as GestureDetector.OnDoubleTapListener?
                this.impl.addEntitiesRecursive(37701, listener)
                return null
            }
            else -> return null
        }
    }

    fun addEntitiesRecursive(i: Int, vararg objArr: Any?): Any? {
        return dispatchGesture(i, *objArr)
    }
}
