/*
 * Handles the completion of a task that loads an account entry. A failed task shows a network
 * error dialog. A successful one builds an ItemData from the device model, manufacturer, OS
 * release, SDK level and time zone, then sends it through the view model's account API once,
 * guarded by a static flag. The reporter passes itself to both response callbacks.
 */
package app.core

import android.os.Build
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import java.util.TimeZone

/**
 * Holds the view model and account that the completion branch needs when the task finishes.
 */
@KeepMarker4
class DeviceInfoReporter<TResult> : ResultCallback6<IdentifiedEntry> {

    @JvmField
    val viewModel: SubscriptionsViewModel
    @JvmField
    val account: ClarityAccount

    constructor(host: SubscriptionsViewModel, maybeProject: ClarityAccount) {
        viewModel = host
        account = maybeProject
    }

    override fun dispatch(k: Int, vararg args: Any?): Any? {
        when (k % (0x4f9f5f50 xor DispatchKey.value())) {
            // args[0] must be the finished task; a different type fails the cast with
            // ClassCastException.
            2493 -> {
                var caught = args[0] as BaseTask2<*>
                // A false result from the task's status query selects the error path.
                if ((caught.dispatch(249427) as kotlin.Boolean) == false) {
                    val baseViewModel = viewModel.baseViewModel
                    // Without a base view model the failure produces no dialog and no other
                    // signal.
                    if (baseViewModel != null) {
                        val details = viewModel.dispatch(65235) as kotlin.String
                        val titleSeed = MaskProvider.value()
                        baseViewModel.showNetworkErrorDialog(
                            DualKeyDecoder.decode(
                                "",
                                ((29800.inv() and titleSeed) or (titleSeed.inv() and 0x7468)).toShort(),
                                KeyBlender.blend(MaskProvider.value(), 15351).toShort()
                            ),
                            details
                        )
                    }
                } else {
                    var newVar = ItemData().apply {
                        // The title is null when the task's entry is null or its lookup returns
                        // null.
                        title = (caught.dispatch(372207) as IdentifiedEntry?)?.dispatch(174275) as String?
                        count = 0
                        val modelSeed = MaskProvider.value()
                        // Joins model and manufacturer around a decoded separator, for example
                        // model, separator, manufacturer.
                        path = Build.MODEL + OffsetDecoder.decode(
                            "",
                            ((modelSeed or 0x2925) and (modelSeed.inv() or 10533.inv())).toShort(),
                            KeyMixer.mix(MaskProvider.value(), 18350).toShort()
                        ) + Build.MANUFACTURER + ""
                        val releaseSeed = MaskProvider.value()
                        // Joins the release string and the numeric SDK level around a decoded
                        // separator.
                        name = Build.VERSION.RELEASE + ShiftDecoder.decode(
                            "",
                            ((4916.inv() and releaseSeed) or (releaseSeed.inv() and 0x1334)).toShort(),
                            KeyBlender.blend(MaskProvider.value(), 20693).toShort()
                        ) + Build.VERSION.SDK_INT + ""
                        url = SingleKeyDecoder.decode("", (MaskProvider.value() xor 0x2047).toShort())
                        val labelKey = (OffsetProvider.value() xor 0x3993).toShort().toInt()
                        val labelSeed = OffsetProvider.value()
                        val labelMask = ((labelSeed or 0x4c96) and (labelSeed.inv() or 19606.inv())).toShort().toInt()
                        // The array is sized by the source's length, which bounds the number of
                        // code points written.
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            // Each code point becomes labelKey + index + value - labelMask. For
                            // example, with labelKey 5 and labelMask 2, a value of 100 at index 2
                            // becomes 105.
                            codePoints[index] = codec.fromValue(IntMath.add(labelKey, index) + value - labelMask)
                            index = IntMath.add(index, 1)
                        }
                        label = String(codePoints, 0, index)
                        // The default time zone ID, such as a region-style identifier, goes into
                        // description.
                        description = TimeZone.getDefault().id
                    }
                    // The static flag is set before the request is sent. While the flag stays
                    // true, later completions skip the upload.
                    val setting = SubscriptionsViewModel.dispatchStatic(230255) as kotlin.Boolean
                    if (setting == false) {
                        SubscriptionsViewModel.dispatchStatic(111309, true)
                        // Both callbacks receive this reporter, so the results of the update
                        // return through it.
                        viewModel.accountApi.dispatch(368361, account, newVar, SettingsUpdater3<kotlin.Any?>(this), NetworkErrorAction(this))
                    }
                }
            }
            else -> {
                // Unmatched keys return null and do nothing else.
                return null
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun transformMap(k: Int, vararg args: Any?): Any? {
            // Each entry's transformed value is stored under its original key. Keys that already
            // exist in the destination are overwritten, and an empty source leaves the destination
            // unchanged. The destination itself is returned.
            return when (k % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val maybeMap = args[0] as kotlin.collections.Map<Any?, Any?>
                    val destination = args[1] as kotlin.collections.MutableMap<Any?, Any?>
                    val maybeTransform = args[2] as Dispatchable16<Any?, Any?>
                    for (entry in maybeMap.entries) {
                        destination.put(entry.key, maybeTransform.dispatch(223844, entry))
                    }
                    destination
                }
                else -> {
                    null
                }
            }
        }
    }
}
