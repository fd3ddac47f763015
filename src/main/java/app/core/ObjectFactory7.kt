/*
 * Resolves an object handle from ObjectSource using an id and a flag word.
 */
package app.core

@Preserved
object ObjectFactory7 {
    operator fun invoke(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val previousId = args[0] as Int
                val flag = args[1] as Int
                val extra = args[2]
                // Bit 0 of the flag replaces the id with 0; e.g. flag 1 ignores previousId, while
                // flag 2 keeps it.
                val id = if (flag and 1 != 0) 0 else previousId
                return ObjectSource.dispatch(257082, id) as ObjectHandle
            }
            else -> return null
        }
    }
}
