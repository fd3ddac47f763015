/*
 * Provides a set-equality check and a trailing-run scan over a DoubleArray. Each is reached
 * through a method whose branch depends on i modulo a key-derived value, and other remainders
 * return null. The private constructor keeps the class from being instantiated.
 */
package app.core

@KeepStubs
class CollectionUtils9 private constructor() {

    fun setsEqual(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            val a = os[0] as Set<*>
            val b = os[1] as Set<*>
            // Checking sizes first lets containsAll decide. Equal-sized sets where a holds all of
            // b have the same members.
            if (a.size != b.size) false else a.containsAll(b)
        }
        else -> null
    }

    companion object {
        // Keeps the trailing elements of the array for which the predicate holds.
        @JvmStatic
        fun takeLastWhile(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val ds = os[0] as DoubleArray
                    val bk = os[1] as Dispatchable
                    // The scan starts at the last index and moves toward zero while the predicate
                    // holds.
                    var index = ArrayIndices.lastIndex(ds)
                    while (index >= 0) {
                        if (bk.evaluate(1298, ds[index]) as Boolean) {
                            index = IntMath.add(index, -1)
                            continue
                        }
                        // This steps past the first failing element so it is excluded, leaving
                        // ds.size - index trailing elements. For example, a failure at index 0 of
                        // a 3-element array gives index 1 and a count of 2 passed to
                        // ArrayOps.call.
                        index++
                        if (index < 0) {
                            val builder = StringBuilder()
                                .append(MessageDecoder.decode("", KeyMath.derive(SeedKey.current(), 2144).toShort()))
                                .append(index)
                            val key = (MaskKey.current() xor 0x7154).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val category = CodePointCategory.of(codePoint)
                                codePoints[count] = category.encode(category.decode(codePoint) - IntMath.add(key.toInt(), count))
                                count++
                            }
                            throw IllegalArgumentException(builder.append(String(codePoints, 0, count)).toString())
                        }
                        val remaining = ds.size - index
                        return ArrayOps.call(368355, ds, if (remaining < 0) 0 else remaining) as List<*>
                    }
                    // This is reached only when no element failed the predicate, so the whole
                    // array is converted.
                    return ArrayConversions.toList(ds)
                }
                else -> return null
            }
        }
    }
}
