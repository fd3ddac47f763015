/*
 * On one message code it takes a name, a key, a Bundle and a timestamp, screens them, packs the
 * key, timestamp and bundle into a new Bundle and passes it to tracker.listener.dispatch. Its
 * companion is separate: it parses text as an unsigned 64-bit value in a given radix and returns
 * null instead of throwing on bad input.
 */
package app.core

import android.os.Bundle

class BundleLogger(val tracker: ColorFilterBinder) : Dispatchable136 {

    private fun handle(msg: Int, vararg args: Any?): Any? {
        // Each message code is reduced modulo a mask built from Key.value(), and only the
        // remainder is matched, so callers must send codes whose remainder hits a case label; any
        // other code returns null.
        when (msg % (0x4f9f5f50 xor Key.value())) {
            3483 -> {
                val name = args[0] as String?
                val key = args[1] as String?
                val bundle = args[2] as Bundle?
                val timestampMs = args[3] as Long
                // A null name ends the call early, and nothing is dispatched.
                if (name == null) return null
                val s2 = Combiner.combine(Key.value(), 25190).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                // The loop builds a comparison string one character at a time, lowering each code
                // by doubled plus the index; (a and b) + (a or b) equals a + b, and (n and 1) + (n
                // or 1) moves n forward by one.
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val code = codec.toCode(c)
                    val doubled = s2 + s2
                    codes[n] = codec.fromCode(code - ((doubled and n) + (doubled or n)))
                    n = (n and 1) + (n or 1)
                }
                // The event is dropped if the name equals the built string or if NameFilter
                // rejects the key.
                if (
                    name == String(codes, 0, n) ||
                    !(NameFilter.call(211043, key) as Boolean)
                ) return null
                val params = Bundle()
                val k = Key.value()
                // Each entry name comes from a decoder fed a value derived from Key, so entry
                // names depend on Key.value() at run time.
                params.putString(TokenDecoder.decode("", ((27213.inv() and k) or (k.inv() and 0x6a4d)).toShort()), key)
                params.putLong(GlyphDecoder.decode("", Mixer.mix(Key.value(), 31658).toShort()), timestampMs)
                val s3 = Combiner.combine(Salt.value(), 1133).toShort().toInt()
                val s4 = (Salt.value() xor 0x6d20).toShort().toInt()
                val codes1 = IntArray("".length)
                val cursor1 = CharCursor("")
                var n1 = 0
                // This loop uses the same per-character scheme with offset s3 plus the index and a
                // further subtraction of s4, and it produces the name for the nested bundle entry.
                while (cursor1.hasNext()) {
                    val c = cursor1.next()
                    val codec = CharCodec.of(c)
                    codes1[n1] = codec.fromCode(codec.toCode(c) - ((s3 and n1) + (s3 or n1)) - s4)
                    n1 = Totaler.total(n1, 1)
                }
                params.putBundle(String(codes1, 0, n1), bundle)

                // The finished Bundle goes to the tracker's listener, and the method returns null
                // whether or not the event was forwarded.
                tracker.listener.dispatch(245515, 3, params)
                return null
            }
        }
        return null
    }

    override fun dispatch(msg: Int, vararg args: Any?): Any? = handle(msg, *args)

    companion object {
        @JvmStatic
        fun parseUnsignedLong(m: Int, vararg args: Any?): Any? {
            when (m % (0x4f9f5f50 xor Key.value())) {
                2 -> {
                    val text = args[0] as String
                    val radix = args[1] as Int
                    Radix.checkRadix(radix)

                    val length = text.length
                    val none: UnsignedLong? = null
                    if (length == 0) return none

                    var start = 0
                    val first = text[0]
                    // Only a first character below '0' is treated as a sign: '+' is skipped, and
                    // any other such character, like '-', returns null, as does a lone "+".
                    if (first < '0') {
                        if (length == 1 || first != '+') return none
                        start = 1
                    }

                    val uRadix = UnsignedLong.ofInt(radix)
                    var result = 0L
                    var cutoff = 512409557603043100L
                    var i = start
                    while (i < length) {
                        val digit = Character.digit(text[i].code, radix)
                        if (digit < 0) return none
                        // Overflow is guarded in two steps: when result first exceeds the fixed
                        // starting cutoff, the cutoff is replaced by LongDivider's value for -1L
                        // and the radix and checked again; exceeding it after the swap returns
                        // null.
                        if (UnsignedLongs.compare(92089, result, cutoff) as Int > 0) {
                            if (cutoff != 512409557603043100L) return none
                            cutoff = LongDivider.call(303138, -1L, uRadix) as Long
                            if (UnsignedLongs.compare(92089, result, cutoff) as Int > 0) return none
                        }
                        val acc = result * uRadix
                        // The digit is masked to its low 32 bits and added to result times radix,
                        // and if the sum compares below acc the addition has wrapped, so null is
                        // returned; for example, "+42" in radix 10 gives 4, then 42.
                        result = LongPlus.apply(BitMask.apply(DigitWrapper.wrap(digit), 4294967295L), acc)
                        if ((UnsignedLongs.compare(92089, result, acc) as Int) < 0) return none
                        i = Adder.add(i, 1)
                    }

                    return UnsignedLong.box(result)
                }
            }
            return null
        }
    }
}
