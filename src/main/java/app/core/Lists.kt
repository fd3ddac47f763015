package app.core

object Lists {
    @JvmStatic
    fun toLongList(i: Int, vararg os: Any?): Any? {
        when (i % (0x4F9F5F50.toInt() xor KeyState.key())) {
            3 -> return ListConversions.convert(329989, SetConversions.convert(3, os[0] as LongArray) as Set<*>) as List<*>
        }
        return null
    }
}
