/*
 * For a given SSLSocket, lazily finds a delegate Routable and forwards socket operations to it.
 * The branch for code 3 walks the socket's class hierarchy once under a lock, wraps the first
 * class that stops matching in SslSocketAdapter2 and caches it, or keeps null after a caught
 * failure. Forwarding branches fetch a delegate through the same dispatcher with a fixed code and
 * do nothing, or return null, when none exists. The companion reports whether the device runs API
 * level 28 or newer.
 */
package app.core

import android.os.Build
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

@Preserve
class SslSocketAdapter(val hostName: String) : Routable {
    var attempted: Boolean = false
    var delegate: Routable? = null

    private fun handleSocket(i: Int, vararg os: Any?): Any? {
        var obj: Any? = null
        when (i % (0x4f9f5f50 xor KeyState.value())) {
            3 -> {
                val sslSocket = os[0] as SSLSocket
                // The lock keeps attempted and delegate consistent when several threads reach the
                // first lookup together.
                synchronized(this) {
                    // The delegate is looked up only once; later calls reuse the outcome.
                    if (!attempted) {
                        try {
                            var myopen: Class<*> = sslSocket.javaClass
                            // Climbs superclasses while BoolCheck.test accepts the comparison of
                            // the class name with the built hostName string; the first rejected
                            // class is kept. Running out of superclasses throws AssertionError,
                            // which is not an Exception, so it escapes the catch below and
                            // attempted stays false.
                            while (true) {
                                val name = myopen.name
                                val should = BoolCheck.test(
                                    name == StringBuilder().append(hostName).append("").toString(),
                                    true,
                                )
                                if (!should) {
                                    break
                                }
                                myopen = myopen.superclass
                                if (myopen == null) {
                                    val key = KeyTable.value()
                                    throw AssertionError(
                                        ErrorTextDecoder.decode(
                                            "",
                                            ((key or 0x7fae) and (key.inv() or 32686.inv())).toShort(),
                                        ) + sslSocket,
                                    )
                                }
                            }
                            delegate = SslSocketAdapter2(myopen)
                        } catch (e: Exception) {
                            // A caught Exception goes to the error log together with hostName, and
                            // delegate stays null.
                            val errorLog = ErrorLog.dispatchStatic(
                                295467,
                                *emptyArray<Any?>(),
                            ) as ErrorLog
                            errorLog.dispatch(
                                138143,
                                5,
                                StringBuilder().append("").append(hostName).toString(),
                                e,
                            )
                        }
                        // Set after success or a caught failure, so a failed search is not
                        // repeated and later calls get null.
                        attempted = true
                    }
                    obj = delegate
                }
            }

            430 -> {
                val socket = os[0] as SSLSocket
                val text = os[1] as String?
                val list: List<*> = os[2] as List<*>
                // Socket, text and list reach the delegate only when one exists; otherwise the
                // branch returns null.
                val adapter = handleSocket(
                    257082,
                    socket,
                ) as Routable?
                if (adapter != null) {
                    adapter.dispatch(
                        307390,
                        socket,
                        text,
                        list,
                    )
                }
            }

            1331 -> {
                val socket = os[0] as SSLSocket
                val adapter = handleSocket(
                    257082,
                    socket,
                ) as Routable?
                if (adapter == null) {
                    obj = null
                } else {
                    obj = adapter.dispatch(
                        108767,
                        socket,
                    ) as String?
                }
            }

            1383 -> {
                val factory = os[0] as SSLSocketFactory
                // Factory lookups yield nothing here; the branch further down that also takes a
                // factory returns false.
                obj = null
            }

            1721 -> {
                // Compares the socket's class name with hostName through IntOps2 and returns the
                // outcome as a Boolean.
                val name = (os[0] as SSLSocket).javaClass.name
                obj = (IntOps2.dispatchStatic(
                    318562,
                    name,
                    this.hostName,
                    false,
                    2,
                    null,
                ) as Boolean)
            }

            2358 -> {
                obj = true
            }

            3513 -> {
                val factory = os[0] as SSLSocketFactory
                obj = false
            }

            else -> {
                return null
            }
        }
        return obj
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(
            i: Int,
            vararg os: Any?,
        ): Any? {
            val code = i % (0x4f9f5f50 xor KeyState.value())
            if (code != 2) {
                return null
            }
            // True on API level 28 (Android 9) and later; every other code returns null.
            return Build.VERSION.SDK_INT >= 28
        }
    }

    override fun dispatch(
        i: Int,
        vararg os: Any?,
    ): Any? {
        return handleSocket(i, *os)
    }
}
