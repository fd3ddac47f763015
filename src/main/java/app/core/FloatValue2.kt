/*
 * Wraps a mutable float whose toString goes through a key-reduced dispatch. A static helper
 * gathers an Iterable into a new list and sorts it with an AccountModel.
 */
package app.core

import java.io.Serializable

@KeepMarker4
class FloatValue2 : Serializable {
    private fun resolveValue(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.value())) {
            3460 -> return value.toString()
        }
        return null
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = resolveValue(id, *args)

    /**
     * The cast holds only while 176125 reduces to the 3460 branch, because any other remainder
     * yields null.
     */
    override fun toString(): String = resolveValue(176125) as String

    @JvmField
    var value = 0f

    companion object {
        @JvmStatic
        fun collectInto(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.value())) {
                2 -> {
                    val receiver = args[0] as Iterable<*>
                    val model = args[1] as AccountModel
                    val list = ArrayList<Any?>()
                    ListUtils.dispatch(57559, list, receiver) as Boolean
                    ListOrdering.sortWith(list, model)
                    // The list returned is the newly built ArrayList, not the receiver.
                    return list
                }
            }
            return null
        }
    }

}
