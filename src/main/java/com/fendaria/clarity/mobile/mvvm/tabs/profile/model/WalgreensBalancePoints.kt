/*
 * Holds three nullable string values that Gson fills from JSON, and renders them as text. toString
 * builds the result in one StringBuilder. For each field in declaration order, it rebuilds a label
 * from encoded code points, using a key taken from a runtime seed, then appends the label and the
 * field's value. A last piece from ShortKeyDecoder closes the text. A null field is appended as
 * the text "null", as StringBuilder does for null strings.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.model

import app.core.AddOps
import app.core.BlendOps
import app.core.CharCursor
import app.core.CodePointCategory
import app.core.IntMath2
import app.core.KeepMarker4
import app.core.MaskOps
import app.core.PlusOps
import app.core.RandomSeeds
import app.core.RandomSource
import app.core.ShortKeyDecoder
import com.google.gson.annotations.SerializedName

@KeepMarker4
data class WalgreensBalancePoints(
    @KeepMarker4
    @SerializedName("")
    val totalRewardsPoints: String?,

    @KeepMarker4
    @SerializedName("")
    val healthyChoicePoints: String?,

    @KeepMarker4
    @SerializedName("")
    val transactionId: String?,
) {
    @KeepMarker4
    override fun toString(): String {
        val builder = StringBuilder()

        // Each label is rebuilt from its encoded code points before it is appended.
        val firstSeed = RandomSource.value()
        // The mask pair is seed XOR 1487, because 0x5cf equals 1487. toShort keeps the low 16
        // bits, and toInt sign-extends them back, so a seed of 0 gives a key of 1487.
        val firstKey = ((1487.inv() and firstSeed) or (firstSeed.inv() and 0x5cf)).toShort().toInt()
        // The array has one slot per char of the source, and a string never holds more code points
        // than chars, so each write stays in bounds.
        val firstChars = IntArray("".length)
        val firstCursor = CharCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val codePoint = firstCursor.nextCodePoint()
            val category = CodePointCategory.of(codePoint)
            // The byte-length value is shifted by a term built from the doubled key and the
            // current index, so the same code point decodes differently at each position.
            firstChars[firstLength] = category.toCodePoint(
                category.byteLength(codePoint) - IntMath2.add(AddOps.add(firstKey, firstKey), firstLength)
            )
            firstLength = PlusOps.add(firstLength, 1)
        }
        // Only the first firstLength slots are turned into text, so unused array slots never
        // appear in the label.
        builder.append(String(firstChars, 0, firstLength)).append(totalRewardsPoints)

        // As with the first key, the combined value is cut to 16 bits and sign-extended before
        // use.
        val secondKey = MaskOps.combine(RandomSeeds.value(), 25290).toShort().toInt()
        val secondChars = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val codePoint = secondCursor.nextCodePoint()
            val category = CodePointCategory.of(codePoint)
            val offset = category.byteLength(codePoint)
            // Adds the key and the index by carrying bits.
            var sum = secondKey
            var carry = secondLength
            // Worked example for key 5 and index 3: the sum and carry go 6 and 2, then 4 and 4,
            // then 0 and 8, then 8 and 0, which ends the loop at 8.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            secondChars[secondLength] = category.toCodePoint(offset - sum)
            var increment = 1
            // This is the same carry loop with 1 as the addend, so it increments secondLength
            // without using +.
            while (increment != 0) {
                val partial = secondLength xor increment
                increment = (secondLength and increment) shl 1
                secondLength = partial
            }
        }
        builder.append(String(secondChars, 0, secondLength)).append(healthyChoicePoints)

        val thirdKey = BlendOps.combine(RandomSource.value(), 7901).toShort().toInt()
        val thirdChars = IntArray("".length)
        val thirdCursor = CharCursor("")
        var thirdLength = 0
        while (thirdCursor.hasNext()) {
            val codePoint = thirdCursor.nextCodePoint()
            val category = CodePointCategory.of(codePoint)
            thirdChars[thirdLength] = category.toCodePoint(
                IntMath2.add((thirdKey and thirdLength) + (thirdKey or thirdLength), category.byteLength(codePoint))
            )
            thirdLength = PlusOps.add(thirdLength, 1)
        }
        builder.append(String(thirdChars, 0, thirdLength)).append(transactionId)

        // The mask pair is closingSeed XOR 4764, because 0x129c equals 4764. It is cut to a Short
        // and passed with a second seed-derived Short to the decoder.
        val closingSeed = RandomSource.value()
        return builder.append(
            ShortKeyDecoder.decode(
                "",
                ((4764.inv() and closingSeed) or (closingSeed.inv() and 0x129c)).toShort(),
                BlendOps.combine(RandomSource.value(), 11975).toShort()
            )
        ).toString()
    }
}
