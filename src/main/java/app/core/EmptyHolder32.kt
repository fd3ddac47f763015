/*
 * Declares a class with no members and no constructor parameters, so its instances carry no state.
 */
package app.core

@Keep
class EmptyHolder32
