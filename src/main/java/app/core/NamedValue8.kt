/*
 * Wraps a single name and routes equality, hashing and text form through one selector-driven
 * method, so comparisons depend on the name alone. A static helper sorts double arrays in place.
 * Every path reduces its selector modulo KeyState.key() xor a constant before it picks a case.
 */
package app.core

@Keep2
class NamedValue8 private constructor(@JvmField public val name: String) : DispatchBase21() {
    private fun dispatchValue(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
        1749 -> {
            val o = os[0]
            // Equal when it is the same instance, or another DispatchBase21 whose dispatch(329983)
            // returns a string equal to this name; a null reply is never equal because name is
            // non-null.
            o === this || (o is DispatchBase21 && this.name == (o.dispatch(329983) as String?))
        }
        1 -> name
        3460 -> {
            val builder = StringBuilder()
            val s = ForwardingCollection.xor(RandomSeeds.nextSeed(), 22251).toShort()
            // Rebuilds the encoded prefix and suffix code point by code point.
            val prefix = IntArray("".length)
            val cursor = CodePointCursor("")
            var i1 = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapping = CharMapping.of(codePoint)
                // Each prefix code point is shifted within its CharMapping range by twice s plus
                // its index.
                prefix[i1] = mapping.fromIndex(PlusOps.plus(s + s + i1, mapping.toIndex(codePoint)))
                i1++
            }
            // The text form is the rebuilt prefix, then the name, then the rebuilt suffix.
            val builder1 = builder.append(String(prefix, 0, i1)).append(this.name)
            val s1 = PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 9165).toShort()
            val suffix = IntArray("".length)
            val cursor1 = CodePointCursor("")
            var i2 = 0
            while (cursor1.hasNext()) {
                val codePoint = cursor1.next()
                val mapping = CharMapping.of(codePoint)
                // The suffix shift runs the other way: the code point's index minus twice s1 plus
                // the position.
                suffix[i2] = mapping.fromIndex(mapping.toIndex(codePoint) - AddOps.add(AddOps.add(s1.toInt(), s1.toInt()), i2))
                i2++
            }
            builder1.append(String(suffix, 0, i2)).toString()
        }
        // The hash is name.hashCode() xor 1000003, so equal names give equal hashes, in line with
        // the equality case.
        2175 -> ForwardingCollection.xor(name.hashCode(), 1000003)
        else -> null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchValue(i, *os)
    }

    /**
     * equals, hashCode and toString pass fixed selectors and cast the reply to the type each
     * override must return.
     */
    override fun equals(other: Any?): Boolean {
        return dispatchValue(5586, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchValue(286113) as Int
    }

    override fun toString(): String {
        return dispatchValue(195310) as String
    }

    companion object {
        @JvmStatic
        fun sortDoubles(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
            5 -> {
                val dArr = os[0] as DoubleArray
                // Arrays of zero or one element are left untouched; in every branch the result is
                // null because the sort works in place.
                if (dArr.size > 1) {
                    dArr.sort()
                    null
                } else {
                    null
                }
            }
            else -> null
        }
    }
}
