/*
 * Binds a card's title TextView lazily through an integer-coded dispatch, and offers two static
 * helpers.
 */
package app.core

import android.widget.TextView

import com.fendaria.clarity.mobile.mvvm.base.BasicCard

class CardTitleBinder(val card: BasicCard<*>) :
    LambdaBase<TextView>(0), Invoker13<TextView> {

    fun create(): TextView {
        return card.view.findViewById<TextView>(card.titleViewId)
    }

    // 948 is the function's invocation (as GenericViewModelFactory calls it)
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The divisor depends on KeyState.key(), so the same i can select create() or fall through
        // to LambdaBase depending on the current key.
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return if (code == 948) create() else super.dispatch(code, *os)
    }

    companion object {
        @JvmStatic
        fun checkNot(holder: StatusHolder): Boolean {
            return !(StatusChecks.dispatch(61394, holder) as Boolean)
        }

        @JvmStatic
        fun decodeBytes(bytes: ByteArray): String {
            return String(bytes, AppCharsets.DEFAULT)
        }
    }
}
