/*
 * Records the weekly report choice made in a dialog. dispatch reduces the id by the runtime key
 * and sends two keys to handleReportChoice, with true or false; any other key does nothing, and
 * dispatch always returns null. The choice is logged to analytics, stored under two preference
 * keys, passed to the optional callback, and the dialog is then dismissed. The companion provides
 * a static filter that copies booleans into a collection.
 */
package app.core

import android.app.Dialog
import android.content.Context

import com.fendaria.clarity.mobile.R

/**
 * Handles the user's accept or decline choice in the weekly report dialog.
 */
class WeeklyReportPrompt(
    @JvmField val settings: NotificationPrefsController,
    @JvmField val context: Context,
    @JvmField val callback: ReportChoiceCallback?
) : DialogActionHandler {

    /**
     * Preferences are written before the callback runs and before the dialog closes, so the
     * callback already sees the stored value in memory through apply.
     */
    private fun handleReportChoice(dialog: Dialog, selection: Boolean) {
        val tracker = Services.dispatchStatic(207200) as AnalyticsTracker
        if (selection) {
            tracker.dispatch(203813, AnalyticsEvent.WEEKLY_REPORT_ACCEPTED)
        } else {
            tracker.dispatch(123236, AnalyticsEvent.WEEKLY_REPORT_DECLINED)
        }
        val weeklyReportKey = context.getString(R.string.pref_weekly_report_key)
        val preAcceptKey = context.getString(R.string.pref_weekly_report_pre_accept_key)
        val prefs = settings.prefs

        // Both keys receive the same value, each through its own editor and apply.
        prefs.edit().putBoolean(weeklyReportKey, selection).apply()
        prefs.edit().putBoolean(preAcceptKey, selection).apply()

        // When callback is null, the choice is only stored and the dialog dismissed.
        callback?.dispatch(200480, selection)
        dialog.dismiss()
    }

    // Dispatch keys are reduced by the runtime key before matching
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor RuntimeKey.value())) {
            1057 -> handleReportChoice(args[0] as Dialog, true)
            1449 -> handleReportChoice(args[0] as Dialog, false)
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor RuntimeKey.value())) {
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    filterBooleans(
                        args[0] as BooleanArray,
                        args[1] as MutableCollection<Boolean>,
                        args[2] as BinaryOp<Any?, Any?, Any?>
                    )
                }
                else -> null
            }
        }

        /**
         * Adds each item for which fn(index, item) is true to put and returns that same
         * collection, keeping its earlier contents; for example [true, false, true] with an
         * even-index test adds true twice.
         */
        private fun filterBooleans(
            array: BooleanArray,
            put: MutableCollection<Boolean>,
            fn: BinaryOp<*, *, *>
        ): Collection<Boolean> {
            array.forEachIndexed { index, item ->
                val result = fn.invoke(index, item) as Boolean
                if (result) {
                    put.add(item)
                }
            }
            return put
        }
    }
}
