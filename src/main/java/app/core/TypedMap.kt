/*
 * A read-only Map that adds one index-keyed dispatch method.
 */
package app.core

@KeepMarker4
interface TypedMap<K, V> : Map<K, V> {
    fun dispatch(index: Int, vararg args: Any?): Any?
}
