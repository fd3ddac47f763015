/*
 * Declares a memberless class whose private constructor blocks outside instantiation.
 */
package app.core

class UtilityHolder8 private constructor()
