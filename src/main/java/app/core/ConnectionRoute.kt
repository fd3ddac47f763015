/*
 * Bundles an address, a proxy and a socket address into one route value. Equality, hashing and
 * text are all computed inside one selector-driven dispatcher. The equals, hashCode and toString
 * overrides and the public dispatch method all call dispatchImpl. dispatchImpl reduces the
 * selector by a modulus derived from KeyState.key() before it chooses a case.
 */
package app.core

import android.os.Build
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Arrays
import java.util.Objects

@KeepMarker4
class ConnectionRoute(
    @JvmField @KeepMarker4 val address: Address, @JvmField @KeepMarker4 val proxy: Proxy,
    @JvmField @KeepMarker4 val socketAddress: InetSocketAddress
) {
    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return address
            2 -> return proxy
            3 -> return socketAddress
            // True only when the address has a non-null secureConfig and the proxy type is HTTP; a
            // DIRECT or SOCKS proxy, or a missing secureConfig, gives false.
            4 -> return address.secureConfig != null && proxy.type() == Proxy.Type.HTTP
            1749 -> {
                val other: Any? = os[0]
                // All three parts must match, so two routes to the same socket address through
                // different proxies are unequal.
                return (other is ConnectionRoute
                        && other.address == address
                        && other.proxy == proxy
                        && other.socketAddress == socketAddress)
            }
            2175 -> {
                // This is the usual 17/31 combination; with part hashes 1, 2 and 3 it gives
                // ((17*31+1)*31+2)*31+3 = 507473.
                var result = 17
                result = 31 * result + address.hashCode()
                result = 31 * result + proxy.hashCode()
                result = 31 * result + socketAddress.hashCode()
                return result
            }
            3460 -> {
                val builder = StringBuilder()
                val s: Short = Mixer.mix(MaskState.mask(), 17533).toShort()
                val ints = IntArray("".length)
                val reader = CodePointReader("")
                var i2 = 0
                while (reader.hasMore()) {
                    val i3 = reader.nextCode()
                    val codec = CharCodec.forCode(i3)
                    val decoded = codec.decode(i3)
                    var i4 = (s.toInt() and s.toInt()) + (s.toInt() or s.toInt())
                    var i5 = s.toInt()
                    // Adds s into i4 by carry propagation: xor adds without carries and the
                    // and-shift moves the carries until none remain; starting from i4 = 2s this
                    // gives 3s, so s = 2 gives 6.
                    while (i5 != 0) {
                        val i6 = i4 xor i5
                        i5 = (i4 and i5) shl 1
                        i4 = i6
                    }
                    ints[i2] = codec.encode(decoded - IntMath.add(i4, i2))
                    i2++
                }
                return builder.append(String(ints, 0, i2))
                    .append(socketAddress)
                    .append('}').toString()
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                6 -> {
                    val values = os[0] as Array<Any?>
                    // Both branches hash the array the same way; Objects.hash is used only from
                    // API 19, the level where it is available on Android.
                    return if (Build.VERSION.SDK_INT >= 19) Objects.hash(*values) else Arrays.hashCode(values)
                }
            }
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        return dispatchImpl(120696, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchImpl(171003) as Int
    }

    override fun toString(): String {
        return dispatchImpl(310420) as String
    }
}
