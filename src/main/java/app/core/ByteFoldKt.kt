/*
 * Folds a byte array into one byte with a caller-supplied binary operation, working left to right
 * from the first element. The opcode is first reduced modulo a value derived from KeyState.key(),
 * and only a remainder of 3 does any work; every other remainder returns null. Empty input is not
 * folded and ends in a thrown UnsupportedOperationException.
 */
package app.core

fun foldBytes(opcode: Int, vararg args: Any?): Any? {
    val ekt = 0x4f9f5f50 xor KeyState.key()
    when (opcode % ekt) {
        3 -> {
            val byte = args[0] as ByteArray
            val operation = args[1] as BinaryOp<Any?, Any?, Any?>
            if (byte.size != 0) {
                var result: Byte = byte[0]

                // The loop bound comes from ArrayQueries and is used as an inclusive last index,
                // so it must be below byte.size; if it returns 2 for [1, 2, 3] with addition,
                // result goes 1, 3, 6.
                val number = ArrayQueries.query(376056, byte) as Int
                // A bound below 1 skips the loop, so the first byte is returned as it is.
                if (!( 1 > number )) {
                    var pr = 1
                    while (true) {
                        result = (operation.invoke(result, byte[pr]) as Number).toByte()
                        if (pr == number) break
                        pr++
                    }
                }
                return result
            }
            val seed = (KeySource.value() xor 0x68f0).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.of(codePoint)
                // Each code point is decoded, lowered by twice the seed plus its position, and
                // re-encoded to build the exception message.
                codes[count] = shifter.encode(shifter.decode(codePoint) - IntOps.add(seed + seed, count))
                count = IntOps.add(count, 1)
            }
            throw UnsupportedOperationException(String(codes, 0, count))
        }
        else -> return null
    }
}
