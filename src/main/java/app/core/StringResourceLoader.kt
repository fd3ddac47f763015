package app.core

import android.content.Context

/**
 * Looks up strings through the given Context's resources and passes batch loads to the scheduler.
 */
@KeepMarker4
class StringResourceLoader(
    @KeepMarker4 @JvmField val context: Context,
    @KeepMarker4 @JvmField val scheduler: Scheduler,
    @KeepMarker4 @JvmField val reporter: Reporter,
) {
    /**
     * Throws Resources.NotFoundException when resId names no string array.
     */
    fun getStringArray(resId: Int): Array<String> = context.resources.getStringArray(resId)

    fun getString(resId: Int): String = context.resources.getString(resId)

    fun loadStrings(sourceIds: Array<String>, callback: ResultCallback) {
        // Nothing is loaded or returned here; this loader, sourceIds and callback go together in a
        // ClickBinder to the scheduler.
        scheduler.dispatch(23899, ClickBinder(this, sourceIds, callback))
    }

    companion object {
        @JvmStatic
        fun copyOfRange(chars: CharArray, fromIndex: Int, toIndex: Int): CharArray =
            chars.copyOfRange(fromIndex, toIndex)
    }
}
