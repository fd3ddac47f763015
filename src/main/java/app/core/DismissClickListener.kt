/*
 * Dialog click listener that dismisses the clicked dialog when onClick's fixed code, reduced by
 * the RouteKey-derived modulus, lands on the dismiss branch.
 */
package app.core

import android.content.DialogInterface

@Keep2
internal object DismissClickListener : DialogInterface.OnClickListener {
	private fun dismissDialog(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor RouteKey.value())) {
		2729 -> {
			val dialog = os[0] as DialogInterface
			os[1] as Int
			dialog.dismiss()
			null
		}
		else -> null
	}

	fun dispatch(i: Int, vararg os: Any?): Any? = dismissDialog(i, *os)

	override fun onClick(dialog: DialogInterface, which: Int) {
		dismissDialog(2729, dialog, which)
	}
}
