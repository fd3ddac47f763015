/*
 * Declares one entry point that routes a call by an integer id with untyped arguments.
 */
package app.core

@KeepMarker4
interface Dispatchable40{fun dispatch(id:Int,vararg args:Any?):Any?}
