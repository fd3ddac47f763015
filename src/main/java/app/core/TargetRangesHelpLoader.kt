/*
 * Handles a MobileSettings value by building the target-ranges help text for the app's glucose
 * unit. It pairs that text with a second decoded string in a KeyValue and posts the pair to the
 * base view model's launchTirHelpDialog. The companion helper joins two values between three
 * decoded string fragments.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

@KeepMarker4
class TargetRangesHelpLoader(@JvmField val model: ContextInitializer2, @JvmField val context: Context) : LambdaBase<UnitValue>(1), Dispatchable16<MobileSettings, UnitValue> {
    private fun buildTirHelp(foss: Int, vararg newArr: Any?): Any? {
        val key = foss % (0x4f9f5f50 xor AppTheme2.sem())
        return when (key) {
            1298 -> {
                val settings = newArr[0] as MobileSettings
                val resources = context.resources
                val appGlucoseUnit = model.session.preferences.appGlucoseUnit
                // When settings have no target ranges, the help text falls back to an empty string
                // and the dialog is still posted.
                val helpDisplay = settings.targetRanges?.getTargetRangesHelpDisplay(appGlucoseUnit, resources) ?: ""
                val first = (RandomSource.nextInt() xor 0x7e39).toShort()
                val seed = RandomSource.nextInt()
                val keyValue = KeyValue(
                    helpDisplay,
                    ContentChangeObserver.decode("", first, (seed xor 0x3bfd).toShort())
                )
                // The post is skipped silently when baseViewModel or launchTirHelpDialog is null,
                // and UnitValue is returned either way.
                model.session.baseViewModel?.launchTirHelpDialog?.postValue(keyValue)
                UnitValue.INSTANCE
            }
            else -> super.dispatch(key, *newArr)
        }
    }

    override fun dispatch(foss: Int, vararg newArr: Any?): Any? = buildTirHelp(foss, *newArr)

    companion object {
        @JvmStatic
        fun concatStrings(i:Int,vararg args: Any?) :Any? = when(i % (0x4f9f5f50 xor AppTheme2.sem())) {
            2 -> {
                val p = args[0] as Any
                val p1 = args[1] as Any
                StringBuilder().run {
                    // This shift comes from RandomSource.nextInt, and each code point of the first
                    // fragment is raised by the shift plus its position.
                    val shift = (RandomSource.nextInt() xor 32700).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        codes[count] = codec.fromValue(Offsets.add(shift, count) + value)
                        count++
                    }
                    // The output order is the first fragment, p, a middle fragment, p1 and then
                    // the last fragment, with p and p1 appended in their string form.
                    append(String(codes, 0, count)).append(p)
                    append(ProviderHolder9.decode("", (RandomSource.nextInt() xor 23785).toShort(), ForwardingCollection.xor(RandomSource.nextInt(),3540).toShort()))
                    append(p1)
                    val shift1 = AutoDetectTransports.dp(AppTheme2.sem(), 4404).toShort().toInt()
                    val shift2 = (AppTheme2.sem() xor 0x6cd9).toShort().toInt()
                    val codes2 = IntArray("".length)
                    val reader2 = CodePointReader("")
                    var count2 = 0
                    while (reader2.hasNext()) {
                        val codePoint = reader2.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        // Each code point of the trailing fragment is raised by two shifts derived
                        // from AppTheme2.sem() plus its position.
                        codes2[count2] = codec.fromValue(shift1 + count2 + value + shift2)
                        count2 += 1
                    }
                    append(String(codes2, 0, count2))

                }.toString()
            }
            else -> null
        }
    }
}
