/*
 * Declares a class with only a private constructor, so no code outside it can create an instance.
 */
package app.core

@Kept
class NoInstanceHolder private constructor()
