/*
 * Reduces a ShortArray left to right with a binary operation, narrowing each intermediate result
 * to Short.
 */
package app.core

@Keep
object ShortArrayReducer {
    @kotlin.jvm.JvmStatic
    fun reduceShorts2(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            3 -> {
                val shorts = args[0] as ShortArray
                val binaryOp = args[1] as BinaryOp<Any?, Any?, Any?>
                // Folds the array left to right; an empty array gives null.
                return if (shorts.isEmpty()) null else {
                    var acc = shorts.get(0)
                    var i = 1
                    val lastIndex = ArrayOps3.call(287809, shorts) as Int
                    if (1 <= lastIndex) {
                        do {
                            // Each step passes the current accumulator and the next element, for
                            // indices 1 through the value ArrayOps3 returns; the result goes
                            // through Number.toShort, so values outside the Short range wrap. For
                            // [1, 2, 3] with addition the steps give 3, then 6.
                            acc = (binaryOp.invoke(acc, shorts.get(i)) as Number).toShort()
                            if (i == lastIndex) break
                            i = IntMath2.add(i, 1)
                        } while (true)
                    }
                    acc
                }
            }
            else -> return null
        }
    }
}
