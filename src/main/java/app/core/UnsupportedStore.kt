/*
 * A RowSet whose insert and update always reject the call with an UnsupportedOperationException
 * that carries a decoded message, so the store cannot be written through these methods. The
 * companion wraps a Region in a RegionRectIterator.
 */
package app.core

import android.content.ContentValues
import android.graphics.Region

class UnsupportedStore(columns: Array<String>, name: String) : RowSet(columns, null, null) {

    override fun insert(values: ContentValues): Long {
        val message = MessageDecoder.decode(
            "",
            KeyMixer.mix(RuntimeMask.value(), -10487).toShort(),
            (RuntimeMask.value() xor 1740).inv().toShort(),
        )
        throw UnsupportedOperationException(message)
    }

    override fun update(values: HashMap<*, *>): Int {
        val key = SaltMixer.mix(RuntimeSalt.value(), 10462).toShort()
        val encoded = ""
        // The array is sized by UTF-16 units, which is at least the number of code points, so only
        // the first index slots are filled and used.
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            decoded[index] = codec.encode(key + key + key + index + value)
            index++
        }
        throw UnsupportedOperationException(String(decoded, 0, index))
    }

    companion object {
        @JvmStatic
        fun wrapRegion(r: Region): RegionRectIterator = RegionRectIterator(r)
    }
}
