/*
 * Exposes a short array's length as a top-level function.
 */
package app.core

fun shortArraySize(values: ShortArray): Int = values.size
