/*
 * Declares a member-less class whose private constructor blocks outside instantiation.
 */
package app.core

@Keep
class MarkerHolder3 private constructor()
