/*
 * Holds an icon resource, an optional label resource and four layout integers, resolves the label
 * through Android resources, and renders itself as text. toString appends each field after a label
 * built at run time, mostly by loops that walk a CharCursor, map each unit through
 * CodePointCategory using a key offset plus the running index, and collect the resulting code
 * points into an IntArray.
 */
package app.core

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fendaria.clarity.mobile.R

/**
 * As a data class, equality and copy cover all six fields, but its text form comes from the
 * overridden toString below.
 */
@KeepMarker4
data class IconDescriptor(
    @DrawableRes val iconRes: Int? = R.drawable.ic_clarity_icon,
    @StringRes val labelRes: Int? = null,
    val gravity: Int = 0,
    val padding: Int = 8,
    val margin: Int = 0,
    val elevation: Int = 8,
){
    fun labelText(resources: Resources): String {
        // A null labelRes yields an empty string without any resource lookup; an unknown id makes
        // Resources.getString throw NotFoundException.
        return labelRes?.let { resources.getString(it) }.orEmpty()
    }

    // The field labels are decoded at run time before each value is appended.
    override fun toString(): String {
        val builder = StringBuilder()

        // Each key is cut to 16 bits and sign-extended back to Int, so every offset lies in
        // -32768..32767; the later label keys repeat this step.
        val iconFirst = (SecondaryKey.value() xor 17273).toShort().toInt()
        val iconSecond = (SecondaryKey.value() xor 4240).toShort().toInt()
        // The array is sized by the source text's length and filled at the running index, so
        // String(chars, 0, len) reads only the written entries.
        val iconChars = IntArray("".length)
        val iconCursor = CharCursor("")
        var iconLen = 0
        while (iconCursor.hasNext()) {
            val unit = iconCursor.nextChar()
            val category = CodePointCategory.of(unit)
            val code = category.byteLength(unit)
            // Each code point is the two keys plus the index plus the unit's byteLength; for
            // example, a key sum of 100, index 2 and length 1 give 103.
            iconChars[iconLen] = category.toCodePoint(iconFirst + iconLen + code + iconSecond)
            iconLen++
        }
        builder.append(String(iconChars, 0, iconLen)).append(iconRes)

        // This label uses DualKeyDecoder with two keys derived from SecondaryKey instead of an
        // inline loop.
        val labelKey = SecondaryKey.value()
        builder.append(
            DualKeyDecoder.decode(
                "",
                (labelKey xor 314).toShort(),
                KeyMixer.mix(SecondaryKey.value(), 19083).toShort()
            )
        ).append(labelRes)

        val gravityKey = (TertiaryKey.value() xor -32579).toShort().toInt()
        val gravityChars = IntArray("".length)
        val gravityCursor = CharCursor("")
        var gravityLen = 0
        while (gravityCursor.hasNext()) {
            val unit = gravityCursor.nextChar()
            val category = CodePointCategory.of(unit)
            val code = category.byteLength(unit)
            // Each gravity code point is the unit's byteLength minus a value that AddHelper and
            // IntMath build from the key taken three times plus the index.
            gravityChars[gravityLen] = category.toCodePoint(
                code - AddHelper.add(AddHelper.add(IntMath.sum(gravityKey, gravityKey), gravityKey), gravityLen)
            )
            gravityLen = IntMath.sum(gravityLen, 1)
        }
        builder.append(String(gravityChars, 0, gravityLen)).append(gravity)

        // Unlike the other labels, this one takes two keys: a MixOps base that is combined with
        // the index and length, and a BlendOps offset that is subtracted.
        val paddingBase = MixOps.mix(KeyState.key(), 17644).toShort().toInt()
        val paddingOffset = BlendOps.blend(KeyState.key(), 29264).toShort().toInt()
        val paddingChars = IntArray("".length)
        val paddingCursor = CharCursor("")
        var paddingLen = 0
        while (paddingCursor.hasNext()) {
            val unit = paddingCursor.nextChar()
            val category = CodePointCategory.of(unit)
            val code = category.byteLength(unit)
            paddingChars[paddingLen] = category.toCodePoint(IntMath.sum(paddingBase + paddingLen, code) - paddingOffset)
            paddingLen = SumOps.add(paddingLen, 1)
        }
        builder.append(String(paddingChars, 0, paddingLen)).append(padding)

        val marginKey = BlendOps.blend(TertiaryKey.value(), -1328).toShort().toInt()
        val marginChars = IntArray("".length)
        val marginCursor = CharCursor("")
        var marginLen = 0
        while (marginCursor.hasNext()) {
            val unit = marginCursor.nextChar()
            val category = CodePointCategory.of(unit)
            val code = category.byteLength(unit)
            // The margin offset is three times the key joined with the index through SumOps; the
            // unit's length is added after that.
            val shifted = SumOps.add(marginKey + marginKey + marginKey, marginLen)
            marginChars[marginLen] = category.toCodePoint(shifted + code)
            marginLen++
        }
        builder.append(String(marginChars, 0, marginLen)).append(margin)

        val elevationKey = (KeyState.key() xor 1991).toShort().toInt()
        val elevationChars = IntArray("".length)
        val elevationCursor = CharCursor("")
        var elevationLen = 0
        while (elevationCursor.hasNext()) {
            val unit = elevationCursor.nextChar()
            val category = CodePointCategory.of(unit)
            val code = category.byteLength(unit)
            val twice = AddHelper.add(elevationKey, elevationKey)
            elevationChars[elevationLen] = category.toCodePoint(twice + elevationLen + code)
            elevationLen = AddHelper.add(elevationLen, 1)
        }
        builder.append(String(elevationChars, 0, elevationLen)).append(elevation)

        val closingKey = (SecondaryKey.value() xor 0x6f26).toShort().toInt()
        val closingChars = IntArray("".length)
        val closingCursor = CharCursor("")
        var closingLen = 0
        while (closingCursor.hasNext()) {
            val unit = closingCursor.nextChar()
            val category = CodePointCategory.of(unit)
            val code = category.byteLength(unit)
            // Like gravity, the closing text subtracts its key-based offset from the unit's length
            // instead of adding it.
            closingChars[closingLen] = category.toCodePoint(code - AddHelper.add(closingKey + closingKey, closingLen))
            closingLen++
        }
        return builder.append(String(closingChars, 0, closingLen)).toString()
    }

    companion object {
        /** The tool bar a tab shows when it names none (the tabs' `defaults()`). */
        @JvmStatic
        fun defaults(): IconDescriptor = IconDescriptor(margin = 8, elevation = 0)
    }
}
