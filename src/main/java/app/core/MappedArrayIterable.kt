/*
 * Pairs an array with a function object behind the Dispatchable59 interface. One coded case passes
 * an argument to that function, and another returns an iterator over the array. The companion
 * takes a random source and a start and end bound, checks the bounds, and wraps the adjusted
 * result in BitFlags4.
 */
package app.core

@KeepMarker4
class MappedArrayIterable : Dispatchable59<Any?, Any?> {
	@JvmField val collection : Array<Any?>
	@JvmField val function : Dispatchable16<*, *>

	@KeepMarker4
	constructor(
		values : Array<Any?>,
		function : Dispatchable16<*, *>
	) {
		this.collection = values
		this.function = function
	}

	/**
	 * The code is reduced by a modulus derived from the runtime seed before matching, and a
	 * remainder that matches no case gives null.
	 */
	private fun handle(code: Int, vararg args: Any?): Any? {
		val result: Any?
		when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
			336 -> result = function.dispatch(365813, args[0])
			3520 -> result = ArrayIterators.dispatchStatic(80582, collection) as Iterator<*>
			else -> return null
		}
		return result
	}

	override fun findMinimum(code: Int, vararg args: Any?): Any? = handle(code, *args)

	companion object {
		@JvmStatic
		fun dispatchStatic(code: Int, vararg args: Any?): Any? {
			when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
				2 -> {
					val source = args[0] as Random2
					val start = args[1] as Int
					val end = args[2] as Int
					// The bounds are checked first. Each one then has its sign bit toggled by xor
					// Int.MIN_VALUE, so 0 becomes Int.MIN_VALUE and -1 becomes Int.MAX_VALUE
					// before the source sees them.
					GzipReader.dispatchCheck(88253, start, end)
					return BitFlags4.of(
						FlipOp.apply(
							source.dispatch(107449, start xor Int.MIN_VALUE, end xor Int.MIN_VALUE) as Int,
							Int.MIN_VALUE
						)
					)
				}
				else -> return null
			}
		}
	}
}
