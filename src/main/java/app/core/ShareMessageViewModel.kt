/*
 * A one-argument lambda over a Context that, for its handled code, builds the contents of an error
 * dialog and posts them to the base view model's message-dialog holder. It reads a failure
 * message, an "already sharing" text formatted with a value from viewModel.dispatch, and a retry
 * label from resources. It then builds two more texts with per-character loops and posts all of
 * them as a ConfigEntry. Nothing is posted when baseViewModel or its dialog args are null. Other
 * codes go to LambdaBase.dispatch.
 */
package app.core

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import com.fendaria.clarity.mobile.R

@KeepMarker4
class ShareMessageViewModel(val viewModel: SharingCodeConfirmViewModel) : LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {
    private fun postShareMessage(i: Int, vararg params: Any): Any? {
        val op = i % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            1298 -> {
                val context = params[0] as Context
                val resources = context.getResources()
                val string = resources.getString(R.string.share_confirm_failureMessage)

                // The format argument is the result of viewModel.dispatch cast to String, and the
                // cast throws if it is anything else.
                val format = resources.getString(R.string.share_confirm_alreadySharingFormat, viewModel.dispatch(253243) as String)

                val string2 = resources.getString(R.string.buttons_retry)
                val baseViewModel = viewModel.baseViewModel
                if (baseViewModel != null) {
                    val messageDialogArgs = baseViewModel.getMessageDialogArgs()
                    if (messageDialogArgs != null) {
                        // Decodes the two obfuscated dialog texts.
                        val key3 = KeyMixer.mix(KeyState.key(), 3882).toShort().toInt()
                        val key4 = KeyFolder.fold(KeyState.key(), 26160).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // (key3 and count) + (key3 or count) equals key3 + count; for key3 = 5
                            // and count = 2 that is 0 + 7 = 7. Each code point is shifted by this
                            // sum minus key4.
                            codes[count] = codec.encode((key3 and count) + (key3 or count) + codec.decode(codePoint) - key4)
                            count = IntMath2.add(count, 1)
                        }
                        val firstText = String(codes, 0, count)

                        val key6 = KeyFolder.fold(KeyState.key(), 28109).toShort().toInt()
                        val codes2 = IntArray("".length)
                        val reader2 = CodePointReader("")
                        var count2 = 0
                        while (reader2.hasNext()) {
                            val codePoint = reader2.next()
                            val codec = CharCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            val offset = IntMath2.add(key6, key6) + key6
                            // Each code point is shifted by an offset built from key6 plus its
                            // position.
                            codes2[count2] = codec.encode(IntSum.add(offset + count2, decoded))
                            count2++
                        }
                        val secondText = String(codes2, 0, count2)

                        // The entry carries the three resource strings, an empty fourth field and
                        // the two built texts, in that order.
                        messageDialogArgs.postValue(
                                ConfigEntry(
                                        string,
                                        format, string2,
                                        "",
                                        firstText,
                                        secondText
                                ))
                    }
                }
                UnitValue
            }
            else -> return super.dispatch(op, *params)
        }
    }
    override fun dispatch(i: Int, vararg params: Any): Any? {
        return postShareMessage(i, *params)
    }

    companion object {
        @JvmStatic
        fun rectContains(i: Int, vararg params: Any): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val rect = params[0] as RectF
                    val point = params[1] as PointF
                    rect.contains(point.x, point.y)
                }
                else -> null
            }
        }
    }
}
