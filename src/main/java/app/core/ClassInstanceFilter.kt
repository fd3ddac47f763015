/*
 * Wraps a Class so that a dispatch key, once reduced, tests whether its single argument is an
 * instance of that type and returns a Boolean. Keys it does not handle go on to LambdaBase. The
 * companion turns a FloatArray into a list by applying a BinaryOp to each element along with a
 * running counter.
 */
package app.core

class ClassInstanceFilter(@JvmField val type: Class<*>) : LambdaBase<Boolean>(1),
    Dispatchable16<Any?, Boolean> {
    companion object {
        @JvmStatic
        fun mapFloatsIndexed(i: Int, vararg os: Any?): Any? {
            // The arguments must be a FloatArray and then a BinaryOp. For [1.5f, 2.5f] the list is
            // [op(0, 1.5f), op(1, 2.5f)]. An empty array gives an empty list.
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val floatArray = os[0] as FloatArray
                    val binaryOp = os[1] as BinaryOp<Any?, Any?, Any?>
                    val list: MutableList<Any?> =
                        ArrayList(floatArray.size)
                    val length: Int = floatArray.size
                    var n = 0
                    var index = 0
                    while (true) {
                        if (index < length) {
                            val elem = floatArray[index]
                            val value = n++
                            list.add(binaryOp.invoke(value, elem))
                            index = IntSum.sum(index, 1)
                        }
                        else {
                            break
                        }
                    }
                    return list
                }
            }
            return null
        }
    }

    private fun checkInstance(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchKey.value())
        when (key) {
            1298 -> {
                val it = os[0]
                // Class.isInstance returns false for null, so a null argument yields false.
                return this.type.isInstance(it)
            }
        }
        return super.dispatch(key, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return checkInstance(i, *os)
    }
}
