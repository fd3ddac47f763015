/*
 * Turns a kind, an index and a label into one line of text. Both toString and the public dispatch
 * go into one private method, which picks its work by the remainder of a selector against a key
 * from KeyState.
 */
package app.core

import kotlin.jvm.JvmField

@KeepMarker4
class Descriptor7(
    @JvmField val kind: Order,
    @JvmField val index: Int,
    @JvmField val label: String
) {
    private fun describe(selector: Int, vararg args: Any?): Any? {
        // Only remainder 3460 builds text; every other remainder falls through to return null.
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            3460 -> {
                return buildString {

                    // The prefix depends only on whether kind is PRIMARY; all other kinds share
                    // the second decoder call.
                    this.append(if (this@Descriptor7.kind == Order.PRIMARY) ClearFieldTask.decodeString(
                        "",
                        ShortMixer.mix(RandomSource.nextInt(), 10355).toShort(),
                        KeyFold.fold(RandomSource.nextInt(), 7140).toShort())
                    else {
                        val firstKey = KeyState.key()
                        val secondKey = KeyState.key()
                        // Each short argument is the key XOR a constant, since (k or c) and
                        // (k.inv() or c.inv()) equals k xor c; a key of 0, for instance, gives
                        // 19201.
                        DeviceState.decodeString("",
                            ((firstKey or 0x4b01) and (firstKey.inv() or 19201.inv())).toShort(),
                            ((secondKey or 0x577d) and (secondKey.inv() or 22397.inv())).toShort()
                        )
                    })
                    this.append(' ')
                    this.append(this@Descriptor7.index)
                    this.append(' ')
                    this.append(this@Descriptor7.label)
                }
            }
        }
        return null

    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return describe(selector, *args)
    }

    @KeepMarker4
    override fun toString(): String {
        // The String cast holds only when 49504 reduces to the text-building case under the
        // current key.
        return describe(49504) as String
    }

    companion object {
        const val SMALL = 100
        const val MEDIUM = 307
        const val LARGE = 308
    }
}
