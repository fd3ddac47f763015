/*
 * Declares a BaseUri subclass that passes its name, path and protocol straight to the superclass.
 */
package app.core

@KeepMarker4
class NamedStrings(name: String, path: String, protocol: String) : BaseUri(
    name,
    path,
    protocol,
)
