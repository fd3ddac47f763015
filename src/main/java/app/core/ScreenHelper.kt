/*
 * Answers two static questions through an opcode switch: the screen orientation for a Context, and
 * which single configurable entry of a source has all its requirements met. Orientation compares
 * the default display's width and height and returns 1 when it is taller than wide, 2 when it is
 * wider than tall and 3 when it is square. Entry selection accepts exactly one match and otherwise
 * throws IllegalArgumentException naming the source. The instance dispatch forwards its one
 * handled case to a KeyValueHolder's value and returns null for all other cases.
 */
package app.core

import android.content.Context
import android.view.WindowManager

open class ScreenHelper : Dispatchable16<Any?, Any?> {

    private fun dispatchKki(step: Int, vararg params: Any?): Any? {
        when (step % (0x4f9f5f50 xor SwitchKey.value())) {
            // Returns whatever the holder's value yields for that opcode; the first parameter must
            // be a KeyValueHolder or the cast throws ClassCastException.
            1298 -> return (params[0] as KeyValueHolder<*, *>).value.dispatch(231168)
        }
        return null
    }

    companion object {

        @JvmStatic
        fun orientation(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0x4f9f5f50 xor SwitchKey.value())) {
                2 -> {
                    val context = args[0] as Context
                    val mask = MaskSource.value()
                    // Same xor identity: the seed is mask xor 0xffffbcf4.
                    val seed = ((mask or 0xffffbcf4.toInt()) and (mask.inv() or (-17164).inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.decode(ch)
                        var sum = seed + seed
                        var carry = seed.toInt()
                        // bitwise addition
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        // Each character code is lowered by the seed-based sum plus its position
                        // before re-encoding; the resulting text is the service name requested
                        // below.
                        codes[length] = codec.encode(code - (sum + length))
                        length = IntPlus.apply(length, 1)
                    }
                    val windowManager = context.getSystemService(String(codes, 0, length)) as WindowManager
                    // defaultDisplay reports its size in the current rotation, so the answer
                    // follows device rotation.
                    val display = windowManager.defaultDisplay

                    // For example, 1080 wide by 1920 high returns 1, and 1920 by 1080 returns 2.
                    if (display.width == display.height) {
                        return 3
                    } else if (display.width < display.height) {
                        return 1
                    } else {
                        return 2
                    }
                }
                3 -> {
                    val target = args[0] as OpenableSource
                    val configurableObj = target.dispatch(236676) as Collection<*>
                    // Holds the single match found so far; null means none has been found yet, or
                    // more than one.
                    var configurableObj2: ConfigurableObj? = null

                    // looks for the single entry whose requirements are all met
                    for (obj in configurableObj) {
                        val innerList = (obj as ConfigurableObj).dispatch(314564) as List<*>
                        // all() is true for an empty list, so an entry with no requirements always
                        // qualifies.
                        val istrue = innerList.all { (it as Requirement).dispatch(274831) as Boolean }
                        if (istrue) {
                            if (configurableObj2 == null) {
                                configurableObj2 = obj
                            } else {
                                // A second match clears the choice and stops the scan, so two or
                                // more matches end in the same exception as no match.
                                configurableObj2 = null
                                break
                            }
                        }
                    }

                    val match = configurableObj2
                    if (match != null) {
                        // The unique match is asked for its value, with DefaultValues supplied.
                        return match.dispatch(149406, DefaultValues.get())
                    }

                    val builder = StringBuilder()
                    val maskValue = MaskSource.value()
                    val seed = ((maskValue or 0xffffccaa.toInt()) and (maskValue.inv() or (-13142).inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.decode(ch)
                        var sum = IntAdd.apply(seed.toInt(), seed.toInt())
                        var carry = seed.toInt()
                        // bitwise addition
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        val offset = IntPlus.apply(sum, length)
                        // (a and b) + (a or b) equals a + b; for example, an offset of 6 and a
                        // code of 3 give 2 + 7 = 9.
                        codes[length] = codec.encode((offset and code) + (offset or code))
                        var step = 1
                        // Increments length bitwise: for example, 3 becomes 4 after carries of 2
                        // and 4.
                        while (step != 0) {
                            val next = length xor step
                            step = (length and step) shl 1
                            length = next
                        }
                    }
                    // The message is the decoded text followed by the source's toString.
                    val message = builder.append(String(codes, 0, length)).append(target).toString()
                    throw IllegalArgumentException(message)
                }
            }
            return null
        }
    }

    override fun dispatch(step: Int, vararg params: Any?): Any? {
        return dispatchKki(step, *params)
    }
}
