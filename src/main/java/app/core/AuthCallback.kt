/*
 * Declares a contract pairing an id-keyed dispatch with an authorize call that takes OAuth
 * settings, an optional argument and a result callback.
 */
package app.core

import com.fendaria.dxoauthlibrary.OAuthConnectionSettings

@KeepMarker4
interface AuthCallback {
    fun dispatch(id: Int, vararg args: Any?): Any?
    @KeepMarker4
    fun authorize(
        @KeepMarker4 settings: OAuthConnectionSettings,
        @KeepMarker4 argument: String?,
        @KeepMarker4 callback: Dispatchable16<in SealedBase, UnitValue>
    )
}
