/*
 * Holds a certificate list that dispatch returns unchanged on remainder 948, and a static
 * combineMessage that either resolves a recipe against a context or joins an optional prefix and
 * three formatted values. The join formats each value with ValueFormats, appends only non-empty
 * parts, and picks each separator from which earlier parts were present.
 */
package app.core

import android.text.TextUtils

import java.security.cert.Certificate

@Keep2
class CertificateList2(@JvmField val certificates: List<Certificate>) :
    LambdaBase<List<Certificate>>(0), Invoker13<List<Certificate>> {

    private fun dispatchCertificates(key: Int, vararg args: Any?): Any? {
        val index = key % (0x4f9f5f50 xor Lifetimes2.key())
        return when (index) {
            948 -> certificates
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = dispatchCertificates(key, *args)

    companion object {
        @JvmStatic
        fun combineMessage(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor Lifetimes2.key())) {
                2 -> {
                    // Branch 2 hands the possibly null recipe and the context to
                    // RecipeContexts.resolve and returns its result, which may be null.
                    val recipe = args[0] as Recipe?
                    val context = args[1] as Dispatchable134
                    return RecipeContexts.resolve(76746, recipe, context) as Dispatchable134?
                }
                3 -> {
                    val booleanValue = args[0] as Boolean
                    var prefix = args[1] as String?
                    val firstValue = args[2]
                    val secondValue = args[3]
                    val thirdValue = args[4]
                    var separator = ""
                    // A null prefix is treated like an empty one, so it adds nothing and leaves
                    // the leading separator blank.
                    if (prefix == null) {
                        prefix = ""
                    }
                    val firstText = ValueFormats.formatValue(356843, booleanValue, firstValue) as String?
                    val secondText = ValueFormats.formatValue(356843, booleanValue, secondValue) as String?
                    val thirdText = ValueFormats.formatValue(356843, booleanValue, thirdValue) as String?
                    val stringBuilder = StringBuilder()
                    if (!TextUtils.isEmpty(prefix)) {
                        stringBuilder.append(prefix)
                        // The separator before the first value is set only when a prefix was
                        // written; with no prefix, the first present value starts the text.
                        separator = PairDecoder.decode(
                            "",
                            KeyBlender.blend(RuntimeSeed.value(), -28448).toShort(),
                            KeyBlender.blend(RuntimeSeed.value(), -11009).toShort()
                        )
                    }
                    val firstEmpty = TextUtils.isEmpty(firstText)
                    // Decodes the separator placed before the later parts.
                    val shift = KeyBlender.blend(Lifetimes2.key(), 13105).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val shifter = CharShifter.forChar(codePoint)
                        val offset = shifter.toOffset(codePoint)
                        var doubled = shift.toInt()
                        var carry = shift.toInt()
                        // Carry-propagating addition of shift to itself: the loop ends with
                        // doubled equal to twice shift, so for shift 5, doubled becomes 10.
                        while (carry != 0) {
                            val partial = doubled xor carry
                            carry = (doubled and carry) shl 1
                            doubled = partial
                        }
                        // (doubled and shift) + (doubled or shift) equals doubled + shift, so with
                        // shift 5 this is 0 + 15 = 15, three times shift, before it is mixed with
                        // the position count.
                        codePoints[count] = shifter.fromOffset(
                            offset - IndexMixer.apply((doubled and shift.toInt()) + (doubled or shift.toInt()), count)
                        )
                        count = StepMixer.apply(count, 1)
                    }
                    var nextSeparator = String(codePoints, 0, count)
                    // Once the first value is written, later parts switch from the prefix
                    // separator to the decoded one.
                    if (!firstEmpty) {
                        stringBuilder.append(separator)
                        stringBuilder.append(firstText)
                        separator = nextSeparator
                    }
                    if (!TextUtils.isEmpty(secondText)) {
                        stringBuilder.append(separator)
                        stringBuilder.append(secondText)
                    } else {
                        // When the second value is missing, the third keeps the pending separator,
                        // so a prefix followed only by a third value uses the prefix separator.
                        nextSeparator = separator
                    }
                    if (!TextUtils.isEmpty(thirdText)) {
                        stringBuilder.append(nextSeparator)
                        stringBuilder.append(thirdText)
                    }
                    return stringBuilder.toString()
                }
            }
            // Any remainder other than 2 or 3 yields null.
            return null
        }
    }
}
