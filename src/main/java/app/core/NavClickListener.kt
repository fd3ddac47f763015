/*
 * Handles clicks by logging a navigation event through the owner's base view model. When a
 * launchFragment exists, it posts NavOptions built from a string rebuilt code point by code point.
 * Its companion reads text from a TypedArray and throws IllegalStateException with a similarly
 * rebuilt message when the entry is null. Both paths pick their branch by reducing an integer code
 * modulo a value derived from KeyState.key().
 */
package app.core

import android.content.res.TypedArray
import android.view.View

@KeepMarker4
class NavClickListener(val owner: GoalTirNotificationViewModel) : View.OnClickListener {
	private fun handleClick(code: Int, vararg args: Any?): Any? {
		when (code % (0x4f9f5f50 xor KeyState.key())) {
				2731 -> {
					val v = args[0] as View
					// The analytics event is sent even when launchFragment turns out null, because
					// each is reached through its own nullable chain.
					owner.baseViewModel?.analyticsDelegate?.dispatch(15800, AnalyticsEvent.NAV_CLICK)
					val launchFragment = owner.baseViewModel?.launchFragment
					if (launchFragment != null) {
						// decode the embedded target string
						val key = BitMixer.mix(KeyProvider.value(), 22464).toShort().toInt()
						val codes = IntArray("".length)
						val reader = CodePointReader("")
						var count = 0
						while (reader.hasNext()) {
							val codePoint = reader.next()
							val codec = GlyphCodec.forCodePoint(codePoint)
							// Each code point is decoded, lowered by three times key plus its
							// index, then re-encoded with the same codec.
							codes[count] = codec.encode(codec.decode(codePoint) - (ArithOps.add(ArithOps.add(key, key), key) + count))
							count = IntOps.sum(count, 1)
						}
						launchFragment.postValue(NavOptions(String(codes, 0, count)))
					}
				}
	}
	return null
	}

	fun dispatch(code: Int, vararg args: Any?): Any? = handleClick(code, *args)

	override fun onClick(v: View) {
		handleClick(114004, v)
	}

	companion object {
		fun getTextOrThrow(code: Int, vararg args: Any?): Any? {
			when (code % (0x4f9f5f50 xor KeyState.key())) {
					2 -> {
						val array = args[0] as TypedArray
						val index = args[1] as Int
						NotificationDimens2.checkHasValue(11513, array, index)
						val text: CharSequence? = array.getText(index)
						// The error path below is only reached when getText returns null after
						// checkHasValue has run.
						if (text != null) return text
						// decode the embedded error message
						val key = (KeyState.key() xor 0x7446).toShort().toInt()
						val offset = MaskMixer.mix(KeyState.key(), 25670).toShort().toInt()
						val codes = IntArray("".length)
						val reader = CodePointReader("")
						var count = 0
						while (reader.hasNext()) {
							val codePoint = reader.next()
							val codec = GlyphCodec.forCodePoint(codePoint)
							codes[count] = codec.encode(codec.decode(codePoint) - IntOps.sum(key, count) + offset)
							count = ArithOps.add(count, 1)
						}
						throw IllegalStateException(String(codes, 0, count))
					}
	}
	return null
		}
	}
}
