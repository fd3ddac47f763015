/*
 * Reads a token stream into a tree of SerializableBase nodes and writes such trees back out
 * through a Converter. Each branch is picked by an id reduced modulo a runtime key. Both
 * directions recurse through this codec's own invoke for array elements and object members. A
 * single DefaultKey instance stands for JSON null when reading and is written the same way as a
 * null element. Ids outside the handled branches go to TextCodec.
 */
package app.core

import com.google.gson.stream.JsonToken

@KeepMarker4
open class JsonCodec : TextCodec<SerializableBase>() {

    /**
     * Only the read branch and the reader-forwarding branch set this, so every write path returns
     * null.
     */
    private fun convertValue(id: Int, vararg args: Any?): Any? {
        var result: SerializableBase? = null
        when (val branch = id % (0x4f9f5f50 xor RuntimeKey.current())) {
            1 -> {
                val reader = args[0] as Reader2
                // The reader's token kind picks the node type; a token that cannot start a value,
                // such as an end marker or a name, ends in IllegalArgumentException.
                when (reader.invoke(30713) as JsonToken) {
                    JsonToken.NUMBER -> {
                        // Numbers are taken from the reader as a String and wrapped in TextNumber
                        // rather than read as a numeric type.
                        val text = reader.invoke(199540) as String
                        val number = TextNumber(text)
                        result = Primitive(number)
                    }
                    JsonToken.BOOLEAN -> {
                        val flag = reader.invoke(11521) as Boolean
                        result = Primitive(flag)
                    }
                    JsonToken.STRING -> {
                        val text = reader.invoke(257095) as String?
                        result = Primitive(text)
                    }
                    JsonToken.NULL -> {
                        reader.invoke(165006)
                        // JSON null becomes the shared DefaultKey instance, not Kotlin null; the
                        // write branch handles both alike.
                        result = DefaultKey.INSTANCE
                    }
                    JsonToken.BEGIN_ARRAY -> {
                        val array = JsonArray()
                        result = array
                        reader.invoke(126622)
                        while (reader.invoke(303130) as Boolean) {
                            // Each element is read by calling this codec again with the same
                            // reader, so nested arrays and objects are built depth first.
                            array.dispatch(241732, this.invoke(49882, reader) as SerializableBase?)
                        }
                        reader.invoke(188017)
                    }
                    JsonToken.BEGIN_OBJECT -> {
                        val map = ValueMap()
                        result = map
                        reader.invoke(53720)
                        while (reader.invoke(199531) as Boolean) {
                            // Arguments evaluate left to right, so the member name is taken from
                            // the reader before the recursive call reads that member's value.
                            map.dispatch(19186, reader.invoke(349181) as String?, this.invoke(287776, reader) as SerializableBase?)
                        }
                        reader.invoke(379868)
                    }
                    else -> throw IllegalArgumentException()
                }
            }
            // Null and DefaultKey fall through to the single converter call at the end, primitives
            // make one typed call, and arrays and objects get a converter call before and after
            // their recursive writes.
            2 -> {
                val converter = args[0] as Converter
                val element = args[1] as SerializableBase?
                if (element != null && element !is DefaultKey) {
                    if (element is Primitive) {
                        val primitive = element.dispatch(153504) as Primitive
                        // The checks run in order: if the first is true the value is written as a
                        // Number, if not and the second is true it is written as a Boolean, and
                        // anything else is written as a String.
                        if (primitive.dispatch(203363) as Boolean) {
                            converter.dispatch(237906, primitive.dispatch(38396) as Number?) as Converter?
                            return null
                        }
                        if (primitive.dispatch(306961) as Boolean) {
                            converter.dispatch(368366, primitive.dispatch(234074) as Boolean) as Converter?
                            return null
                        }
                        converter.dispatch(111286, primitive.dispatch(115138) as String?) as Converter?
                        return null
                    }
                    if (element is JsonArray) {
                        converter.dispatch(207199) as Converter?
                        if (element !is JsonArray) {
                            val message = MessageDecoder.decode("", KeyMixer.mix(StringKey.current(), -22952).toShort()) + element
                            throw IllegalStateException(message)
                        }
                        val iterator: Iterator<SerializableBase> = element.iterator()
                        while (iterator.hasNext()) {
                            // Each child goes back through this codec with the same converter, so
                            // the output nests the same way as the tree.
                            this.invoke(237896, converter, iterator.next())
                        }
                        converter.dispatch(337659) as Converter?
                        return null
                    }
                    // Any node that is not null, DefaultKey, Primitive, JsonArray or ValueMap is
                    // rejected here, with its class name appended to the message.
                    if (element !is ValueMap) {
                        val message = LabelDecoder.decode("", (RuntimeKey.current() xor 0x357b).toShort()) + element.javaClass.toString()
                        throw IllegalArgumentException(message)
                    }
                    converter.dispatch(164993) as Converter?
                    if (element is ValueMap) {
                        // Entries are written in the iteration order of the returned set, each as
                        // a key call followed by a recursive write of its value.
                        for (entry in element.dispatch(299291) as Set<Map.Entry<*, *>>) {
                            converter.dispatch(42214, entry.key as String?) as Converter?
                            this.invoke(364517, converter, entry.value as SerializableBase?)
                        }
                        converter.dispatch(368356) as Converter?
                        return null
                    }
                    val builder = StringBuilder()
                    val seed = TextKey.current()
                    val key = ((seed or 0x2c8b) and (seed.inv() or 11403.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val chars = CodePointReader("")
                    var count = 0
                    while (chars.hasNext()) {
                        val codePoint = chars.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        // adds the key to itself without the + operator
                        var sum = key
                        var carry = key
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[count] = codec.fromCode(code - SumOps.add(sum, count))
                        count = PlusOps.add(count, 1)
                    }
                    val message = builder.append(String(codes, 0, count)).append(element).toString()
                    throw IllegalStateException(message)
                }
                // Reached only for null or DefaultKey; the converter gets one call with no value
                // and the method returns null.
                converter.dispatch(360686) as Converter?
            }
            // Forwards the reader to this codec under another id and returns whatever node that
            // call produces.
            6 -> result = this.invoke(19186, args[0] as Reader2) as SerializableBase?
            8 -> {
                // Forwards the converter and element under another id; this branch returns null
                // whatever that call does.
                this.invoke(92090, args[0] as Converter, args[1] as SerializableBase?)
            }
            else -> return super.invoke(branch, *args)
        }
        return result
    }

    override operator fun invoke(id: Int, vararg args: Any?): Any? = convertValue(id, *args)

    companion object {

        @JvmStatic
        fun indexOf(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor RuntimeKey.current())) {
                10 -> {
                    val values = args[0] as IntArray
                    val target = args[1] as Int
                    for (index in values.indices) {
                        if (target == values[index]) return index
                    }
                    return -1
                }
            }
            return null
        }
    }
}
