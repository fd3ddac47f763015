/*
 * Offers a static dispatcher with one case. That case takes a Context, resolves a value through
 * ResourceRef, casts it to LoaderState and returns its callbackHelper. Any other selector returns
 * null.
 */
package app.core

import android.content.Context
import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class ConfigHolder11 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val ctx: Context? = os[0] as Context?
                    return (ResourceRef.resolveValue(322311, ctx) as LoaderState).callbackHelper
                }
            }
            return null
        }
    }
}
