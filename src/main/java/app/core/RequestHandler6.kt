/*
 * Extends BitSet2 so one dispatch case returns the stored Description, and offers a static helper
 * that stores a key and value in a SparseObjectArray and always returns null.
 */
package app.core

class RequestHandler6(val description: Description, itemId: Int, flags: Boolean) : BitSet2(description, itemId, flags) {

    companion object {

        @JvmStatic
        fun invokeCallback(p0: Int, vararg p1: Any?): Any? {
            when (p0 % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val intIntMap = p1[0] as SparseObjectArray<*>
                    val key = p1[1] as Int
                    val value = p1[2]
                    intIntMap.dispatch(195699, key, value)
                }
            }
            return null
        }

    }

    private fun dispatchLocal(p0: Int, vararg p1: Any?): Any? {
        val code = p0 % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            1 -> description
            else -> super.dispatch(code, *p1)
        }
    }

    override fun dispatch(p0: Int, vararg p1: Any?): Any? {
        return dispatchLocal(p0, *p1)
    }

}
