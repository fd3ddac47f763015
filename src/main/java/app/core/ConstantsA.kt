/*
 * Declares the empty ConstantsA class, which has no members of its own.
 */
package app.core

@KeepAll
class ConstantsA
