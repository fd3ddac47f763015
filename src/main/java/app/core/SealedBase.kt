/*
 * Declares an empty sealed root type with no members or state.
 */
package app.core

sealed class SealedBase
