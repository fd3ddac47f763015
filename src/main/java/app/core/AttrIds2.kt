/*
 * Exposes attribute resource ids as fields and offers a static dispatcher with two reduced codes.
 * One code packs the first three characters of a builder into a two-char string for a symbol
 * writer. The other appends a subrange of a character sequence to an Appendable and returns it.
 * Unknown codes return null.
 */
package app.core

import com.fendaria.clarity.mobile.R

import java.io.IOException

@Keep
object AttrIds2 {
    @JvmField val layout_keyline: Int = R.attr.layout_keyline
    @JvmField val layout_insetEdge: Int = R.attr.layout_insetEdge
    @JvmField val fontProviderFetchTimeout: Int = R.attr.fontProviderFetchTimeout
    @JvmField val statusBarBackground: Int = R.attr.statusBarBackground
    @JvmField val layout_behavior: Int = R.attr.layout_behavior
    @JvmField val layout_anchorGravity: Int = R.attr.layout_anchorGravity
    @JvmField val fontProviderFetchStrategy: Int = R.attr.fontProviderFetchStrategy
    @JvmField val fontProviderAuthority: Int = R.attr.fontProviderAuthority
    @JvmField val fontProviderCerts: Int = R.attr.fontProviderCerts
    @JvmField val fontProviderPackage: Int = R.attr.fontProviderPackage
    @JvmField val layout_dodgeInsetEdges: Int = R.attr.layout_dodgeInsetEdges
    @JvmField val fontWeight: Int = R.attr.fontWeight
    @JvmField val fontProviderQuery: Int = R.attr.fontProviderQuery
    @JvmField val layout_anchor: Int = R.attr.layout_anchor
    @JvmField val font: Int = R.attr.font
    @JvmField val coordinatorLayoutStyle: Int = R.attr.coordinatorLayoutStyle
    @JvmField val alpha: Int = R.attr.alpha
    @JvmField val ttcIndex: Int = R.attr.ttcIndex
    @JvmField val keylines: Int = R.attr.keylines
    @JvmField val fontStyle: Int = R.attr.fontStyle
    @JvmField val fontVariationSettings: Int = R.attr.fontVariationSettings

    @JvmStatic
    @Throws(IOException::class)
    fun staticDispatch(code: Int, vararg args: Any?): Any? {
        // The packing branch leaves this null, so that branch also returns null.
        var appendable: Appendable? = null
        when (code % (0x4f9f5f50 xor RuntimeKey.get())) {
            2 -> {
                // The builder must hold at least three characters, or the indexing throws; those
                // three are removed after writing.
                val writer = args[0] as SymbolWriter
                val builder = args[1] as StringBuilder
                // Packs the first three characters into one value written as two chars.
                val packed = builder[0].code * 1600 + builder[1].code * 40 + builder[2].code + 1
                // Splits packed into a high and a low part; for example, character codes 1, 2, 3
                // give 1600 + 80 + 3 + 1 = 1684, written as chars 6 and 148.
                val chars = charArrayOf((packed / 256).toChar(), (packed % 256).toChar())
                writer.dispatch(53728, String(chars))
                builder.delete(0, 3)
            }
            3 -> {
                val target = args[0] as Appendable
                val sequence = args[1] as CharSequence?
                val startInclusive = args[2] as Int
                val endExclusive = args[3] as Int
                // Follows Appendable.append(csq, start, end): a null sequence is appended as if it
                // were the text "null", and an out-of-range start or end throws
                // IndexOutOfBoundsException.
                appendable = target.append(sequence, startInclusive, endExclusive) as Appendable
            }
            else -> return null
        }
        return appendable
    }
}
