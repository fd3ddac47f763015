/*
 * Shows the key and value of a StringPair in a title and a subtitle TextView whenever the observer
 * is notified. onChanged passes each value to updateTexts with a fixed selector, and updateTexts
 * checks each view is non-null before setting its text. A separate static helper turns quick scale
 * on or off for a ScaleGestureDetector.
 */
package app.core

import android.os.Build
import android.view.ScaleGestureDetector
import android.widget.TextView
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Intrinsics

@KeepMarker4
class TitleSubtitleObserver<T> (val titleView:TextView, val subtitleView:TextView) :Observer<Any?> {
    companion object{
        @JvmStatic
        fun enableQuickScale(selector:Int, vararg args:Any?):Any?{
            when(selector % (Algorithm.key() xor 0x4f9f5f50)){
                2->{
                    val scaleGestureDetector = args[0] as ScaleGestureDetector
                    val flag = args[1] as Boolean
                    // isQuickScaleEnabled exists only from API 19, so older devices skip the call
                    // and keep their default.
                    if(Build.VERSION.SDK_INT >= 19) scaleGestureDetector.isQuickScaleEnabled = flag;
                }
            }
            return null
        }
    }

    private fun updateTexts(selector:Int, vararg args:Any?):Any?{
        when(selector% (Algorithm.key() xor 0x4f9f5f50)){
            2723->{
                // The value must be a StringPair; any other type throws ClassCastException here.
                val pair = args[0] as StringPair
                val title = this.titleView
                val salt = SaltSource.salt()
                // Throws IllegalStateException if titleView is null, before any text changes.
                Intrinsics.checkExpressionValueIsNotNull(
                    title,
                    StringUnscrambler.unscramble(
                        "",
                        (((-19663).inv() and salt) or (salt.inv() and 0x4cce.inv())).toShort(),
                        Blender.blend(SaltSource.salt(), -9162).toShort()
                    )
                )
                title.text = pair.key
                val subtitle = this.subtitleView
                val step = Combiner.combine(SeedSource.seed(), 30211).toShort()
                val offset = Blender.blend(SeedSource.seed(), 19683).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.forCode(code)
                    codes[length] = codec.encode(
                        Adder.add(codec.decode(code) - Totaler.total(step.toInt(), length), offset.toInt())
                    )
                    length++
                }
                Intrinsics.checkExpressionValueIsNotNull(subtitle, String(codes, 0, length))
                // The subtitle is set only after the title, so a failed subtitle check leaves the
                // new title already shown.
                subtitle.text = pair.value
            }
        }
        return null
    }

    fun handle(selector: Int, vararg args: Any?): Any? {
        return updateTexts(selector, *args)
    }

    override fun onChanged(t: Any?) {
        // Passes the emitted value to updateTexts under a fixed selector and discards the return
        // value.
        updateTexts(267476, t)
    }
}
