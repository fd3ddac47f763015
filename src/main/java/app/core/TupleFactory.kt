package app.core

/**
 * Shared helpers that build [UnsignedLongProgression] values and fold float arrays from the right.
 */
@Keep2
object TupleFactory {
    /**
     * Creates an [UnsignedLongProgression] from the given three long values.
     */
    private fun createTriple(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            val first = args[0] as Long
            val second = args[1] as Long
            val third = args[2] as Long
            UnsignedLongProgression(first, second, third)
        }
        else -> null
    }

    /** Folds the float array from its last element to its first. */
    @JvmStatic
    fun foldFloats(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        4 -> {
            val array = args[0] as FloatArray
            var acc = args[1]
            val op = args[2] as BinaryOp<Any?, Any?, Any?>
            val n = ArrayIndices.call(84416, array) as Int
            var index: Int = n
            while (index >= 0) {
                val next = AddOps.add(index, -1)
                acc = op.invoke(array[index], acc)
                index = next
            }
            acc
        }
        else -> null
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = createTriple(opcode, *args)
}
