/*
 * Declares a keyed property delegate that supplies getValue for a property reference.
 */
package app.core

interface PropertyDelegate<R, T> { fun getValue(thisRef: R, property: PropertyRef<*>): T; fun dispatch(routeKey: Int, vararg routeArgs: Any?): Any? }
