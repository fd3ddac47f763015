/*
 * A three-argument callback bound to a TirDetailsViewModel that shows a network error dialog, plus
 * a static sign helper. dispatch routes to handleNetworkError, which reduces its selector modulo a
 * key from LMotionPrediction. One remainder builds a title and a message and passes both to the
 * host's baseViewModel; any other remainder falls back to LambdaBase.dispatch. When baseViewModel
 * is null, no dialog is shown, but UnitValue is still returned.
 */
package app.core

@Keep2
class NetworkErrorAction2(@JvmField val host: TirDetailsViewModel) : LambdaBase<UnitValue>(3), ThreeArgFunction<String, String, Int, UnitValue> {
    companion object {
        @JvmStatic
        fun sign(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4F9F5F50 xor LMotionPrediction.key())) {
                2 -> {
                    val value = objArr[0] as Int
                    // Returns -1, 0 or 1 for negative, zero or positive input; for example, -42
                    // gives -1.
                    return if (value < 0) -1 else if (value > 0) 1 else 0
                }
                else -> return null
            }
        }
    }

    private fun handleNetworkError(i: Int, vararg objArr: Any?): Any? {
        val key = i % (0x4F9F5F50 xor LMotionPrediction.key())
        when (key) {
            513 -> {
                // The arguments are only type-checked; the dialog shows fixed texts.
                objArr[0] as String
                objArr[1] as String
                (objArr[2] as Number).toInt()
                val baseViewModel = host.baseViewModel
                if (baseViewModel != null) {
                    // Each title character is lowered by this key plus its position, then
                    // re-encoded through the CharMapper for its code.
                    val titleKey = KeyMixer.mix(SeedSource.value(), -9612).toShort()
                    val titleCodes = IntArray("".length)
                    val titleCursor = CharCursor("")
                    var titleLength = 0
                    while (titleCursor.hasNext()) {
                        val code = titleCursor.nextCode()
                        val charMap = CharMapper.forCode(code)
                        titleCodes[titleLength] = charMap.encode(charMap.decode(code) - Add.of(titleKey.toInt(), titleLength))
                        titleLength += 1
                    }
                    // Only the part of titleCodes that was filled, up to titleLength, becomes the
                    // string.
                    val dialogTitle = String(titleCodes, 0, titleLength)
                    // Unlike the title, the message adds its key and the position to each
                    // character instead of subtracting them.
                    val messageKey = (SeedSource.value() xor -6423).toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = CharCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val code = messageCursor.nextCode()
                        val charMap = CharMapper.forCode(code)
                        messageCodes[messageLength] = charMap.encode(Sum.of(messageKey + messageLength, charMap.decode(code)))
                        messageLength = Sum.of(messageLength, 1)
                    }
                    baseViewModel.showNetworkErrorDialog(dialogTitle, String(messageCodes, 0, messageLength))
                }
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(key, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return handleNetworkError(i, *objArr)
    }

}
