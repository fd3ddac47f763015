/*
 * Adapts Android animator callbacks to a Dispatchable16 listener. Each of the four callbacks
 * passes its own fixed key and the animator to handle, which reduces the key by a divisor derived
 * from KeyState.key() to pick a branch. Only branch 2703 forwards anything, calling
 * listener.dispatch(208496, animator); the other matched branches just cast the argument. The
 * companion's create uses the same key reduction to choose between parsing a text range into a
 * 16-byte InetAddress and resolving a HostEntry.
 */
package app.core

import android.animation.Animator

import java.net.InetAddress
import java.util.Arrays

@KeepMarker4
class AnimationListener2(@JvmField val listener: Dispatchable16<*, *>) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        handle(83280, animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        handle(255946, animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        handle(90959, animation)
    }

    override fun onAnimationStart(animation: Animator) {
        handle(325019, animation)
    }

    /**
     * Every path returns null, so callers of dispatch get null back whatever the key; any effect
     * comes only through the listener call.
     */
    private fun handle(key: Int, vararg params: Any?): Any? {
        // The divisor depends on KeyState.key(), so which callback reaches which branch is known
        // only once that value is; keys outside the four cases do nothing.
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            2703 -> {
                val animator = params[0] as Animator
                listener.dispatch(208496, animator)
            }

            2704 -> params[0] as Animator

            2708 -> params[0] as Animator

            2711 -> params[0] as Animator

            else -> return null
        }
        return null
    }

    /**
     * Public entry that forwards the key and arguments unchanged to handle.
     */
    fun dispatch(key: Int, vararg params: Any?): Any? = handle(key, *params)

    companion object {
        @JvmStatic
        fun create(key: Int, vararg params: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
            // Builds a 16-byte address from input[pos, limit), or null when the text is malformed
            2 -> {
                val input = params[0] as String
                var pos = params[1] as Int
                val limit = params[2] as Int
                val address = ByteArray(16)
                // compress records the byte index where the zero run starts, and stays -1 until
                // the marker is seen.
                var compress = -1
                // groupOffset is where the digits of the current group begin.
                var groupOffset = -1
                // b is the next byte to write in address and always advances in steps of 2, one
                // 16-bit group at a time.
                var b = 0
                while (true) {
                    if (pos >= limit) break
                    // Input remains but all 16 bytes are already filled, so the text is too long.
                    if (b == 16) return null
                    // The marker is two characters long, so it can only match when pos+2 does not
                    // pass limit.
                    val next = IntAdd.add(pos, 2)
                    var compressed = false
                    if (next <= limit) {
                        val seed = RandomSeeds.seed()
                        if (input.startsWith(
                                MessageTable.decode(
                                    "",
                                    ((seed or 0x43df) and (seed.inv() or 17375.inv())).toShort(),
                                    IntFold.fold(RandomSeeds.seed(), 6100).toShort()
                                ),
                                pos
                            )
                        ) {
                            // A second marker is rejected because the length of each zero run
                            // would then be ambiguous.
                            if (compress != -1) return null
                            // (x and y)+(x or y) equals x+y, so this is b+2; for b=4 it gives (4
                            // and 2)+(4 or 2)=0+6=6.
                            b = (b and 2) + (b or 2)
                            // A marker at the very end ends parsing, and the zero run is placed
                            // after the last group.
                            if (next == limit) {
                                compress = b
                                break
                            }
                            groupOffset = next
                            compress = b
                            compressed = true
                        }
                    }
                    if (!compressed) {
                        // Every group except the first must be preceded by a separator character.
                        if (b != 0) {
                            val seed1 = RandomSource3.next()
                            val shift = (((-9287).inv() and seed1) or (seed1.inv() and 0x2446.inv())).toShort()
                            val seed2 = RandomSource3.next()
                            val offset = (((-25917).inv() and seed2) or (seed2.inv() and 0x653c.inv())).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                codePoints[count] = codec.fromValue(
                                    IntSum.sum(codec.toValue(codePoint) - IntSum.sum(shift.toInt(), count), offset.toInt())
                                )
                                var carry = 1
                                while (carry != 0) {
                                    val sum = count xor carry
                                    carry = (count and carry) shl 1
                                    count = sum
                                }
                            }
                            // Without the expected separator at pos, the only accepted alternative
                            // is a second form that AddressUtils.call(107438) completes from
                            // groupOffset, writing into address from b-2; success advances b by 2
                            // and ends the loop, and anything else rejects the text.
                            if (!input.startsWith(String(codePoints, 0, count), pos)) {
                                val seed3 = SeedSource.current()
                                if (input.startsWith(
                                        StringTable.decode("", ((seed3 or 0x3aab) and (seed3.inv() or 15019.inv())).toShort()),
                                        pos
                                    ) && AddressUtils.call(107438, input, groupOffset, limit, address, b - 2) as Boolean
                                ) {
                                    b = IntSum.sum(b, 2)
                                    break
                                }
                                return null
                            }
                            // Skips the single separator character so the group's digits start
                            // after it.
                            pos++
                        }
                        groupOffset = pos
                    }
                    // After a marker, groupOffset is the position just past it; otherwise it is
                    // where the current group's digits begin.
                    pos = groupOffset
                    var value = 0
                    while (pos < limit) {
                        // Digits are read until the helper returns -1; each one shifts the value
                        // left by 4 bits and is then added by the xor-and-carry loop.
                        var digit = CharUtils.call(184211, input[pos]) as Int
                        if (digit == -1) break
                        value = value shl 4
                        while (digit != 0) {
                            val sum = value xor digit
                            digit = (value and digit) shl 1
                            value = sum
                        }
                        pos++
                    }
                    val groupLength = pos - groupOffset
                    // A group needs 1 to 4 digits, so its value always fits in 16 bits.
                    if (groupLength == 0 || groupLength > 4) return null
                    // Equals b+1, the index of the group's low byte.
                    val low = (b and 1) + (1 or b)
                    address[b] = IntMask.mask(value ushr 8, 255).toByte()
                    var carry = 1
                    // b becomes low and then gains 1 through the carry loop, ending 2 past where
                    // this group started.
                    b = low
                    while (carry != 0) {
                        val sum = b xor carry
                        carry = (b and carry) shl 1
                        b = sum
                    }
                    // value+255-(value or 0xff) keeps the low 8 bits; for 0x1234 it is
                    // 0x1234+255-0x12ff=0x34.
                    address[low] = (value + 255 - (value or 0xff)).toByte()
                }
                // Fewer than 16 bytes written means a marker must have appeared, and its zeros
                // fill the gap.
                if (b != 16) {
                    if (compress == -1) return null
                    val moved = b - compress
                    // Groups written after the marker slide to the end; for compress=2 and b=6,
                    // bytes 2..5 are copied to 12..15.
                    System.arraycopy(address, compress, address, 16 - moved, moved)
                    val gap = 16 - b
                    // The end index is gap+compress, so in the same example bytes 2..11 become
                    // zero.
                    Arrays.fill(address, compress, (gap and compress) + (gap or compress), 0.toByte())
                }
                InetAddress.getByAddress(address)
            }

            // Resolves the entry through AddressUtils and dispatches 19881 on the result; a null
            // resolution yields null.
            3 -> {
                val entry = params[0] as HostEntry
                val resolved = AddressUtils.call(226386, entry) as HostEntry?
                resolved?.dispatch(19881)
            }

            else -> null
        }
    }
}
