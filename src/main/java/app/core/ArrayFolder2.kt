/*
 * Reduces a ShortArray to one value with a caller-supplied three-argument function. The array, the
 * starting accumulator and the function arrive packed in a vararg array, and the case is chosen
 * from an operation code. Any code that does not reach the handled case returns null.
 */
package app.core

object ArrayFolder2 {
    @JvmField
    var handler: FlagHolder7? = null

    // Folds a short array, passing each element's index, the accumulator and the element.
    @JvmStatic
    fun invokeStatic(i: Int, vararg objArr: Any?): Any? {
        // The case selector is the code modulo a value computed from DispatchSeed on each call, so
        // which raw codes land on case 1 depends on that seed.
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> {
                val view = objArr[0] as ShortArray
                var acc: Any? = objArr[1]
                val fn = objArr[2] as ThreeArgFunction<*, *, *, *>
                val size = view.size
                var index = 0
                var position = 0
                while (position < size) {
                    val element = view[position]
                    // The index is captured before it is incremented, so the first element gets 0:
                    // a three-element array calls fn with indices 0, 1 and 2, each time with the
                    // accumulator returned by the previous call.
                    val current = index
                    index = IntPlus.of(index, 1)
                    acc = fn.dispatch(104112, current, acc, element)
                    position = IntAdd.of(position, 1)
                }
                // An empty array skips the loop and returns the initial accumulator unchanged.
                return acc
            }
        }
        return null
    }
}
