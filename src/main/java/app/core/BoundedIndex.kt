/*
 * Holds an index and, when invoked with its one argument, throws an IndexOutOfBoundsException
 * whose message ends with that index. The companion copies a slice of an array bounded by a range.
 * Each route picks its case from the remainder of the incoming code modulo a key-derived value.
 */
package app.core

@KeepMarker4
class BoundedIndex(@JvmField val index: Int) : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {
	private fun dispatchIndex(i: Int, vararg p: Any?): Any? {
		val code: Int = i % (0x4f9f5f50 xor KeyState.key())
		when (code) {
			1298 -> {
				(p[0] as Number).toInt()
				throw IndexOutOfBoundsException(StringDecoder.decodeString("", (RandomSource3.nextInt() xor 0xffffc767.toInt()).toShort()) + index + "")
			}
			else -> { return super.dispatch(code, *p) }
		}
	}
	override fun dispatch(i: Int, vararg p: Any?): Any? {
		return dispatchIndex(i, *p)
	}
	companion object {
		@JvmStatic
		fun toArrayCopy(i: Int, vararg p: Any?): Any? {
			when (i % (0x4f9f5f50 xor KeyState.key())) {
				2 -> {
					val array: Array<Any?> = p[0] as Array<Any?>
					val range: IntRange3 = p[1] as IntRange3
					// An empty range still returns a copy, built from the bounds 0 and 0.
					return if (range.isEmpty()) {
						(UMlParcelCreator.copyRange(46046, array, 0, 0)) as Array<Any?>
					} else {
						val first: Int = range.dispatch(372194) as Int
						// The range's upper value is raised by one, so an inclusive range such as
						// 2..4 reaches copyRange as the pair 2 and 5.
						val end: Int = PlusOps.plus(range.dispatch(84418) as Int, 1)
						(UMlParcelCreator.copyRange(46046, array, first, end)) as Array<Any?>
					}
				}
			}
			return null
		}
	}
}
