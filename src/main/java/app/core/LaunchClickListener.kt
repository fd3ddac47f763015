/*
 * Handles a click by building an Intent and handing it to the model of the held TextRowHolder.
 * onClick and the public dispatch both route into one private dispatcher, which picks a branch
 * from the selector's remainder. The launching branch asks a new ScreenRouter for a Uri built from
 * the target's summaryText. It then builds a string in a seeded code-point loop and has
 * ScreenRouter.dispatchStatic assemble the Intent. The companion holds a separate dispatcher for a
 * math call.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.view.View

@Retained
class LaunchClickListener(@JvmField val viewModel: TextRowHolder, @JvmField val target: StoreLocation) :
    View.OnClickListener {

    private fun onClickDispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor DispatchKey.value())) {
            2731 -> {
                val model = viewModel.model
                val location = target
                var router: ScreenRouter? = null
                // The router exists only when OpaqueInt.eval returns nonzero; otherwise the !! on
                // the next line throws NullPointerException.
                if (OpaqueInt.eval(2, 2) != 0) {
                    router = ScreenRouter()
                }
                val uri = router!!.invoke(222553, location.summaryText) as Uri
                val seed = (PrimarySeed.current() xor 0x2758).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val value = codec.decode(codePoint)
                    // With seed 3 the carry loop below ends with sum 6. The next step's (sum and
                    // seed) + (sum or seed) equals sum + seed, giving 9, before IntCombine mixes
                    // in index and value.
                    var sum = seed.toInt()
                    var carry = seed.toInt()
                    // carry-based addition of the seed to itself
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = codec.encode(
                        IntCombine.apply(
                            IntCombine.apply((sum and seed.toInt()) + (sum or seed.toInt()), index),
                            value
                        )
                    )
                    index = IntAdd.apply(index, 1)
                }
                val intent = ScreenRouter.dispatchStatic(
                    38382, router, String(codes, 0, index), uri,
                    PathDecoder.decode("", KeyShift.apply(TertiarySeed.current(), -30489).toShort()),
                    null, 8, null
                ) as Intent
                // The Intent is posted to the model's launchActivityIntent instead of being
                // started from this listener.
                model.launchActivityIntent.postValue(intent)
                null
            }
            else -> null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return onClickDispatch(selector, *args)
    }

    override fun onClick(view: View) {
        // The view is passed along, but the launching branch never reads args.
        onClickDispatch(309691, view)
    }

    companion object {
        @JvmStatic
        fun mathDispatch(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> Math.sinh(args[0] as Double)
                else -> null
            }
        }
    }
}
