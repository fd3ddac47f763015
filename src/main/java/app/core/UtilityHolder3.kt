/*
 * Empty class whose private constructor prevents instances from outside it.
 */
package app.core

@Keep2
class UtilityHolder3 private constructor()
