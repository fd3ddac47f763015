/*
 * Stores the application-level Context of the Context it is given, after checking both the given
 * context and its applicationContext with enforceNonNull. A companion extension copies array
 * floats into a collection.
 */
package app.core

import android.content.Context
import com.google.android.gms.common.util.VisibleForTesting

@KeepMarker4
@VisibleForTesting
class AppContextHolder
@KeepMarker4
@VisibleForTesting
constructor(
    context: Context,
) {
    val appContext: Context

    init {
        context.enforceNonNull()
        val applicationContext = context.applicationContext
        applicationContext.enforceNonNull()
        appContext = applicationContext
    }

    companion object {
        fun FloatArray.rejectFloats(
            dest:
            MutableCollection<Float?>,
            predicate: Dispatchable16<Float, Boolean>,
        ):
            MutableCollection<Float?> {
            for (item in this) {
                // Only items the predicate rejects are added: with [1f, 2f] and a test of x > 1,
                // just 1f goes into dest. The same dest is returned for chaining.
                if (!predicate.invoke(item)) dest.add(item)
            }
            return dest
        }
    }
}
