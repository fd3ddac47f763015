/*
 * A callback taking two strings and an int, bound to an AgpDetailsViewModel. On remainder 513 it
 * shows a network error dialog on the view model's base view model when one exists. The title
 * comes from ContinuationState2.decodeString, and the message is decoded in place from a key built
 * from KeyState. The companion copies a non-empty FloatArray and runs copies of two or more
 * elements through two FloatArrayOps helpers.
 */
package app.core

import java.util.Arrays

@Keep2
class NetworkErrorHandler5(@JvmField val viewModel: AgpDetailsViewModel) :
    LambdaBase<UnitValue>(3),
    ThreeArgFunction<String, String, Int, UnitValue> {

    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            513 -> {
                val firstText = args[0] as String
                val secondText = args[1] as String
                (args[2] as Number).toInt()
                // With no base view model, nothing is shown and Unit is still returned.
                val baseViewModel = viewModel.baseViewModel
                if (baseViewModel != null) {
                    val title = ContinuationState2.decodeString("", BitOps.combine(KeySource3.key(), 11094).toShort())
                    val key = ShortMath.xor(KeyState.key(), 15337).toShort()
                    // Decode the dialog message character by character
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var position = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.forChar(c)
                        // Each code is reduced by a value that IntMath3.combine builds from the
                        // key and the current position.
                        codes[position] = codec.fromCode(codec.toCode(c) - IntMath3.combine(key.toInt(), position))
                        position++
                    }
                    baseViewModel.showNetworkErrorDialog(title, String(codes, 0, position))
                }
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
                    var array = args[0] as FloatArray
                    // An empty array is returned as the same instance, without copying.
                    if (array.isNotEmpty()) {
                        // The helpers act on this copy, so the caller's array is not passed to
                        // them.
                        array = Arrays.copyOf(array, array.size)
                        // A one-element copy is returned without the helper calls.
                        if (array.size > 1) {
                            FloatArrayOps.staticDispatch(134300, array)
                            FloatArrayOps2.staticDispatch(299291, array)
                        }
                    }
                    return array
                }

                else -> return null
            }
        }
    }
}
