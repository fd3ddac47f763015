/*
 * Open, empty subclass of Marker19 that other service types can extend.
 */
package app.core

@KeepMarker4
open class ServiceBase : Marker19()
