package app.core

/** The list of a character sequence's characters, reached by code: case 4 builds it. */
object SequenceLists {
    @JvmStatic
    fun build(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            4 -> {
                val sequence = args[0] as CharSequence
                val list = ArrayList<Char>(sequence.length)
                for (c in sequence) {
                    list.add(c)
                }
                list
            }
            else -> null
        }
}
