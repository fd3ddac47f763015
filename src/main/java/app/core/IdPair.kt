/*
 * Holds an old and a new id and returns one of them by selector. It also offers a checked boolean
 * read from a TypedArray.
 */
package app.core

import android.content.res.TypedArray

class IdPair(val oldId: String, val newId: String) : Dispatchable129 {
    companion object {
        @JvmStatic
        fun readBoolean(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4F9F5F50)) {
                2 -> {
                    val array = os[0] as TypedArray
                    val index = os[1] as Int
                    // The check runs before getBoolean. The false default there applies only if
                    // the index has no value.
                    NotificationDimens2.checkHasValue(11513, array, index)
                    return array.getBoolean(index, false)
                }
            }
            return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = getValue(i, *os)

    override val id: String
        get() = getValue(186163) as String

    private fun getValue(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4F9F5F50)) {
            // Any selector other than 1610 or 1987 gives null, which the id getter's String cast
            // rejects.
            1610 -> return newId
            1987 -> return oldId
        }
        return null
    }
}
