package app.core

import android.widget.TextView

import com.fendaria.clarity.mobile.mvvm.base.BasicCard

class CardTitleBinder(val card: BasicCard<*>) :
    LambdaBase<TextView>(0), Invoker13<TextView> {

    override fun create(): TextView {
        return card.view.findViewById<TextView>(card.titleViewId)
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
