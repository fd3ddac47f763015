/*
 * Builds ordinal-indexed tables that map Proxy.Type and RouteMode constants to small case numbers,
 * filled once when the companion initializes.
 */
package app.core

import java.net.Proxy

@KeepMarker4
class ProxyTypeSwitchMaps {

    companion object {
        // Ordinal lookup tables used by `when` over Proxy.Type and RouteMode.
        @JvmField
        val proxyType = IntArray(Proxy.Type.values().size)

        @JvmField
        val routeMode: IntArray

        init {
            // Unlisted constants, such as Proxy.Type.SOCKS, stay 0.
            proxyType[Proxy.Type.DIRECT.ordinal] = 1
            proxyType[Proxy.Type.HTTP.ordinal] = 2
            routeMode = IntArray(RouteMode.values().size)
            routeMode[RouteMode.PRIMARY.ordinal] = 1
            routeMode[RouteMode.SECONDARY.ordinal] = 2
        }
    }
}
