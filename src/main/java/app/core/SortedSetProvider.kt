/*
 * A zero-argument lambda that builds a new PatternsTimePeriodCard from its stored source on every
 * invocation. Its static helper hands a byte array and a fresh TreeSet to ByteCollections and
 * returns the result as a SortedSet.
 */
package app.core

import java.util.SortedSet
import java.util.TreeSet

@KeepMarker4
class SortedSetProvider(@JvmField val source: ViewHost2) : LambdaBase<PatternsTimePeriodCard>(0), Invoker13<PatternsTimePeriodCard> {
	private fun dispatchNew(i: Int, vararg p: Any?): Any? {
		val code: Int = i % (0x4f9f5f50 xor KeyState.key())
		when (code) {
			948 -> {
				return (PatternsTimePeriodCard(source))
			}
			else -> { return super.dispatch(code, *p) }
		}
	}
	override fun dispatch(i: Int, vararg p: Any?): Any? {
		return dispatchNew(i, *p)
	}
	companion object {
		@JvmStatic
		fun toSortedSet(i: Int, vararg p: Any?): Any? {
			when (i % (0x4f9f5f50 xor KeyState.key())) {
				2 -> {
					val bytes: ByteArray = p[0] as ByteArray
					return ByteCollections.call(172677, bytes, TreeSet<Byte>()) as SortedSet<*>
				}
			}
			return null
		}
	}
}
