/*
 * RATIO is a const, so reads are inlined at compile time.
 */
package app.core

object RatioConstants {
    const val RATIO = 18.02
}
