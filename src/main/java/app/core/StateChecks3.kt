/*
 * Holds two checks routed by selector: an instance case builds a Minutes12 from three longs, and a
 * static case verifies a StatefulBase. The static check throws IllegalStateException when the
 * object is null or when its dispatch(65231) reply is false, and otherwise returns null. Both
 * reduce the selector modulo KeyState.key() xor a constant first.
 */
package app.core

@Keep2
class StateChecks3 private constructor() {
    private fun createTriple(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
        1 -> Minutes12(os[0] as Long, os[1] as Long, os[2] as Long)
        else -> null
    }

    companion object {
        @JvmStatic
        fun checkAccess(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
            4 -> {
                val aw = os[0] as StatefulBase?
                if (aw == null) {
                    val s = ViewStyle.mix(RandomSeeds.nextSeed(), 3742).toShort()
                    val i1 = RandomSeeds.nextSeed()
                    // The second key equals i1 xor 22113, written as (not a and b) or (not b and
                    // a) with a being 22113, which is 0x5661.
                    throw IllegalStateException(StringDecoder.decode("", s, (22113.inv() and i1 or (i1.inv() and 0x5661)).toShort()))
                }
                if (aw.dispatch(65231) as Boolean) {
                    null
                } else {
                    val className = aw.javaClass.toString()
                    // The capacity is only a sizing hint; the rebuilt prefix may be longer or
                    // shorter than 27.
                    val builder = StringBuilder(className.length + 27)
                    val s1 = ViewStyle.mix(RandomSource3.nextInt(), -23121).toShort()
                    // Rebuilds the encoded message prefix code point by code point.
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapping = CharMapping.of(codePoint)
                        val value = mapping.toIndex(codePoint)
                        codes[index] = mapping.fromIndex(SumOps.sum(s1 + index, value))
                        index = AddOps.add(index, 1)
                    }
                    // The message is the rebuilt prefix followed by the class text of aw.
                    throw IllegalStateException(builder.append(String(codes, 0, index)).append(className).toString())
                }
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = createTriple(i, *os)
}
