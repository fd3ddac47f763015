package app.core

import java.nio.charset.Charset

/** The charset that reads and writes use when the caller names none: UTF-8. */
object CharsetDefaults {
    @JvmField val DEFAULT: Charset = Charsets.UTF_8
    @JvmField val standard: Charset = Charsets.UTF_8
    @JvmField val fallback: Charset = Charsets.UTF_8
}
