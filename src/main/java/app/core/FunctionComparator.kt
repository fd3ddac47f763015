/*
 * Adapts a BinaryOp into a java.util.Comparator: compare routes both objects through compareImpl,
 * which calls comparison and narrows its Number result to Int.
 */
package app.core

import java.util.Comparator

@Keep2
internal class FunctionComparator(
	@JvmField val comparison: BinaryOp<Any?, Any?, Any?>
) : Comparator<Any?> {
	override fun compare(o1: Any?, o2: Any?): Int = compareImpl(32259, o1, o2) as Int

	private fun compareImpl(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor RouteKey.value())) {
		// A non-Number result fails at the cast, and fractional results truncate, so -0.5 becomes
		// 0 and the two objects read as equal.
		1563 -> {
			val o1 = os[0]
			val o2 = os[1]
			(comparison.invoke(o1, o2) as Number).toInt()
		}
		else -> null
	}

	fun dispatch(i: Int, vararg os: Any?): Any? = compareImpl(i, *os)

	companion object {
		// Code 2 reports whether the range's first bound is greater than its second.
		@JvmStatic
		fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor RouteKey.value())) {
			2 -> {
				val range = os[0] as BoundedRange<*>
				(range.dispatch(363189) as Comparable<Any?>).compareTo(range.dispatch(265968) as Comparable<*>) > 0
			}
			else -> null
		}
	}
}
