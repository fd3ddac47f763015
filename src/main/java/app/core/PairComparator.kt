/*
 * Orders values by a primary comparator and breaks ties with a secondary one applied in reverse. A
 * static routine measures adapter item views to find the widest, capped at a limit. compare passes
 * both values into handle.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListAdapter
import java.util.Comparator

@Keep2
class PairComparator2<T>(
    @JvmField val primary: Comparator<T>,
    @JvmField val secondary: Comparator<T>,
) : Comparator<T> {

    @Keep2
    override fun compare(a: T, b: T): Int {
        return handle(108999, a, b) as Int
    }

    // The operation is picked by the id modulo a runtime key.
    @Suppress("UNCHECKED_CAST")
    private fun handle(id: Int, vararg params: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1563 -> {
                val a = params[0] as T
                val b = params[1] as T
                // Example: if primary returns 0 and secondary.compare(a, b) would be -1, the
                // swapped call gives 1, so a sorts after b.
                val primaryResult = primary.compare(a, b)
                if (primaryResult != 0) return primaryResult
                // Ties fall back to the secondary order, reversed.
                return secondary.compare(b, a)
            }
            else -> return null
        }
    }

    fun dispatch(id: Int, vararg params: Any?): Any? = handle(id, *params)

    companion object {

        @JvmStatic
        fun dispatchStatic(id: Int, vararg params: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val listAdapter = params[0] as ListAdapter
                    var parent = params[1] as ViewGroup?
                    val context = params[2] as Context
                    val maxWidth = params[3] as Int
                    // Both specs are UNSPECIFIED, so each item reports its natural size whatever
                    // the parent.
                    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    val count = listAdapter.getCount()
                    var widest = 0
                    var lastType = 0
                    var view: View? = null

                    var i = 0
                    while (i < count) {
                        val type = listAdapter.getItemViewType(i)
                        // A recycled view is reused only while consecutive items share a view
                        // type; a type change drops it, so getView creates a fresh one.
                        if (type != lastType) {
                            lastType = type
                            view = null
                        }
                        if (parent == null) {
                            // A throwaway FrameLayout is created once when no parent is given, so
                            // getView always receives a non-null parent.
                            parent = FrameLayout(context)
                        }
                        view = listAdapter.getView(i, view, parent)
                        view!!.measure(widthMeasureSpec, heightMeasureSpec)

                        val width = view.measuredWidth
                        // Any item at least as wide as the limit caps the result.
                        if (width >= maxWidth) {
                            // Example: widths 40, 120, 80 with maxWidth 100 return 100 at the
                            // second item; widths 40, 80 return 80 after the loop, and an empty
                            // adapter returns 0.
                            return maxWidth
                        }
                        if (width > widest) {
                            widest = width
                        }
                        i++
                    }
                    return widest
                }
                else -> return null
            }
        }

    }

}
