/*
 * Collection of NameValuePair entries that also answers integer-coded dispatch calls.
 */
package app.core

@KeepMarker4
interface DispatchCollection : Collection<NameValuePair>, Tag2 {
    fun dispatch(code: Int, vararg args: Any?): Any?
}
