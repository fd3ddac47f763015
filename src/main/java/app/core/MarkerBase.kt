/*
 * Declares an empty sealed type whose only constructor is private.
 */
package app.core

@Keep
sealed class MarkerBase private constructor()
