/*
 * Token-selected static helpers that count leading zeros of a 16-bit value and total the data of
 * IntBox items.
 */
package app.core

@KeepMarker4
class BitCounter<ContainingType : Dispatchable87, Type> : CollectionHelper<ContainingType, Type>() {
	companion object {
		fun computeValue(_token: Int, vararg args: Any): Any? {
			when(_token % (0x4f9f5f50 xor KeyState.key())) {
				1 -> {
					val s = args[0] as Short
					// The mask counts only the short's 16 bits. For s = 1 the 32-bit count is 31,
					// which is passed with -16 to IntMath2.add.
					return IntMath2.add(Integer.numberOfLeadingZeros(s.toInt() and 65535), -16)
				}
				2 -> {
					var sum: Int = 0
					for (item in args[0] as ItemSequence<*>) {
						val count = (item as IntBox).data
						// (a and b) + (a or b) equals a + b. With sum 5 and count 3 this gives 1 +
						// 7 = 8.
						sum = (sum and count) + (sum or count)
					}
					return sum
				}
			}
			return null
		}
	}
}
