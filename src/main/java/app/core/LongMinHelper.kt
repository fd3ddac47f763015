/*
 * On remainder 3023, dispatch returns a new StringDecoder. The companion's static dispatch finds
 * the smallest value of a long array.
 */
package app.core

class LongMinHelper(val constructors: ObjectConstructors) : TypedDispatchable<Any?> {

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
        if (mod != 3023) {
            return null
        }
        return StringDecoder<Any?>()
    }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
            if (mod != 2) {
                return null
            }
            // Smallest value of the array, or null when it is empty.
            val longs = args[0] as LongArray
            if (longs.isEmpty()) {
                return null
            }
            var min: Long = longs[0]
            val lastIndex: Int = LongArrayOps.lastIndex(203393, longs) as Int
            var index = 1
            if (1 <= lastIndex) {
                // The loop runs index from 1 to lastIndex inclusive and breaks after the last one.
                // For [5, -2, 7], min becomes -2 at index 1 and stays there.
                while (true) {
                    val value: Long = longs[index]
                    if (min > value) {
                        min = value
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            return min
        }
    }
}
