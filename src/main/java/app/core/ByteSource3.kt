/*
 * Wraps a byte array as a lazily invoked source of a byte iterator, and hosts a static helper that
 * either trims trailing characters from a string or collects boxed ints from an array by index.
 * Both dispatchers reduce the selector modulo a value mixed from RuntimeKey. Remainders they don't
 * handle go to the base class or return null.
 */
package app.core

@Kept
class ByteSource3(@JvmField val bytes: ByteArray) : LambdaBase<ByteIteratorBase>(0), Invoker13<ByteIteratorBase> {

    override fun dispatch(w: Int, vararg args: Any?): Any? {
        // The remainder, not the raw selector, is what super.dispatch receives.
        val index = w % (0x4f9f5f50 xor RuntimeKey.value())
        return when (index) {
            948 -> ByteReaders.create(72918, bytes) as ByteIteratorBase
            else -> super.dispatch(index, *args)
        }
    }

    companion object {
        @JvmStatic
        fun trimTrailingOrMap(a: Int, vararg args: Any?): Any? = when (a % (0x4f9f5f50 xor RuntimeKey.value())) {
            2 -> {
                val str: CharSequence = args[0] as String
                val chars = args[1] as CharArray
                var end = str.length
                var trimmed: CharSequence
                // Walks back past every trailing character found in chars
                while (true) {
                    // Example: for "ab  " with a space in chars, end steps to 3, then 2, stops at
                    // 1 and keeps "ab". A string made only of listed characters drops to -1 and
                    // yields an empty string.
                    end = IntPlus.add(end, -1)
                    if (end < 0) {
                        trimmed = ""
                        break
                    }
                    if (!(CharSearch.call(272429, chars, str[end]) as Boolean)) {
                        trimmed = str.subSequence(0, IntAddition.add(end, 1))
                        break
                    }
                }
                trimmed.toString()
            }
            3 -> {
                val ints = args[0] as IntArray
                val indices = args[1] as Iterable<*>
                // The size is used as the list's initial capacity, and a size of zero returns the
                // shared empty list instead of a new one. Each index must be a Number or the cast
                // fails.
                val size = ListUtils.sizeOrDefault(indices, 10)
                if (size == 0) {
                    EmptyListHolder.instance
                } else {
                    val list = ArrayList<Any?>(size)
                    for (number in indices) {
                        list.add(Boxes.wrap(IntArrayLookup.at(ints, (number as Number).toInt())))
                    }
                    list
                }
            }
            else -> null
        }
    }
}
