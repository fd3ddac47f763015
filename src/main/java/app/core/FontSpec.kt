/*
 * Pairs a nullable Typeface with an int style and resolves a font candidate. A candidate whose key
 * matches MatchTarget is replaced according to its tag and the flag. Anything else is returned
 * unchanged.
 */
package app.core

import android.graphics.Typeface

@Retained
class FontSpec constructor(
    @JvmField val typeface: Typeface?,
    @JvmField val style: Int,
) {

    companion object {
        @JvmStatic
        fun resolveFontOrNull(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeySeed.value())) {

                2 -> {
                    var font = args[0] as CookingUtensils?
                    val flag = args[1] as Boolean
                    // Null candidates, and those whose first check returns true, skip replacement
                    // and come back as given.
                    if (font != null && !(font.dispatch(299666) as Boolean)) {
                        val fontKey = font.dispatch(103875) as Pair5<*>
                        if (FontMatcher.matches(fontKey, MatchTarget)) {
                            val tag = font.dispatch(142172) as FontTag
                            // Tags are compared by identity. DEFAULT and the flag choose between
                            // two lookups of the same key. With neither, the candidate goes to
                            // FontFallbacks, which may yield null.
                            font = if (tag === FontTag.DEFAULT) {
                                TaggedFont(tag, FontLookup.resolve(fontKey).dispatch(237898) as Pair5<*>)
                            } else if (flag) {
                                TaggedFont(tag, FontLookup.resolve(fontKey).dispatch(249408) as Pair5<*>)
                            } else {
                                FontFallbacks.call(268592, font) as CookingUtensils?
                            }
                        }
                    }
                    font
                }

                else -> null
            }
        }
    }
}
