/*
 * Attaches one ViewOffsetHelper to each view through the view's tag storage, reached through a
 * static keyed entry point; the class itself is empty.
 */
package app.core

import android.view.View
import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class TagAccess private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        /** Returns the view's [ViewOffsetHelper], creating and tagging one on first use. */
        @JvmStatic
        fun tagFor(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val view = args[0] as View
                    // A tag of some other type under this id makes the cast throw
                    // ClassCastException.
                    var helper = view.getTag(ViewIds.offsetHelper) as ViewOffsetHelper?
                    if (helper == null) {
                        helper = ViewOffsetHelper(view)
                        // Storing it under the same id makes every later call return this
                        // instance, so the offset state stays with the view.
                        view.setTag(ViewIds.offsetHelper, helper)
                    }
                    return helper
                }
                else -> return null
            }
        }
    }
}
