/*
 * A callback taking two strings and an int, bound to a DeviceInfoReporter. On remainder 513 it
 * shows a network error dialog on the host's base view model, if there is one, with a title
 * decoded in place and a message fetched from the host. It then calls CardState with false. The
 * companion returns a non-null argument unchanged and otherwise throws IllegalArgumentException
 * with a decoded message.
 */
package app.core

@Keep2
class NetworkErrorAction(@JvmField val viewModel: DeviceInfoReporter<*>) :
    LambdaBase<UnitValue>(3), ThreeArgFunction<String, String, Int, UnitValue> {

    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            513 -> {
                val firstText = args[0] as String
                val secondText = args[1] as String
                (args[2] as Number).toInt()
                val baseViewModel = viewModel.host.baseViewModel
                // Without a base view model the dialog is skipped, but CardState is still
                // dispatched and Unit is returned.
                if (baseViewModel != null) {
                    val message = viewModel.host.dispatch(376032) as String?
                    val firstKey = ShortMath.xor(KeySource2.key(), -27270).toShort()
                    val secondKey = ShortMath.xor(KeySource2.key(), -19994).toShort()
                    // Decode the dialog title character by character
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var position = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.forChar(c)
                        val code = codec.toCode(c)
                        // Each output code is the character's code plus a position-dependent value
                        // built from firstKey, then combined with secondKey through
                        // IntMath3.combine, so the same character can map differently at different
                        // positions.
                        codes[position] = codec.fromCode(IntMath3.combine(IntMath3.combine(firstKey.toInt(), position) + code, secondKey.toInt()))
                        position = IntMath.add(position, 1)
                    }
                    // Only the first position codes are used, which matches the count of
                    // characters the cursor produced.
                    baseViewModel.showNetworkErrorDialog(String(codes, 0, position), message)
                }
                val cardStateCompanion = CardState.Companion
                // This runs after the dialog branch whether or not a dialog was shown.
                CardState.staticDispatch(111309, false)
                return UnitValue.INSTANCE
            }

            else -> return super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val value = args[0]
                    // A non-null argument returns at once, so the decoding and the exception
                    // happen only for null.
                    if (value != null) {
                        return value
                    }
                    val key = (KeySource2.key() xor -22137).toShort()
                    // Decode the error message character by character
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var position = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.forChar(c)
                        // Here the shift is subtracted: the character's code minus key and
                        // position combined by IntMath2.add.
                        codes[position] = codec.fromCode(codec.toCode(c) - IntMath2.add(key.toInt(), position))
                        position++
                    }
                    val message = String(codes, 0, position).toString()
                    throw IllegalArgumentException(message)
                }

                else -> return null
            }
        }
    }
}
