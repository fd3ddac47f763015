/*
 * Splices original text into a processed string at offset-derived positions, and provides static
 * helpers: two decode overloads that return their input unchanged, and findFirstMatch, which picks
 * the one offset a predicate accepts. decodeAndReplace builds processed through TextOps, then
 * returns simplified unchanged or returns a spliced result cut to targetLength. findFirstMatch
 * needs exactly one match and throws otherwise.
 */
package app.core

import java.util.NoSuchElementException

@KeepMarker4
open class StringDecoder5 {
    // The selector is reduced by a runtime key before it picks a case.
    private fun dispatchInternal(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor SeedSource.nextInt())) {
            1 -> return decodeAndReplace(args[0] as String, args[1] as String, args[2] as Int, args[3] as IntArray)
            else -> return null
        }
    }

    open fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchInternal(selector, *args)
    }

    companion object {
        /** Hands the text back as it stands; the keys are not used. */
        @JvmStatic
        fun decode(text: String, key: Short): String = text

        @JvmStatic
        fun decode(text: String, key1: Short, key2: Short): String = text

        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor SeedSource.nextInt())) {
                3 -> return findFirstMatch(args[0] as IntArray, args[1] as Dispatchable16<*, *>)
                else -> return null
            }
        }

        /**
         * Checks every offset: a second acceptance throws IllegalArgumentException at once and
         * zero acceptances throw NoSuchElementException, so a return means exactly one offset
         * matched; with [2, 5, 9] and only 5 accepted, 5 is returned.
         */
        private fun findFirstMatch(offsets: IntArray, predicate: Dispatchable16<*, *>): Int {
            var result: Int? = null
            var found = false
            
            for (offset in offsets) {
                if (predicate.dispatch(338954, offset) as Boolean) {
                    if (found) {
                        // Decode the exception message code point by code point.
                        val key = (RandomSource3.nextInt() xor -0x7b53).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val glyph = Glyph.of(codePoint)
                            codes[count] = glyph.fromCode(glyph.toCode(codePoint) - AddOps.add(key.toInt(), count))
                            count = SumOps.sum(count, 1)
                        }
                        throw IllegalArgumentException(String(codes, 0, count))
                    }
                    result = offset
                    found = true
                }
            }
            
            if (!found) {
                throw NoSuchElementException(StringUtils.decrypt("", (RandomSource.nextInt() xor 15110).toShort(), Masker.mask(RandomSource.nextInt(), 806).toShort()))
            }
            
            return result as Int
        }
    }
    
    private fun decodeAndReplace(simplified: String, original: String, targetLength: Int, matchOffsets: IntArray): String {
        // Indexing position 0 throws if original is empty; firstChar is the marker that both
        // helpers compare against.
        val firstChar = original[0]
        val processed = TextOps.dispatchStatic(218797, simplified, original, "", false, 4, null) as String
        
        if (shouldReturnSimplified(simplified, matchOffsets, firstChar, processed)) {
            return simplified
        }
        
        val result = buildResult(original, matchOffsets, firstChar, processed)
        return if (result.length > targetLength) {
            result.substring(0, targetLength)
        } else {
            result
        }
    }
    
    private fun shouldReturnSimplified(
        simplified: String,
        matchOffsets: IntArray,
        firstChar: Char,
        processed: String
    ): Boolean {
        var validMatches = 0
        var allMatch = true
        
        for (i in matchOffsets.indices) {
            val matchOffset = matchOffsets[i]
            // Each offset is relative to its own index, so offsets [0, 0] check positions 0 and 1;
            // positions past the end of simplified are skipped and not counted.
            val checkPos = i + matchOffset
            
            if (simplified.length > checkPos) {
                validMatches++
                if (simplified[checkPos] != firstChar) {
                    allMatch = false
                    break
                }
            }
        }
        
        // For example, if simplified has length 5, processed has length 3 and two in-range
        // positions both hold firstChar, then 2 == 5 - 3 and simplified is returned.
        return allMatch && 
               validMatches == simplified.length - processed.length
    }
    
    private fun buildResult(
        original: String,
        matchOffsets: IntArray,
        firstChar: Char,
        processed: String
    ): String {
        var builder = StringBuilder(processed)
        
        for (i in matchOffsets.indices) {
            val position = i + matchOffsets[i]
            // The loop stops at the first position past the current end, and because each splice
            // lengthens builder, later positions index into the grown text.
            if (builder.length <= position) break
            
            if (builder[position] != firstChar) {
                // With builder "abc", original "xy" (so firstChar 'x') and position 1, 'b' differs
                // and the result is "axybc".
                builder = StringBuilder(
                    builder.substring(0, position) + 
                    original + 
                    builder.substring(position)
                )
            }
        }
        
        return builder.toString()
    }
}
