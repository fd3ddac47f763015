/*
 * Has only a private constructor and no members, so nothing outside it can create an instance.
 */
package app.core

@KeepName class UtilityHolder23 private constructor()
