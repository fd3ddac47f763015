/*
 * Creates CardView5 instances for a SummaryFragment2, and offers lookups for an argument value and
 * a view's left margin. dispatch builds a CardView5 on context1 for its own code and hands every
 * other code to LambdaBase.
 */
package app.core

import android.view.View
import android.view.ViewGroup

@Keep
class MarginProvider(@JvmField val context1: SummaryFragment2) : LambdaBase<CardView5>(0), Invoker13<CardView5> {
    companion object {
        @JvmStatic
        fun runStaticMargin(t: Int, vararg args: Any?): Any? = when (t % (0x4f9f5f50 xor RuntimeKey.value())) {
            2 -> {
                // args[1] must be an AbstractValue. Any other type throws before the lookup runs,
                // with a message built from decoded text, the value itself and a source derived
                // from its class.
                val value = args[1] as Call2
                if (value !is AbstractValue) throw IllegalArgumentException(
                    NameDecoder.decode(
                        "",
                        KeyCombiner.combine(RuntimeKey.value(), 10263).toShort(),
                        KeyMixer.mix(RuntimeKey.value(), 15592).toShort()
                    ) + value +
                            MessageDecoder.decode("", KeyMixer.mix(TertiaryKey.value(), 13250).toShort()) +
                            (ClassFactory.dispatchStatic(19191, value.javaClass) as OpenableSource)
                )
                HandlerChain.findFirstChild(138136, value) as AbstractValue
            }
            3 -> {
                val value = args[0] as View
                val param = value.layoutParams
                // A view whose layout params carry no margins reports 0.
                if (param is ViewGroup.MarginLayoutParams) {
                    param.leftMargin
                } else {
                    0
                }
            }
            else -> null
        }
    }

    private fun dispatchLocal(t: Int, vararg args: Any?): Any? {
        val code = t % (0x4f9f5f50 xor RuntimeKey.value())
        // Matching uses the reduced remainder, and that remainder, not the raw t, is what
        // unmatched codes pass to the superclass.
        return when (code) {
            948 -> CardView5(context1)
            else -> super.dispatch(code, *args)
        }
    }

    override fun dispatch(t: Int, vararg args: Any?): Any? = dispatchLocal(t, *args)
}
