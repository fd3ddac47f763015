/*
 * SessionRecord4 accumulates session fields through setter keys. Keys 2, 3, 5 and 7 reject null
 * with NullPointerException, while 4 and 6 accept null. Every setter returns this so calls can
 * chain. Key 1 checks that owner, timestamp, name and payload are set, then builds a
 * _ShortcutListState from all six fields. The companion visits each child of a ViewGroup.
 */
package app.core

import android.view.ViewGroup
import java.util.Date

class SessionRecord4 : ContinuationState3() {
    /**
     * Every field starts null; owner, timestamp, name and payload must be set before key 1 builds,
     * while startTime and endTime may stay null.
     */
    var payload: ByteArray? = null
    var timestamp: Date? = null
    var owner: SessionOwner? = null
    var name: String? = null
    var startTime: Long? = null
    var endTime: Long? = null

    override fun dispatch(i: Int, vararg os: Any?): Any? = stateOp(i, *os)

    private fun stateOp(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> {
                // Each unset required field appends a decoded fragment to the error message
                val nvk = owner
                var s = ""
                if (nvk == null) {
                    val builder = StringBuilder().append("")
                    val s1 = BitMix.xor(MaskSeed.value(), -26893).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var i1 = 0
                    while (reader.hasNext()) {
                        val i2 = reader.next()
                        val mapper = CharMapper.forChar(i2)
                        // Each code point is shifted inside its CharMapper's index space by an
                        // offset of s1 plus the character's position.
                        codes[i1] = mapper.fromIndex(AddOps.add(s1 + i1, mapper.toIndex(i2)))
                        i1++
                    }
                    s = builder.append(String(codes, 0, i1)).toString()
                }
                if (timestamp == null) {
                    val s1 = MaskMix.xor(StringSeed.value(), 25432).toShort()
                    val i1 = StringSeed.value()
                    s = s + StringDecoder2.decode("", s1, (i1 xor 0x740b).toShort())
                }
                if (name == null) {
                    val s1 = BitMix.xor(OffsetSeed.value(), 3089).toShort()
                    val i1 = OffsetSeed.value()
                    s = s + StringDecoder3.decode("", s1, (i1 xor 0x4178).toShort())
                }
                if (payload == null) {
                    val builder = StringBuilder().append(s)
                    val s1 = (DispatchSeed.value() xor 0x5c94).toShort()
                    val s2 = (DispatchSeed.value() xor 0x38e4).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var i3 = 0
                    while (reader.hasNext()) {
                        val i4 = reader.next()
                        val mapper = CharMapper.forChar(i4)
                        // Here the offset is subtracted per position and then s2 is added back
                        // before mapping to a character.
                        val i5 = mapper.toIndex(i4) - IntSum.add(s1.toInt(), i3)
                        codes[i3] = mapper.fromIndex(i5 + s2)
                        i3++
                    }
                    s = builder.append(String(codes, 0, i3)).toString()
                }
                // Checked once after all four tests, so one exception reports every missing field
                // together rather than only the first.
                if (s.isNotEmpty()) {
                    val s1 = StringDecoder.decode("", MaskMix.xor(DispatchSeed.value(), 213).toShort())
                    val s2 = StringBuilder(s1).append(s).toString()
                    throw IllegalStateException(s2)
                }
                // The constructor takes endTime before startTime, so reordering these arguments
                // would swap the two times without a compile error.
                o = _ShortcutListState(owner, timestamp, endTime, startTime, name, payload)
            }
            // The setter keys assign o before the null check. A null argument throws and leaves
            // the field unchanged, so a failed call never clears an earlier value.
            2 -> {
                val bs = os[0] as ByteArray?
                o = this
                if (bs == null) {
                    val s = MaskMix.xor(DispatchSeed.value(), 26392).toShort()
                    val s1 = (DispatchSeed.value() xor 0x74a).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var i2 = 0
                    while (reader.hasNext()) {
                        val i3 = reader.next()
                        val mapper = CharMapper.forChar(i3)
                        val plP = mapper.toIndex(i3)
                        codes[i2] = mapper.fromIndex(PlusOps.add(IntSum.add(s.toInt(), i2), plP) - s1)
                        i2 = IntSum.add(i2, 1)
                    }
                    throw NullPointerException(String(codes, 0, i2))
                }
                payload = bs
            }
            3 -> {
                val nvk = os[0] as SessionOwner?
                o = this
                if (nvk == null) {
                    val i1 = OffsetSeed.value()
                    throw NullPointerException(StringDecoder4.decode("", (i1 xor 0x3506).toShort()))
                }
                owner = nvk
            }
            // startTime accepts null without complaint, unlike the required fields.
            4 -> {
                o = this
                startTime = os[0] as Long?
            }
            5 -> {
                val date = os[0] as Date?
                o = this
                if (date == null) {
                    val s = BitMix.xor(OffsetSeed.value(), 10365).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var i1 = 0
                    while (reader.hasNext()) {
                        val i2 = reader.next()
                        val mapper = CharMapper.forChar(i2)
                        val plP = mapper.toIndex(i2)
                        // The offset here counts the seed twice plus the position.
                        val i3 = s + s + i1
                        codes[i1] = mapper.fromIndex(IntSum.add(i3, plP))
                        i1 = PlusOps.add(i1, 1)
                    }
                    throw NullPointerException(String(codes, 0, i1))
                }
                timestamp = date
            }
            6 -> {
                o = this
                endTime = os[0] as Long?
            }
            // Same contract as the other required setters: a null name throws, and any string,
            // including an empty one, is stored.
            7 -> {
                val s = os[0] as String?
                o = this
                if (s == null) {
                    throw NullPointerException(StringDecoder5.decode("", BitMix.xor(MaskSeed.value(), -15362).toShort()))
                }
                name = s
            }
            else -> return null
        }
        return o
    }

    companion object {
        @JvmStatic
        fun viewGroupOp(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                10 -> {
                    val group = os[0] as ViewGroup
                    val visitor = os[1] as ChildVisitor
                    val childCount = group.childCount
                    // childCount is read once before the loop, and the visitor receives each index
                    // in ascending order together with the child at that index.
                    for (i1 in 0 until childCount) {
                        val childAt = group.getChildAt(i1)
                        visitor.invoke(i1, childAt)
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
