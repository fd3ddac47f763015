/*
 * Creates an AboutVm bound to the owning host, either directly through invoke or through dispatch,
 * which returns a new AboutVm for one code and null for any other.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.about.AboutVm
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

class AboutVmProvider(val owner: ViewHost2): Invoker13<AboutVm> {
    fun invoke(): AboutVm = AboutVm(owner)

    // 948 is the function's invocation (as GenericViewModelFactory calls it)
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The divisor is read from KeyState.key() on every call, so the same i can give a
        // different code if that key changes.
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return if (code == 948) invoke() else null
    }

    companion object {
        @JvmStatic
        fun decimalOf(unscaledValue: BigInteger, scale: Int, context: MathContext): BigDecimal =
            BigDecimal(unscaledValue, scale, context)
    }
}
