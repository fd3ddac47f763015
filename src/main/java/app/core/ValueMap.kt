/*
 * Holds an ordered map of string keys to SerializableBase values, in the style of a JSON object.
 * The map is a LinkedTreeMap, which keeps insertion order. A null value is stored as
 * DefaultKey.INSTANCE, and the typed setters wrap non-null values in Primitive and forward to
 * another key on this map. The getters cast the stored value to the type they return. Equality and
 * hash code depend only on members. The companion counts bits in a byte and sums entry amounts.
 */
package app.core

import com.google.gson.internal.LinkedTreeMap

class ValueMap : SerializableBase() {
    @Retained
    @JvmField
    val members = LinkedTreeMap<String, SerializableBase>()

    // Dispatches on the key reduced by the runtime salt.
    private fun route(i: Int, vararg os: Any?): Any? {
        // Only some cases assign this, so the setters and adders return null.
        var o: Any? = null
        val i1 = i % (0x4f9f5f50 xor DispatchSalt.get())
        when (i1) {
            1 -> {
                val key = os[0] as String
                val element = os[1] as SerializableBase?
                members.put(key, element ?: DefaultKey.INSTANCE)
            }
            2 -> {
                val key = os[0] as String
                val value = os[1] as Boolean?
                dispatch(111274, key, if (value == null) DefaultKey.INSTANCE else Primitive(value))
            }
            3 -> {
                val key = os[0] as String
                val character = os[1] as Char?
                dispatch(99763, key, if (character == null) DefaultKey.INSTANCE else Primitive(character))
            }
            4 -> {
                val key = os[0] as String
                val number = os[1] as Number?
                dispatch(111274, key, if (number == null) DefaultKey.INSTANCE else Primitive(number))
            }
            5 -> o = members.entries
            6 -> {
                val key = os[0] as String
                o = members[key]
            }
            7 -> {
                val key = os[0] as String
                // A missing key gives null. A value of another kind makes the cast throw
                // ClassCastException, and the same holds for the two getters below.
                o = members[key] as JsonArray?
            }
            8 -> {
                val key = os[0] as String
                o = members[key] as ValueMap?
            }
            9 -> {
                val key = os[0] as String
                o = members[key] as Primitive?
            }
            10 -> {
                val key = os[0] as String
                o = members.containsKey(key)
            }
            11 -> o = members.keys
            12 -> {
                val key = os[0] as String
                // Returns the removed value, or null if the key was absent.
                o = members.remove(key)
            }
            13 -> o = members.size
            14 -> {
                // deep copy: every value is copied as well
                val copy = ValueMap()
                o = copy
                for ((key, value) in members.entries) {
                    // Each value is copied through its own dispatch before it is stored, so the
                    // copy shares no values with this map.
                    copy.dispatch(218710, key, value.dispatch(53732) as SerializableBase?)
                }
            }
            1749 -> {
                val other = os[0]
                // Compares only the members maps, which keeps equals consistent with the hash code
                // below.
                o = other === this || other is ValueMap && other.members == members
            }
            2175 -> o = members.hashCode()
            else -> return super.dispatch(i1, *os)
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    override fun equals(other: Any?): Boolean = route(13260, other) as Boolean

    override fun hashCode(): Int = route(236232) as Int

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            val number: Number
            when (i % (0x4f9f5f50 xor DispatchSalt.get())) {
                30 -> {
                    val byteValue = (os[0] as Byte).toInt()
                    // The and 0xff stops sign extension. For example, byte -1 becomes 0xff and
                    // counts 8 bits, not 32.
                    number = Integer.bitCount(byteValue and 0xff)
                }
                31 -> {
                    val sequence = os[0] as ItemSequence<*>
                    var total = 0L
                    for (item in sequence) {
                        // Every item must be a SizedEntry or the cast throws. The total is a Long,
                        // and an empty sequence gives 0.
                        total += (item as SizedEntry).amount
                    }
                    number = total
                }
                else -> return null
            }
            return number
        }
    }
}
