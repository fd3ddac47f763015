/*
 * Declares a single entry point that takes a selector plus varargs; callers cast the untyped
 * result themselves.
 */
package app.core

@KeepMarker4
interface MethodDispatcher2{
  fun dispatch(i:Int,vararg args:Any?):Any?
}
