/*
 * Works as a three-argument function object: when called with a message, a key and a code, it
 * posts the message to the view model's error state, sets the loading indicator to idle, and then
 * passes all three values to the optional callback. The companion helper packs up to four
 * characters into a 24-bit value and splits it back into up to three characters.
 */
package app.core

class FailureHandler(
    val viewModel: MobileSettingsViewModel,
    val tag: String,
    val repository: ClarityApiClient,
    val dataSource: ViewHost2,
    val validator: Dispatchable16<*, *>,
    val callback: ((String, String, Int) -> Unit)?
) : Lambda<Unit>(3), (String, String, Int) -> Unit {
    companion object {
        /**
         * Each character's code is shifted by 18, 12, 6 and 0 and the results are summed; the low
         * byte of bits 16, 8 and 0 becomes the output. For codes 1, 2, 3 and 4 the sum is 270532,
         * giving codes 4, 32 and 196. Missing characters count as zero, so one or two available
         * characters produce one or two output characters.
         */
        fun decodeBase64Group(input: CharSequence, startIndex: Int): String {
            val available = input.length - startIndex
            if (available == 0) {
                val decodeStringA1 = ClearFieldTask.decodeString("", (ErrorKeySource.value() xor 0xffffdc8d.toInt()).toShort(), (ErrorKeySource.value() xor 0x4084).inv().toShort())
                throw IllegalStateException(decodeStringA1)
            }
            val c0 = input[startIndex]
            val c1 = if (available >= 2) input[startIndex + 1] else '\u0000'
            val c2 = if (available >= 3) input[startIndex + 2] else '\u0000'
            val c3 = if (available >= 4) input[startIndex + 3] else '\u0000'

            val value0 = c0.code
            val value1 = c1.code
            val value2 = c2.code
            val value3 = c3.code

            val combined = ((((value0 shl 18) + ((value1 shl 12) + (value2 shl 6))) + value3))

            val firstChar = ((combined shr 16).toUByte()).toInt().toChar()
            val secondChar = (((combined shr 8).toUByte()).toInt()).toChar()
            val thirdChar = ((combined).toUByte()).toInt().toChar()

            val builder = StringBuilder(3)
            builder.append(firstChar)
            if (available >= 2) builder.append(secondChar)
            if (available >= 3) builder.append(thirdChar)
            return builder.toString()
        }
    }

    /**
     * The view model is updated before the callback runs, so the callback sees the error already
     * posted.
     */
    private fun reportError(errorMessage: String, errorKey: String, errorCode: Int) {
        viewModel.error.postValue(errorMessage)
        viewModel.loadingIndicator.postValue(LiveValue.IDLE)
        callback?.invoke(errorMessage, errorKey, errorCode)
    }

    override fun invoke(p1: String, p2: String, p3: Int) {
        reportError(p1, p2, p3)
    }
}
