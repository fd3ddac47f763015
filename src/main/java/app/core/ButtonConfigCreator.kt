/*
 * Implements the Parcelable creator for ButtonConfig by routing both creator methods through one
 * private dispatcher keyed by an integer code. The companion adds a helper that reduces a
 * ShortArray from right to left. Each code is reduced modulo a value mixed from KeyState.key(),
 * and the remainder picks the branch. A remainder with no branch returns null.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.whatsnewlibrary.Configuration.ButtonConfig

@KeepMarker4
class ButtonConfigCreator : Parcelable.Creator<ButtonConfig> {
	private fun dispatchParcel(code: Int, vararg args: Any?): Any? {
		when (code % (0x4f9f5f50 xor KeyState.key())) {
				1592 -> {
					val parcel = args[0] as Parcel
					return ButtonConfig(parcel)
				}
				2602 -> {
					val size = args[0] as Int
					return arrayOfNulls<ButtonConfig>(size)
				}
	}
	return null
	}

	fun dispatch(code: Int, vararg args: Any?): Any? = dispatchParcel(code, *args)
	override fun createFromParcel(parcel: Parcel): ButtonConfig = dispatchParcel(262508, parcel) as ButtonConfig
	override fun newArray(size: Int): Array<ButtonConfig?> = dispatchParcel(236659, size) as Array<ButtonConfig?>
	companion object {
		// folds the array from the last element towards the first
		fun reduceShorts(code: Int, vararg args: Any?): Any? {
			when (code % (0x4f9f5f50 xor KeyState.key())) {
					3 -> {
						val arr = args[0] as ShortArray
						val op = args[1] as BinaryOp<Any?, Any?, Any?>
						val lastIndex = ArrayOps3.lastIndex(287809, arr) as Int
						// An empty array gives a negative lastIndex and returns null.
						if (lastIndex < 0) return null
						var acc = DispatchRunnable3.unsignedOf(291614, arr, lastIndex) as Short
						// Each step passes the element first and the running value second, so [a,
						// b, c] yields op(a, op(b, c)).
						for (i in lastIndex - 1 downTo 0) {
							acc = (op.invoke(ShortBoxer.box(DispatchRunnable3.unsignedOf(291614, arr, i) as Short), ShortBoxer.box(acc)) as ShortBoxer).data
						}
						return ShortBoxer.box(acc)
					}
	}
	return null
		}
	}
}
