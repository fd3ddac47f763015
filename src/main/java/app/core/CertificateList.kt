/*
 * Holds a fixed certificate list and returns it when dispatch's key-reduced code is 948; other
 * codes go to LambdaBase.
 */
package app.core

import java.security.cert.Certificate

class CertificateList(@JvmField val certificates: List<Certificate>) : LambdaBase<List<Certificate>>(0),
    Invoker13<List<Certificate>> {
    override fun dispatch(i: Int, vararg objects: Any?): Any? {
        return getCertificates(i, *objects)
    }

    private fun getCertificates(i: Int, vararg objects: Any?): Any? {
        val i1 = i % (KeyState.key() xor 0x4f9f5f50)
        return when (i1) {
            948 -> certificates

            else -> super.dispatch(i1, *objects)
        }

    }

    companion object {
        @JvmStatic
        fun bitAnd(l: Long, l2: Long): Long {
            return l + l2 - (l or l2)
        }
    }
}
