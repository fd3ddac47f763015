/*
 * Computes the running fold of an array under a binary operation and returns every intermediate
 * accumulator, picked by a key reduced modulo a seed read at runtime.
 */
package app.core

class ArrayReducer : ArrayOperation {
    companion object{
        @JvmStatic
        fun reduce(i: Int, vararg args: Any?): Any? {
            // Only remainder 2 does any work; every other remainder returns null.
            when (i % (0x4f9f5f50 xor SeedSource.get())) {
                2 -> {
                    val array = args[0] as Array<Any?>
                    val operation = args[1] as BinaryOp<Any?, Any?, Any?>
                    val size = array.size
                    when (size) {
                        0 -> {
                            // An empty array has no first element to start the accumulator, so a
                            // shared empty marker is returned instead of a list.
                            return EmptyResult.INSTANCE
                        }
                        else -> {
                            // The first element starts the fold unchanged, so [1, 2, 3] under
                            // addition gives [1, 3, 6], one entry per input.
                            var accumulator = array[0]
                            // Capacity equals the input size because the result holds exactly one
                            // accumulator per element.
                            val result = ArrayList<Any?>(size)

                            result.add(accumulator)

                            for (index in 1 until size) {
                                val current = array[index]
                                accumulator = operation.invoke(accumulator, current)
                                result.add(accumulator)
                            }
                            return result
                        }
                    }
                }

                else -> return null
            }
        }
    }
}
