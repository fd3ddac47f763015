package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.about.AboutVm
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

class AboutVmProvider(val owner: ViewHost2): Invoker13<AboutVm> {
    override fun invoke(): AboutVm = AboutVm(owner)

    companion object {
        @JvmStatic
        fun decimalOf(unscaledValue: BigInteger, scale: Int, context: MathContext): BigDecimal =
            BigDecimal(unscaledValue, scale, context)
    }
}
