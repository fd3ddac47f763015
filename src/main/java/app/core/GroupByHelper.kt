/*
 * The instance side returns the current wall-clock time in milliseconds. The static side either
 * copies part of a ShortArray into another or groups a sequence by a key selector.
 */
package app.core

/**
 * GroupByHelper - 分组、数组复制及当前时间的调度助手
 */
open class GroupByHelper : Dispatcher66 {
    private fun currentTimeMillis(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            232 -> return System.currentTimeMillis()
            else -> return null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return currentTimeMillis(code, *args)
    }


    companion object {
        @JvmStatic
        fun groupBy(
            code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val source = args[0] as ShortArray
                    val destination = args[1] as ShortArray
                    // The three Int arguments go straight to FSM27.copyShorts, and the destination
                    // array itself is returned.
                    FSM27.copyShorts(source, destination, args[2] as Int, args[3] as Int, args[4] as Int)
                    return destination
                }
                3 -> {
                    val itemList = args[0] as ItemSequence<*>
                    val keySelector = args[1] as Dispatchable16<*, *>
                    // mutableMapOf keeps keys in first-seen order, so items a1, b1, a2 with keys
                    // a, b, a give {a=[a1, a2], b=[b1]}; a null key forms its own group.
                    val map = mutableMapOf<Any?, MutableList<Any?>>()
                    for (item in itemList) {
                        val key = keySelector.dispatch(181637, item)
                        val group = map.getOrPut(key) { mutableListOf<Any?>() }
                        group.add(item)
                    }
                    return map
                }
                else -> return null
            }
        }
    }
    
}
