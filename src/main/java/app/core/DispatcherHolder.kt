/*
 * Holds an ExtendedDispatcher2 and supplies an infix Boolean xor, which is true when the two
 * operands differ.
 */
package app.core

class DispatcherHolder(@KeepMarker4 private val source: ExtendedDispatcher2) {

	companion object {
		@JvmStatic
		infix fun Boolean.xor(another: Boolean) = this != another
	}
}
