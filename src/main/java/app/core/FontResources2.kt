/*
 * Exposes a fixed set of font-related attribute resource ids as static fields and one
 * selector-driven static routine. The routine opens a file as a buffered reader in a given
 * charset, wraps that reader through ReaderSupport, passes the result to a dispatchable callback
 * and returns whatever the callback returns. The private constructor means callers reach
 * everything through the companion.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.io.File
import java.io.IOException
import java.nio.charset.Charset

@Preserved
class FontResources2 private constructor() {
    companion object {
        @JvmField val providerPackage = R.attr.fontProviderPackage
        @JvmField val fetchTimeout = R.attr.fontProviderFetchTimeout
        @JvmField val providerCerts = R.attr.fontProviderCerts
        @JvmField val fetchStrategy = R.attr.fontProviderFetchStrategy
        @JvmField val providerQuery = R.attr.fontProviderQuery
        @JvmField val ttcIndex = R.attr.ttcIndex
        @JvmField val fontStyle = R.attr.fontStyle
        @JvmField val providerAuthority = R.attr.fontProviderAuthority
        @JvmField val font = R.attr.font
        @JvmField val alpha = R.attr.alpha
        @JvmField val variationSettings = R.attr.fontVariationSettings
        @JvmField val fontWeight = R.attr.fontWeight

        // Entry point keyed by an operation selector; the reader is always closed afterwards.
        @JvmStatic
        @Throws(IOException::class)
        fun readFileWith(i: Int, vararg os: Any?): Any? {
            // The selector is reduced modulo a value derived from KeyState.key(), and only a
            // remainder of 2 is handled. Its arguments are positional: file, charset, then
            // callback. Any other remainder returns null without opening the file.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val file = os[0] as File
                    val charset = os[1] as Charset
                    val reader = os[2] as Dispatchable16<*, *>
                    return file.bufferedReader(charset).use {
                        reader.dispatch(28157, ReaderSupport.call(329984, it) as ReaderSequence?)
                    }
                }
                else -> return null
            }
        }
    }
}
