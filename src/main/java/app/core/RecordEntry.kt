/*
 * Collects the parts of a RequestRecord step by step and builds the record once the required ones
 * are present. Coded cases 2 to 6 set count, source, date, kind and uuid and return this so calls
 * can be chained. Date and uuid refuse null with NullPointerException, while kind and source
 * accept it. Case 1 checks uuid, date and count, then either builds the RequestRecord or throws
 * IllegalStateException describing what is absent. The static helper tests a boolean flag of a
 * SparseObjectArray.
 */
package app.core

import java.util.Date
import java.util.UUID

class RecordEntry : ValueHolder28 {

    /**
     * All fields start null; only uuid, date and count are required by the build step.
     */
    var uuid: UUID? = null
    var date: Date? = null
    var kind: Dispatcher126? = null
    var count: Int? = null
    var source: Hint? = null

    constructor() {}

    private constructor(holder: ValueHolder20) {
        // Copies each field from holder through its own code; count is cast to a non-null Int, so
        // the holder must supply one or construction fails.
        this.uuid = holder.dispatch(276958) as UUID?
        this.date = holder.dispatch(30469) as Date?
        this.kind = holder.dispatch(230584) as Dispatcher126?
        this.count = (holder.dispatch(69068) as Int).toInt()
        this.source = holder.dispatch(291615) as Hint?
    }

    /**
     * Public entry that delegates to the private copying constructor.
     */
    constructor(holder: ValueHolder20, marker: Byte) : this(holder)

    private fun handle(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // collects the names of the required fields that are still missing
                var str = ""
                if (uuid == null) {
                    val builder = StringBuilder().append("")
                    val s1 = (SaltState.value() xor 0xffffe291.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val glyph = Glyph.of(c)
                        // Each character is lowered by 3 * s1 plus its position n.
                        codes[n] = glyph.fromValue(glyph.toValue(c) - AddOps.sum(PlusOps.sum(PlusOps.sum(s1, s1), s1), n))
                        n = PlusOps.sum(n, 1)
                    }
                    str = builder.append(String(codes, 0, n)).toString()
                }
                // The shift keys here are k1 xor 0x235b and k2 xor 0x666, each narrowed to Short.
                if (date == null) {
                    val k1 = KeyState.key()
                    val k2 = KeyState.key()
                    str += StringDecoderB.decode("",
                        ((k1 or 0x235b) and (k1.inv() or 9051.inv())).toShort(),
                        ((k2 or 0x666) and (k2.inv() or 1638.inv())).toShort())
                }
                if (count == null) {
                    val builder = StringBuilder().append(str)
                    val s1 = MixOps.mix(SaltState.value(), -2851).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val glyph = Glyph.of(c)
                        val value = glyph.toValue(c)
                        // The carry loop doubles s1, so mixed ends as 3 * s1 + n and each
                        // character is raised by that amount; with s1 = 2 at position 1 the rise
                        // is 7.
                        var sum = s1
                        var carry = s1
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        val mixed = AddOps.sum(sum + s1, n)
                        codes[n] = glyph.fromValue((mixed and value) + (mixed or value))
                        n++
                    }
                    str = builder.append(String(codes, 0, n)).toString()
                }
                // The record is built only when no segment was appended; the !! assertions cover
                // the three required fields, while kind and source pass through possibly null.
                if (str.isEmpty()) {
                    o = RequestRecord((uuid!!), (date!!), kind,
                        (count!!), source, 0.toByte())
                    return o
                }
                val s1 = BlendOps.mix(FieldIterator2.value(), 10909).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val value = glyph.toValue(c)
                    // Each character of the message prefix is raised by 2 * s1 + n.
                    codes[n] = glyph.fromValue(AddOps.sum(AddOps.sum(IntMath2.add(s1, s1), n), value))
                    n = IntMath2.add(n, 1)
                }
                // The message is the built prefix followed by the collected segments.
                throw IllegalStateException(StringBuilder(String(codes, 0, n)).append(str).toString())
            }
            2 -> {
                // A null argument fails this cast, so count can be set here but not cleared.
                val intValue = os[0] as Int
                // Returning this lets setter calls be chained.
                o = this
                this.count = intValue
            }
            3 -> {
                val hint = os[0] as Hint?
                o = this
                this.source = hint
            }
            4 -> {
                val date = os[0] as Date?
                o = this
                // A null date is rejected before any field changes.
                if (date != null) {
                    this.date = date
                } else {
                    val s = MixOps.mix(KeyState.key(), 32479).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val glyph = Glyph.of(c)
                        codes[n] = glyph.fromValue(glyph.toValue(c) - PlusOps.sum(s + s, n))
                        // This carry loop, starting at 1, advances n by one.
                        var carry = 1
                        while (carry != 0) {
                            val next = n xor carry
                            carry = (n and carry) shl 1
                            n = next
                        }
                    }
                    throw NullPointerException(String(codes, 0, n))
                }
            }
            5 -> {
                val dispatcher = os[0] as Dispatcher126?
                o = this
                this.kind = dispatcher
            }
            6 -> {
                val uuid = os[0] as UUID?
                o = this
                // As with date, a null uuid throws and leaves the field unchanged.
                if (uuid != null) {
                    this.uuid = uuid
                } else {
                    val s = BlendOps.mix(KeyState.key(), 19389).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val glyph = Glyph.of(c)
                        codes[n] = glyph.fromValue(glyph.toValue(c) - ((s and n) + (s or n)))
                        n = IntMath2.add(n, 1)
                    }
                    throw NullPointerException(String(codes, 0, n))
                }
            }
            else -> return null
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Code 11 passes the array's possibly null Boolean flag to BooleanHolder.equal, which
            // compares it with true.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                11 -> {
                    val values = os[0] as SparseObjectArray<*>
                    return BooleanHolder.equal(
                        values.dispatch(126631) as Boolean?,
                        true)
                }
                else -> return null
            }
        }
    }
}
