/*
 * Wraps a mutable Double whose string form comes through a coded dispatcher, and offers a static
 * helper that picks a random element from a LongArray.
 */
package app.core

import java.io.Serializable

/**
 * DoubleValue - 对 Double 值的包装封装
 */
@Keep2
class DoubleValue : Serializable {
    @JvmField
    var value: Double = 0.0

    /**
     * 核心功能实现（内部调度）
     */
    private fun formatValue(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3460 -> return value.toString()
            else -> return null
        }
    }

    /**
     * 外部接口：返回相关信息
     */
    fun handle(code: Int, vararg args: Any?): Any? {
        return formatValue(code, *args)
    }

    /**
     * toString uses the same dispatcher as handle, so it yields value.toString() only when its
     * code reduces to the string branch.
     */
    override fun toString(): String = formatValue(76363) as String

    companion object {
        /**
         * 静态调度：按随机源选取数组中的元素
         */
        @JvmStatic
        fun elementAt(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val arr = args[0] as LongArray
                    val generator = args[1] as Random2
                    // Returns null without using the generator when the ArrayPredicates check is
                    // true; otherwise the generator is bounded by the array size and the chosen
                    // element is boxed.
                    if (ArrayPredicates.dispatch(287778, arr) as Boolean) return null
                    val idx = generator.invoke(42219, arr.size) as Int
                    return LongBox.box(ArrayAccess.dispatch(111275, arr, idx) as Long)
                }
                else -> return null
            }
        }
    }
}
