/*
 * Passes its token store and sign-in session to ConnectionManager2 to handle a sign-in response,
 * and offers a companion helper that fills a caller's byte buffer from a Random2 source.
 */
package app.core

class RequestHandler4(owner: HandlerOwner, qhk: Connectable, @JvmField val tokenStore: ConnectionManager2, @JvmField val session: SignInSession) : ConverterHolder(qhk) {
    companion object {
        @JvmStatic
        fun readBytes(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val source = os[0] as Random2
                    val buffer = os[1] as ByteArray
                    // The buffer is filled in place and the same array is returned, so no new
                    // allocation happens.
                    source.dispatch(53723, buffer)
                    return buffer
                }
            }
            return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                ConnectionManager2.handleSignInResponse(tokenStore, session)
                return null
            }
        }
        return null
    }
}
