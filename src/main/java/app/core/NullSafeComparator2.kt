/*
 * Wraps a comparator so that nulls sort after every non-null value and identical references
 * compare equal.
 */
package app.core

import java.util.Comparator

class NullSafeComparator2<T>(val comparator: Comparator<T>) : Comparator<T?> {
    override fun compare(o1:T?, o2:T?) = when{
        o1===o2->0
        o1==null->1
        o2==null->-1
        else->comparator.compare(o1, o2)
    }
    companion object{
        fun wrapperOf(appLog: AppLog):AppLogWrapper = if (appLog.wrapper == null) AppLogWrapper(appLog) else (appLog.wrapper!!)
    }
}
