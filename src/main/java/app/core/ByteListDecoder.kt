/*
 * Parses a byte array into a list through ByteListParser, wrapping the element reader in a
 * KeyComparator.
 */
package app.core

open class ByteListDecoder {
    companion object {
        @JvmField
        var count: Int = 0

        @JvmField
        var ratio: Double = 0.0

        @JvmStatic
        fun decodeList(bs: ByteArray, bk: ElementReader<*>): List<*> =

                ByteListParser.dispatchStatic(84416, bs, KeyComparator(bk)) as List<*>
    }
}
