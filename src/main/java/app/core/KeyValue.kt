/*
 * Holds a string key and a mutable string value. Its equality, hashing and text form all route
 * through a private dispatcher keyed by code remainders. Plain accessor branches read the key,
 * read the value or replace the value. A static dispatcher copies a pair with selected fields
 * overridden, filters a sequence into a collection, and reads a short through ShortArrayAccess.
 */
package app.core

/**
 * Because value is mutable and feeds both equals and hashCode, changing it while the pair sits in
 * a hash-based collection leaves the pair filed under its old hash.
 */
class KeyValue(@JvmField val key: String, @JvmField var value: String = "") {
    // Codes are reduced modulo a runtime key before being matched
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {

                    1 -> {
                        return key
                    }
                    2 -> {
                        return value
                    }
                    3 -> {
                        value = args[0] as String
                    }
                    1749 -> {
                        return when {
                            // The same reference is equal at once. Otherwise only another KeyValue
                            // with an equal key and an equal value matches, so null and other
                            // types give false.
                            this === args[0] -> true
                            args[0] is KeyValue -> {
                                key == (args[0] as KeyValue).key && value == (args[0] as KeyValue).value
                            }
                            else -> false
                        }
                    }
                    2175 -> {
                        // Key "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
                        return ArithmeticKt.add(key.hashCode() * 31, value.hashCode())
                    }
                    3460 -> {
                        val builder = StringBuilder()
                        // Decode the leading text
                        val prefixKey = ShortMath2.xor(SaltSource.current(), 20647).toShort().toInt()
                        val prefixCodes = IntArray("".length)
                        val prefixStream = CodePointReader("")
                        var prefixLength = 0
                        while (prefixStream.hasMore()) {
                            val encoded = prefixStream.nextCode()
                            val codec = CharCodec.forCode(encoded)
                            // Each prefix code point is lowered by twice the prefix key plus its
                            // position.
                            prefixCodes[prefixLength] = codec.encode(codec.decode(encoded) - IntAdd.sum(IntAdd.sum(prefixKey, prefixKey), prefixLength))
                            prefixLength++
                        }
                        // The text is built as prefix, key, a decoded separator, value and suffix,
                        // in that order.
                        builder.append(String(prefixCodes, 0, prefixLength)).append(key).append(TextDecoder2.decode("", ShortMath2.xor(SeedProvider.nextInt(), -10438).toShort())).append(value)
                        // Decode the trailing text
                        val suffixKey = (SaltSource.current() xor 0x5f3e).toShort().toInt()
                        val suffixCodes = IntArray("".length)
                        val suffixStream = CodePointReader("")
                        var suffixLength = 0
                        while (suffixStream.hasMore()) {
                            val encoded = suffixStream.nextCode()
                            val codec = CharCodec.forCode(encoded)
                            val decoded = codec.decode(encoded)
                            // Suffix code points move the other way: each is raised by the suffix
                            // key plus its position.
                            suffixCodes[suffixLength] = codec.encode(IntAdd.sum(suffixKey + suffixLength, decoded))
                            suffixLength++
                        }
                        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
                    }
                }
        return null
    }

    fun call(code: Int, vararg args: Any?): Any? {
        return dispatch(code, *args)
    }
    override fun equals(other: Any?): Boolean {
        return dispatch(124533, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(155655) as Int
    }

    override fun toString(): String {
        return dispatch(133918) as String
    }
    companion object {

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                    6 -> {
                        return ShortArrayAccess.dispatchStatic(291614, args[0] as ShortArray, 4) as Short
                    }
                    7 -> {
                        var key = args[1] as String?
                        var value = args[2] as String?
                        val flag = args[3] as Int
                        // Bit 1 of the flag takes the key from the source pair instead of args[1],
                        // and bit 2 does the same for the value. A flag of 3 copies both, and a
                        // flag of 0 uses both arguments as given.
                        if ((flag and 1) != 0) {
                            key = (args[0] as KeyValue).key
                        }
                        if ((flag and 2) != 0) {
                            value = (args[0] as KeyValue).value
                        }
                        // If a field's bit is clear and the argument given for it is null, the
                        // non-null assertion throws here.
                        return KeyValue(key!!, value!!)
                    }
                    8 -> {
                        val items = args[0] as ItemSequence<*>
                        @Suppress("UNCHECKED_CAST")
                        val collection = args[1] as MutableCollection<Any?>
                        val predicate = args[2] as Dispatchable16<*, *>
                        // Adds every item the predicate rejects
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            // The predicate's result must be a Boolean. The target collection is
                            // filled in place and also returned.
                            if (!(predicate.dispatch(304421, item) as Boolean)) {
                                collection.add(item)
                            }
                        }
                        return collection
                    }
                }
            return null
        }
    }
}
