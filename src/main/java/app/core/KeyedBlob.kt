/*
 * Holds a named, keyed byte payload whose equality and hash compare byte contents, not array
 * identity; a companion helper indexes ints by a dispatched key.
 */
package app.core

@KeepMarker4
class KeyedBlob(name: String, @KeepMarker4 bytes: ByteArray?, key: ListenerKey) :
    EncodedPayload() {
    override fun equals(other: Any?): Boolean {
        // Against another EncodedPayload, name and key are read through its dispatch, and bytes
        // directly when it is a KeyedBlob; contentEquals treats two null arrays as equal.
        return other === this || (other is EncodedPayload && name == other.dispatch(95926) as String? && (if (other is KeyedBlob) other.bytes else other.dispatch(
            88253
        ) as ByteArray?).contentEquals(
            bytes
        ) && key == other.dispatch(199527) as ListenerKey?)
    }

    override fun hashCode(): Int {
        // A null bytes array contributes a content hash of 0.
        return IntMixer.mix(
            IntBlender.blend((name.hashCode() xor 1000003) * 1000003, bytes.contentHashCode()) * 1000003,
            key.hashCode()
        )
    }

    // Routes keyed calls to this class's members.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reducedCode = code % (0x4f9f5f50 xor DispatchSeed.value())
        return when (reducedCode) {
            1 -> name
            2 -> bytes
            3 -> key
            1749 -> equals(args[0])
            2175 -> hashCode()
            else -> super.dispatch(reducedCode, *args)
        }
    }

    @JvmField
    val name: String

    @JvmField
    val bytes: ByteArray?

    @JvmField
    val key: ListenerKey

    companion object {
        @JvmStatic
        fun buildIndex(ints: IntArray, map: MutableMap<Any?, Int>, keySource: Dispatchable16<*, *>): MutableMap<Any?, Int> {
            for (value in ints) {
                val mapKey = keySource.dispatch(369650, value)
                // A repeated key keeps the last value: 4 and 7 both keyed k leave k=7.
                map[mapKey] = value
            }
            return map
        }
    }

    init {
        this.name = name
        this.bytes = bytes
        this.key = key
    }
}
