/*
 * Handles a failed load reported as two strings and an integer. It marks the owner's loading
 * indicator as done and asks the owner's view model, when present, to show a network error dialog
 * with a decoded message. It then logs the first string. The incoming code is reduced modulo a
 * value derived from DispatchKey.current(), so the branch taken depends on that runtime key, and
 * codes that match no branch fall through to LambdaBase.
 */
package app.core

@KeepMarker4
class LoadingErrorHandler(
    @JvmField val owner: ViewHost
) : LambdaBase<UnitValue>(3), ThreeArgFunction<String, String, Int, UnitValue> {
    override operator fun invoke(v: Int, vararg args: Any?): Any? {
        val key = v % (0x4f9f5f50 xor DispatchKey.current())
        return when (key) {
            513 -> {
                val first = args[0] as String
                val second = args[1] as String
                (args[2] as Number).toInt()
                // This uses safe calls, so a null view model or indicator skips the update
                // silently. It runs before the dialog, so the indicator is posted even when no
                // dialog is shown.
                owner.baseViewModel?.loadingIndicator?.postValue(LiveValue.DONE)
                val viewModel = owner.baseViewModel
                if (viewModel != null) {
                    // Decodes the dialog message
                    val messageKey = (SaltSeed.current() xor 0x2dbb).toShort().toInt()
                    val messageShift = (SaltSeed.current() xor 0x5e6d).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageIterator = CodePointIterator("")
                    var messageLength = 0
                    while (messageIterator.hasNext()) {
                        val codePoint = messageIterator.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code point is shifted by messageKey plus its position plus
                        // messageShift, so the same character at different positions gives
                        // different output.
                        messageCodes[messageLength] = codec.encode(AddOp.add(messageKey + messageLength, codec.decode(codePoint)) + messageShift)
                        messageLength += 1
                    }
                    viewModel.showNetworkErrorDialog(String(messageCodes, 0, messageLength))
                }
                AppLogger.log(
                    0x562f1,
                    TextUnmasker.unmask("", KeyBlend.blend(SaltSeed.current(), 17437).toShort(), (SaltSeed.current() xor 0x59e3).toShort()),
                    first
                ) as Int
                // The logger's result is cast to Int and discarded, and the function always
                // answers UnitValue.INSTANCE from this branch.
                UnitValue.INSTANCE
            }
            else -> super.invoke(key, *args)
        }
    }

    companion object {
        @JvmStatic fun dispatchStatic(v: Int, vararg args: Any?): Any? = when (v % (0x4f9f5f50 xor DispatchKey.current())) {
            2 -> IntBoxing.boxInt(args[0] as Int)
            else -> null
        }
    }
}
