package app.core

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

@KeepMarker4
public object NoProxySelector : ProxySelector() {
    fun dispatch(key: Int, vararg values: Any?): Any? {
        when (key % (0x4f9f5f50 xor PrimarySeed.value())) {
            3 -> {
                val uri = values[0] as URI?
                val sa = values[1] as SocketAddress?
                val e = values[2] as IOException?
                return null
            }

            4 -> {
                val uri = values[0] as URI?
                requireNotNull(uri) {
                    val seed = SecondarySeed.value()
                    DualKeyDecoder.decode(
                        "",
                        ((seed or 0x2539) and (seed.inv() or 9529.inv())).toShort(),
                        IntBlend.blend(SecondarySeed.value(), 5306).toShort()
                    )
                }
                return ListUtils.singletonOf(Proxy.NO_PROXY)
            }

            else -> return null
        }
    }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, e: IOException?) {
        dispatch(53721, uri, sa, e)
    }

    override fun select(uri: URI?): List<Proxy> {
        val metrics = NoProxySelector.dispatch(203365, uri)
        return metrics as List<Proxy>
    }
}
