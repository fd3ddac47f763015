/*
 * Connects a TextWatcher to an editor callback: each of the three watcher methods forwards its
 * arguments to invoke under a fixed code, which is reduced modulo a RuntimeKey-derived value. Only
 * case 1454 does any work, passing a char sequence and three ints to editor.dispatch. Every other
 * case returns null.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

@Keep
class TextChangeListener2(
	val editor: ResultFunction<Any?, Any?, Any?, Any?, Any?>
) : TextWatcher {

	override fun afterTextChanged(@Keep s: Editable?) {
		invoke (0x24DF0, s)
	}

	override fun beforeTextChanged(@Keep s: CharSequence?, start: Int, count: Int, after: Int) {
		invoke (0x1B857, s, start, count, after)
	}

	override fun onTextChanged(@Keep s: CharSequence?, start: Int, before: Int, count: Int) {
		invoke (0x3823, s, start, before, count)
	}

	fun dispatch(i: Int, vararg os: Any?): Any? = invoke(i, *os)

	/* ---------------- impl ---------------- */

	private operator fun invoke(i: Int, vararg os: Any?): Any? {
		return when (i % (0x4F9F5F50 xor RuntimeKey.value())) {

			1454 -> {
				// The casts expect four arguments, in the shape that beforeTextChanged and
				// onTextChanged pass.
				editor.dispatch (0x4D904, os[0] as CharSequence?, os[1] as Int, os[2] as Int, os[3] as Int)
				null
			}
			1381 -> null

			2860 -> null

			else -> null
		}
	}
}
