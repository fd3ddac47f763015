/*
 * Orders views by a float value read through ViewReflect.sortValue, with the highest value first.
 * Each argument must be a non-null View and each value a Float, or the casts throw.
 */
package app.core

import android.view.View
import java.util.ArrayList
import java.util.Comparator

open class ViewComparator:Comparator<Any?>{
    override fun compare(p1:Any?, p2:Any?)= BPI_GETTER(p1 as View, p2 as View)

    fun BPI_GETTER(p1:View,p22:View) = run{
        val openFlow = ViewReflect.sortValue(p1) as Float
        val asFlow = ViewReflect.sortValue(p22) as Float
        when{
            openFlow > asFlow->-1
            openFlow < asFlow->1
            else->0
        }
    }

    companion object{
        fun openFlow(values:ShortArray,predicate:IndexedPredicate):ArrayList<Any>{
            val destination:ArrayList<Any> = ArrayList()
            var index = 0
            for (s in values) {
                // The index is passed before it is incremented, so the first element is tested
                // with index 0. Kept elements stay in their original order.
                if ((predicate.invoke(index++, s) as Boolean)) destination.add(s)
            }
            return destination
        }
        fun openFlow(source: ItemList, mapper: CharMapper) =
            CastHelper.wrap(MapBuildCoroutine(source, mapper, null))
    }
}
