/*
 * Declares a class that cannot be created from outside, since its only constructor is private.
 */
package app.core

class UtilityHolder11 private constructor()
