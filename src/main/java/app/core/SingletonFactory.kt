/*
 * Single shared instance implementing Argument for Invoker14, adding no members of its own.
 */
package app.core

@Retained
object SingletonFactory : Argument<Invoker14>
