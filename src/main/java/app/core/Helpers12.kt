/*
 * Runs one of two operations on the untyped args array, chosen by i modulo a value mixed with
 * KeyState.key(): pairing a ShortArray with an object array through a BinaryOp, or reversing a
 * nullable string. Selectors matching neither case return null.
 */
package app.core

fun dispatch(i: Int, vararg args: Any?): Any? {
    val key = KeyState.key()
    when (i % (0x4F9F5F50 xor key)) {

        // Zips an unsigned short array with an object array through a transform.
        2 -> {
            val sListS = args[0] as ShortArray; val sListC = args[1] as Array<Any?>
            val h = args[2] as BinaryOp<Any?, Any?, Any?>
            // Pairs stop at the shorter array, so sizes 3 and 5 give 3 results.
            val slen = Math.min(sListS.size, sListC.size)
            val c_1 = ArrayList<Any?>(slen)
            // Each short is read as unsigned, so -1 reaches h as 65535.
            for (k_1 in 0 until slen) c_1.add(h(sListS[k_1].toUShort(), sListC[k_1]))
            return c_1
        }

        // Reverses a string; a null input throws with an encoded message.
        3 -> {
            val _text = args[0] as String?
            if (_text != null) {
                return StringBuilder(_text).reverse().toString()
            }
            val _rot = ShortMixer.mix(SeedSource.value(), -4886).toShort()
            val _src = ""
            val _cps = IntArray(_src.length); var _i = 0
            val _it = CharCursor(_src)
            while (_it.hasNext()) {
                val _cp = _it.nextChar()
                val _cat = CodePointCategory.of(_cp)
                val _use = _cat.byteLength(_cp)
                val _step = _rot + _rot
                // Each code point shifts by twice the rotation plus its position.
                _cps[_i] = _cat.toCodePoint(_use - (_step + _i))
                _i = _i + 1
            }
            // Only the first _i slots are used.
            throw NullInputException(String(_cps, 0, _i))
        }
    }
    return null
}
