/*
 * Bridges an Observer to a ManageConsentCard. onChanged sends each value into handleChange, and a
 * companion helper checks the SDK level.
 */
package app.core

import android.os.Build
import androidx.lifecycle.Observer

@Keep2
class ChangeObserver2<T>(@JvmField val delegate: ManageConsentCard) : Observer<T> {
    override fun onChanged(value: T) {
        handleChange(371075, value)
    }

    private fun handleChange(i: Int, vararg objArr: Any?): Any? {
        // The branch is chosen by the remainder of i against a mask mixed with KeyState.get(), so
        // which case 371075 reaches depends on that runtime value. Unmatched keys return null.
        when (i % (0x4f9f5f50 xor KeyState.get())) {
          2723 -> {
              // The cast throws ClassCastException if the observed value is not a StringPair. The
              // value itself is not passed on to the delegate.
              objArr[0] as StringPair
              delegate.dispatch(253250, null)
              return null
          }
          else -> {
              return null
          }
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return handleChange(i, *objArr)
    }

    companion object {
        @JvmStatic
        fun checkSdk(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.get())) {
                2 -> {
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                }
                else -> {
                    return null
                }
            }
        }
    }

}
