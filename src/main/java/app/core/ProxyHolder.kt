/*
 * Wraps a ResultValue6 payload in a Wrapper built from one NonNullCollections instance shared
 * through the companion.
 */
package app.core

@KeepMarker4
class ProxyHolder constructor(@KeepMarker4 val payload: ResultValue6) : Wrapper(Companion.defaults) {
    companion object {
        @JvmField
        val defaults = NonNullCollections(null)
    }
}
