/*
 * Supplies the Class object for Any on each invocation.
 */
package app.core

@KeepMarker4
object ObjectClassProvider : Invoker13<Class<Any>> {
  override fun invoke(): Class<Any> = Any::class.java
}
