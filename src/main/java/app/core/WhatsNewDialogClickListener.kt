/*
 * Handles a click on the what's-new dialog by reporting the step id at the pager's current
 * position to the dialog's listener and then dismissing the dialog. A companion helper zips a
 * FloatArray with an array through a two-argument function.
 */
package app.core

import android.view.View
import com.fendaria.clarity.whatsnewlibrary.Configuration.Step
import com.fendaria.clarity.whatsnewlibrary.WhatsNewDialog

@Retain
class WhatsNewDialogClickListener(@JvmField val dialog: WhatsNewDialog) : View.OnClickListener {

    private fun handleClick(op: Int, vararg args: Any?): Any? =
        when (op % (0x4f9f5f50 xor OpcodeKey.value())) {
            2731 -> {
                val view = args[0] as View?
                dialog.listener?.dispatch(
                    189319,
                    (dialog.adapter?.dispatch(
                        264757,
                        dialog.viewPager.currentPosition
                    ) as Step?)?.stepId
                )

                // The dismiss call comes after the report, so the listener is called while the
                // dialog is still showing.
                dialog.dialog?.dismiss()
                null
            }

            else -> null
        }

    fun dispatch(op: Int, vararg args: Any?): Any? = handleClick(op, *args)

    override fun onClick(v: View?) {
        handleClick(144700, v)
    }

    companion object {

        @JvmStatic
        fun zipMap(op: Int, vararg args: Any?): Any? =
            when (op % (0x4f9f5f50 xor OpcodeKey.value())) {
                2 -> {
                    val first = args[0] as FloatArray
                    val second = args[1] as Array<Any?>
                    val transform = args[2] as BinaryOp<Any?, Any?, Any?>
                    first
                        .zip(second) { f, other -> transform.invoke(f, other) }
                }

                else -> null
            }

    }

}
