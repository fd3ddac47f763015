package app.core

/**
 * Simple data class to hold name-value pairs
 */
data class NamePair(val name: String, val value: String) {

    // Routes an operation code to the member it stands for.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> name
            2 -> value
            1749 -> equals(args[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun getOrElse(array: DoubleArray, index: Int, defaultValue: DefaultValueProvider): Double {
            return if (index >= 0 && index <= array.lastIndex) {
                array[index]
            } else {
                (defaultValue.dispatch(254540, index) as Number).toDouble()
            }
        }
    }
}
