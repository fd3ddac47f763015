package app.core

class MapEntryIterators private constructor()
{
    companion object
    {
        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key()))
        {
            // Returns an iterator over the map's entries when the code's remainder selects this
            // branch; any other remainder gives null.
            2 -> (os[0] as Map<*, *>).entries.iterator()
            else -> null
        }
    }
}
