/*
 * Declares the empty ConstantsB class, which has no members of its own.
 */
package app.core

@KeepAll
class ConstantsB
