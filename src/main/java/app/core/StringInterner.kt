/*
 * Returns the JVM-interned copy of a string, or null for null input.
 */
package app.core

@Keep
class StringInterner private constructor() {
    companion object {
        @JvmStatic
        fun intern(s: String?): String? = s?.intern()
    }
}
