/*
 * Moves a WhatsNewDialog forward on each click by comparing the pager's next index with the number
 * of configured steps. It then either reports the current step and dismisses the hosting dialog,
 * or reports the current and next steps and moves the pager to the next page. The listener is told
 * only when one is set. The companion adds an indexed reduction that runs over an IntArray from
 * right to left.
 */
package app.core

import android.app.Dialog
import android.view.View
import com.fendaria.clarity.whatsnewlibrary.Configuration.Step
import com.fendaria.clarity.whatsnewlibrary.Configuration.WhatsNewConfig
import com.fendaria.clarity.whatsnewlibrary.WhatsNewDialog

class NextClickListener2(
    val dialog: WhatsNewDialog
) : View.OnClickListener {

    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeySeed.value())) {
            2731 -> onClick(os[0] as View?)
        }
        return null
    }

    override fun onClick(view: View?) {
        val cur = dialog.viewPager.currentItem
        val next = dialog.viewPager.currentItem + 1
        val config: WhatsNewConfig? = dialog.config
        val steps: List<Step>? = config?.steps
        val size = steps?.size ?: 0
        // A null config or step list counts as zero steps, so the click closes the dialog. With
        // three steps and the pager on page 2, next is 3, so the last-page branch runs.
        if (next >= size) {
            // last page: report the current step and close the dialog
            val listener = dialog.listener
            if (listener != null) {
                val step = dialog.adapter?.dispatch(134299, cur) as Step?
                listener.dispatch(361199, step?.stepId)
            }
            val hostDialog: Dialog? = dialog.dialog
            hostDialog?.dismiss()
        } else {
            // report the current and next step, then move to the next slide
            val listener = dialog.listener
            if (listener != null) {
                val step = dialog.adapter?.dispatch(314638, cur) as Step?
                val nextStep = dialog.adapter?.dispatch(118951, cur + 1) as Step?
                listener.dispatch(312920, step?.stepId, nextStep?.stepId)
            }
            // The pager moves forward even when no listener is set.
            dialog.viewPager.dispatch(95949, cur + 1)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeySeed.value())) {
                2 -> reduceRightIndexed(os[0] as IntArray, os[1] as IndexedIntOperation)
                else -> null
            }
        }

        // folds the array from the last element towards the first
        @JvmStatic
        fun reduceRightIndexed(values: IntArray, operation: IndexedIntOperation): Int {
            val lastIndex = ArrayIndices.call(341524, values) as Int
            if (lastIndex >= 0) {
                var index = lastIndex - 1
                var accumulator = values[lastIndex]
                // For values 4, 5, 6 the accumulator starts at 6. The operation then gets index 1
                // with 5 and 6, then index 0 with 4 and the previous result.
                while (index >= 0) {
                    accumulator = (operation.dispatch(242244, index, values[index], accumulator) as Number).toInt()
                    index--
                }
                return accumulator
            }
            throw UnsupportedOperationException("")
        }
    }
}
