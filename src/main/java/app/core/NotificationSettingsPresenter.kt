/*
 * Receives a mobile settings result for a notification preferences controller and reacts through
 * its dispatch switch. On a settings update it may start a refresh task, and it signals pending
 * changes every time. On an error it shows a network-error dialog with retry and cancel, then logs
 * the error number. The controller's own host supplies the Android context and account state. A
 * companion helper returns the ShortArray element whose selector value is the greatest.
 */
package app.core

import android.app.Dialog
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

@Retain
class NotificationSettingsPresenter @Retain constructor(@JvmField val host: NotificationPrefsController) :
    ResultCallback<MobileSettings> {

    override fun dispatch(op: Int, vararg args: Any?): Any? = onSettingsUpdated(op, *args)

    // Opcodes are reduced by a runtime key before dispatch.
    private fun onSettingsUpdated(op: Int, vararg args: Any?): Any? =
        when (op % (0x4f9f5f50 xor OpcodeKey.value())) {
            // The task starts only if at least one of the four subscription flags is exactly true;
            // null settings or null subscriptions leave every check false.
            202 -> {
                val emitter = args[0] as Emitter?
                val settings = args[1] as MobileSettings?
                val subscriptions = settings?.subscriptions

                // Refresh when any notification subscription is on.
                if (
                    subscriptions?.subscribedToBestDayNotification == true ||
                    subscriptions?.subscribedToPatternsNotification == true ||
                    subscriptions?.subscribedToInRangeGoalNotification == true ||
                    subscriptions?.subscribedToTimeInRangeNotification == true
                ) {
                    (TaskFactory.dispatchStatic(69068, host.host, host.accountState) as PendingTask)
                        .dispatch(92089)
                }
                // This runs whether or not the refresh task started, so pending changes are
                // signalled on each settings update.
                host.pendingChanges.dispatch(268591)
                null
            }

            463 -> {
                val emitter = args[0] as Emitter?
                val errorNumber = args[1] as Int
                // The with block makes the application context the receiver for getDrawable and
                // getString, and the dialog is built from that same context.
                with(host.host.applicationContext) {
                    val dialogContext = host.host.applicationContext
                    val warningIcon = getDrawable(R.drawable.ic_warning)
                    val errorTitle = getString(R.string.generic_networkError_title)
                    val errorBody = getString(R.string.generic_networkError_body)
                    val confirmText = getString(R.string.buttons_retry)
                    val cancelText = getString(R.string.buttons_cancel)
                    (AlertDialogHelper.createDialog(
                        157319,
                        dialogContext,
                        warningIcon,
                        errorTitle,
                        errorBody,
                        confirmText,
                        cancelText,
                        DialogListener(host)
                    ) as Dialog).show()
                    // The log message is the decoded prefix followed by the error number appended
                    // as text.
                    val messageSeed = SeedSource.value()
                    val message = StringDecoder.decode(
                        "",
                        ((18452.inv() and messageSeed) or (messageSeed.inv() and 0x4814)).toShort()
                    ) + errorNumber
                    // The log tag's two decoder arguments come from separate reads of the seed
                    // source.
                    val tagFirst = (SeedSource.value() xor 0x2f56).toShort()
                    val tagSeed = SeedSource.value()
                    LogProxy.log(
                        353009,
                        PairDecoder.decode(
                            "",
                            tagFirst,
                            ((7164.inv() and tagSeed) or (tagSeed.inv() and 0x1bfc)).toShort()
                        ),
                        message
                    ) as Int
                }
                null
            }

            else -> null
        }

    companion object {

        @JvmStatic
        fun findMaxShort(op: Int, vararg args: Any?): Any? =
            when (op % (0x4f9f5f50 xor OpcodeKey.value())) {
                2 -> {
                    val array = args[0] as ShortArray
                    val selector = args[1] as Dispatchable16<Any?, Any?>
                    // An empty array yields null. If the reported last index is 0, the first
                    // element is returned without calling the selector.
                    if (array.isEmpty()) null
                    else {
                        var maxElem = array[0]
                        val lastIndex = ArrayIndices.call(287809, array) as Int
                        if (lastIndex == 0) maxElem
                        else {
                            var maxValue = selector.dispatch(246866, maxElem) as Comparable<Any>
                            for (i in 1..lastIndex) {
                                val e = array[i]
                                val v = selector.dispatch(300584, e) as Comparable<Any>
                                // Only a strictly greater value replaces the maximum, so on ties
                                // the earliest element wins. For example, selector values 3, 5, 5
                                // keep the element at index 1.
                                if (maxValue < v) {
                                    maxElem = e
                                    maxValue = v
                                }
                            }
                            maxElem
                        }
                    }
                }

                else -> null
            }

    }

}
