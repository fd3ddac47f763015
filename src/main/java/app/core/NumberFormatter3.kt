/*
 * Formats doubles through DecimalFormat. Every public entry passes a selector to dispatch, and
 * dispatch picks a branch by the remainder of that selector against a KeySeed-derived value. One
 * branch builds a new HALF_UP format from a pattern decoded at runtime. The fixed-digit branches
 * get their formats through dispatch(287777, ...) and cache them per thread when the digit count
 * is below four. The auto branch keeps its own per-thread format with at least two fraction
 * digits. It swaps in altSymbols whenever the value's magnitude is at least one. Both symbol sets
 * start from Locale.ROOT and set only exponentSeparator.
 */
package app.core

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.concurrent.getOrSet

/**
 * Number formatting backed by DecimalFormat instances cached per thread.
 */
@KeepMarker4
object NumberFormatter3 {


    @JvmField
    val symbols = DecimalFormatSymbols(Locale.ROOT).apply {
        // Key and seed both come from CipherSeed.current(), read once when the object initializes,
        // so the separator is fixed for the life of the process.
        val separatorKey = IntBlender.blend(CipherSeed.current(), 32450).toShort()
        val separatorSeed = CipherSeed.current()
        exponentSeparator = SymbolDecoder.decode("", separatorKey, (separatorSeed xor 7827).toShort())
    }

    @JvmField
    val altSymbols = DecimalFormatSymbols(Locale.ROOT).apply {
        // separator decoded at runtime
        val separatorMask = IntBlender.blend(CipherSeed.current(), 17702).toShort().toInt()
        // One output code is written per input code point, so sizing the array by the encoded
        // length is enough. Each code is shifted down by separatorMask, plus IntSummer's sum of
        // the mask with itself, plus the position, so each later character's offset is one larger.
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val code = separatorReader.next()
            val mapper = GlyphMapper.of(code)
            val codeValue = mapper.toCode(code)
            val doubled = IntSummer.sum(separatorMask, separatorMask)
            separatorCodes[separatorLength] =
                mapper.fromCode(codeValue - (doubled + separatorMask + separatorLength))
            separatorLength++
        }
        exponentSeparator = String(separatorCodes, 0, separatorLength)
    }


    /**
     * Thread-local DecimalFormat instances, indexed by the number of fraction digits.
     * Each thread gets its own instance to avoid synchronization issues
     * with DecimalFormat's mutable state.
     */
    @KeepMarker4
    @JvmField
    val localFormats: Array<ThreadLocal<DecimalFormat>> = Array(4) { ThreadLocal() }

    /**
     * Serves the auto-format branch. It is built once per thread, but its symbols are reassigned
     * on every call.
     */
    @KeepMarker4
    @JvmField
    val threadFormat = ThreadLocal<DecimalFormat>()

    @KeepMarker4
    @JvmStatic
    fun formatWithDigits(value: Double, decimalPlaces: Int): String =
        dispatch(295454, value, decimalPlaces) as String


    @KeepMarker4
    @JvmStatic
    fun formatWithLocaleDigits(value: Double, decimalPlaces: Int): String =
        dispatch(237898, value, decimalPlaces) as String

    @KeepMarker4
    @JvmStatic
    fun formatAuto(value: Double): String = dispatch(322311, value) as String

    @JvmStatic
    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        // Keys that match no branch fall through to the final return null.
        when (i % (0x4f9f5f50 xor KeySeed.current())) {
            2 -> {
                val intValue = objArr[0] as Int
                // A new instance is built on every call, so a cache that stores it holds the only
                // reference on that thread.
                return DecimalFormat(
                    PatternDecoder.decode(
                        "",
                        IntBlender.blend(FormatSeed.current(), 24432).toShort(),
                        IntFolder.fold(FormatSeed.current(), 11058).toShort()
                    ),
                    symbols
                )
                    .apply {
                        // A count of zero or less keeps the pattern's own minimum fraction digits.
                        // HALF_UP applies in every case: where two digits are shown, 0.125 becomes
                        // 0.13 rather than the HALF_EVEN 0.12.
                        if (intValue > 0) {
                            minimumFractionDigits = intValue
                        }
                        roundingMode = RoundingMode.HALF_UP
                    }
            }
            3 -> {
                val value = objArr[0] as Double

                // getOrSet runs the builder only on a thread's first call; later calls on that
                // thread reuse the same format.
                val tlf = threadFormat.getOrSet {
                    // pattern decoded at runtime
                    val patternMask = IntMixer.mix(CipherSeed.current(), 18295).toShort().toInt()
                    // This mirrors the separator decoding, but the offset is added to each code
                    // value rather than subtracted. The offset is built from the mask through
                    // IntSummer and IntCombiner, plus the position, and patternLength advances
                    // through IntCombiner.combine(patternLength, 1).
                    val patternCodes = IntArray("".length)
                    val patternReader = CodePointReader("")
                    var patternLength = 0
                    while (patternReader.hasNext()) {
                        val code = patternReader.next()
                        val mapper = GlyphMapper.of(code)
                        val codeValue = mapper.toCode(code)
                        patternCodes[patternLength] = mapper.fromCode(
                            IntAdder.add(
                                IntCombiner.combine(IntSummer.sum(patternMask, patternMask), patternMask),
                                patternLength
                            ) + codeValue
                        )
                        patternLength = IntCombiner.combine(patternLength, 1)
                    }
                    DecimalFormat(String(patternCodes, 0, patternLength), symbols) // at least two
                        .apply {
                            minimumFractionDigits = 2
                        }
                }.also {
                    // The symbols are reassigned after getOrSet because the cached instance
                    // outlives each call. For example, 1.5 and -1 use altSymbols, while 0.5 and
                    // -0.99 use symbols.
                    it.decimalFormatSymbols =
                        if (value >= 1 || value <= -1) this.altSymbols else symbols
                }
                val result = tlf.format(value)
                return  result
            }
            4 -> {
                val value = objArr[0] as Double
                val decimalPlaces = objArr[1] as Int
                // Use cached format if available
                if (decimalPlaces < localFormats.size) {
                    val tlf = localFormats[decimalPlaces].getOrSet {
                        dispatch(287777, decimalPlaces) as DecimalFormat
                    }
                    val result = tlf.format(value)
                    return  result
                }
                return (dispatch(
                    287777,
                    decimalPlaces
                ) as DecimalFormat).format(value)
            }
            5 -> {
                val value = objArr[0] as Double
                val decimalPlaces = objArr[1] as Int
                // maximumFractionDigits caps the output at decimalPlaces; the minimum stays at
                // whatever the returned format carries.
                val tlf = dispatch(287777, 0) as DecimalFormat
                tlf.maximumFractionDigits = decimalPlaces
                val result = tlf.format(value)
                return  result

            }
        }
        return null
    }
}
