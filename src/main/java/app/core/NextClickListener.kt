/*
 * Handles clicks on a WhatsNewDialog control. If the dialog has a listener, it reports the step at
 * the current pager position and the step before it. It then asks the dialog's view pager to go to
 * the position before the current one. onClick passes the view into handle, where one dispatch
 * case does all of this.
 */
package app.core

import android.view.View
import com.fendaria.clarity.whatsnewlibrary.Configuration.Step
import com.fendaria.clarity.whatsnewlibrary.WhatsNewDialog

@Keep2
class NextClickListener(@JvmField val dialog: WhatsNewDialog) : View.OnClickListener {

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            2731 -> {
                val view = args[0] as View?
                val position = dialog.viewPager.currentItem
                val listener: StepListener? = dialog.listener
                if (listener != null) {
                    // report the current step and the one before it
                    val adapter: StepAdapter? = dialog.adapter
                    // Each step is looked up through the adapter by a dispatch call; with no
                    // adapter the step is null and the listener receives a null id.
                    val step: Step? = if (adapter != null) adapter.dispatch(11515, position) as Step? else null
                    val previousAdapter: StepAdapter? = dialog.adapter
                    val previousStep: Step? = if (previousAdapter != null) previousAdapter.dispatch(257083, position - 1) as Step? else null
                    listener.dispatch(365779, step?.stepId, previousStep?.stepId)
                }
                // The pager target is always the read position minus one, whether or not a
                // listener was present.
                dialog.viewPager.dispatch(157341, IntPlus.plus(position, -1))
                return null
            }
            else -> return null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun onClick(view: View) {
        handle(87145, view)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    // Hands both Throwables to ThrowableOps in the order they were passed.
                    val error = args[0] as Throwable
                    val other = args[1] as Throwable
                    ThrowableOps.dispatch(88255, error, other)
                    return null
                }
                else -> return null
            }
        }
    }

}
