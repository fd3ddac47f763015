/*
 * Builds lookups for one class: given a property and a type token, it returns a ClassCheckedLookup
 * bound to this adapter only when the token's raw class is `type` or a subtype of it, and null
 * otherwise. Every instance call goes through `dispatch`, which picks a branch from the id's
 * remainder modulo a key read at run time. `toString` goes through the same path. The companion
 * builds a set from a float array and passes it, together with an iterable, to a ListUtils call.
 */
package app.core

@KeepMarker4
open class ClassTypeAdapter(val type: Class<*>, val mapper: TextCodec<*>) : Dispatchable17 {

    companion object {
        @JvmStatic
        fun invoke(id: Int, vararg params: Any?): Any? {
            // The divisor is 0x4f9f5f50 xor the current OpcodeKey, so which branch an id reaches
            // depends on that key at call time.
            return when (id % (0x4f9f5f50 xor OpcodeKey.current())) {
                2 -> {
                    val values = params[0] as FloatArray
                    val elements = params[1] as Iterable<*>
                    val set = ArrayDispatch.call(241733, arrayOf<Any?>(values)) as Set<*>
                    // The Boolean from this call is cast and then discarded; the branch returns
                    // the set made by the previous call.
                    ListUtils.dispatch(57559, set, elements) as Boolean
                    set
                }

                else -> null
            }
        }
    }

    private fun dispatch(id: Int, vararg params: Any?): Any? {
        return when (id % (0x4f9f5f50 xor OpcodeKey.current())) {
            3806 -> {
                val propertyDescriptor = params[0] as Property2
                val rawClass = (params[1] as TypeToken2<*>).rawClass
                // isAssignableFrom holds for `type` itself and its subtypes: with type Number,
                // rawClass Integer yields a lookup and rawClass String yields null.
                if (type.isAssignableFrom(rawClass))
                    ClassCheckedLookup(this, rawClass) else null
            }

            3460 -> {
                // The text is assembled in order: a decoded prefix, the class name, a decoded
                // middle part, the mapper, then a decoded suffix.
                val builder = StringBuilder()
                    .append(TextDecoder2.decode("", PrefixFilteredLines.xor(RandomSource3.nextInt(), -5442).toShort()))
                    .append(type.name)
                val key = ForwardingCollection.xor(RandomSource.nextInt(), 23555).toShort()
                val buffer = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    var offset = codec.toOffset(codePoint)
                    // Carry-propagating addition of the offset to key plus index.
                    var sum = key + index
                    // Adds offset to sum without `+`: xor gives the bits without carry and the
                    // shifted and gives the carry, e.g. 5 and 3 go 6/2, 4/4, 0/8, 8/0, ending at
                    // 8.
                    while (offset != 0) {
                        val partial = sum xor offset
                        offset = (sum and offset) shl 1
                        sum = partial
                    }
                    buffer[index] = codec.fromOffset(sum)
                    // index counts the code points written and later limits the String built from
                    // buffer.
                    index = IntAdd.compute(index, 1)
                }
                val builder1 = builder.append(String(buffer, 0, index)).append(this.mapper)
                val seed = RandomSeeds.nextSeed()
                builder1.append(
                    KeyedTextDecoder.decode(
                        "",
                        ((19495.inv() and seed) or (seed.inv() and 0x4c27)).toShort(),
                        ForwardingCollection.xor(RandomSeeds.nextSeed(), 26542).toShort()
                    )
                ).toString()
            }

            else -> null
        }
    }

    override fun invokeById(id: Int, vararg params: Any?): Any? = dispatch(id, *params)

    override fun toString(): String {
        // Relies on 122407 reaching the text branch under the current key; any other branch
        // returns null and the String cast throws.
        return dispatch(122407) as String
    }
}
