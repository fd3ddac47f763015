/*
 * Declares a class with no members or behaviour, marked @Keep.
 */
package app.core

@Keep
class EmptyHolder45
