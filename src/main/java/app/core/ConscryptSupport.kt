/*
 * Applies Conscrypt TLS options to SSL sockets through one coded dispatcher. A check on the socket
 * must pass before any socket is configured, and before its negotiated application protocol is
 * read.
 */
package app.core

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import org.conscrypt.Conscrypt

@KeepMarker4
object ConscryptSupport : Routable {
    private fun configureSocket(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            430 -> {
                val socket = objArr[0] as SSLSocket
                val host = objArr[1] as String?
                @Suppress("UNCHECKED_CAST")
                val protocols = objArr[2] as List<String>
                // Session tickets and the hostname are set only when the host is not null.
                // Application protocols are set whenever the check passes, after the list has gone
                // through ErrorLog.instance.dispatch.
                if (dispatch(331703, socket) as Boolean) {
                    if (host != null) {
                        Conscrypt.setUseSessionTickets(socket, true)
                        Conscrypt.setHostname(socket, host)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val array = (ErrorLog.instance.dispatch(134296, protocols) as List<String>).toTypedArray()
                    Conscrypt.setApplicationProtocols(socket, array)
                }
            }
            1721 -> return Conscrypt.isConscrypt(objArr[0] as SSLSocket)
            // Both factory cases only cast their argument, so an argument of the wrong type throws
            // ClassCastException. Otherwise they return a fixed false or null.
            3513 -> {
                objArr[0] as SSLSocketFactory
                return false
            }
            2358 -> {
                val companion = ConscryptPlatform.companionInstance
                return ConscryptPlatform.dispatchStatic(260940) as Boolean
            }
            1331 -> {
                val socket = objArr[0] as SSLSocket
                return if (dispatch(208919, socket) as Boolean) Conscrypt.getApplicationProtocol(socket) else null
            }
            1383 -> {
                objArr[0] as SSLSocketFactory
                return null
            }
            else -> return null
        }
        return null
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return configureSocket(i, *objArr)
    }}
