/*
 * A contract for objects that offer keyed dispatch and a container View that may be absent.
 */
package app.core

import android.view.View

@KeepMarker4
interface ViewContainer {
    fun dispatch(i: Int, vararg os: Any?): Any?

    @KeepMarker4
    fun getContainerView(): View?
}
