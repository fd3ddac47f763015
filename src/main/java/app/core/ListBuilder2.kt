/*
 * Advances a shared IntHolder by one on each matching dispatch. Static helpers either pass each
 * int's mapped Iterable to ListUtils with one destination list, or append an int to a
 * StringBuilder.
 */
package app.core

@KeepMarker4
class ListBuilder2(@JvmField val state: IntHolder) : Dispatchable75 {
	private fun dispatchCount(i: Int, vararg p: Any?): Any? {
		when (i % (0x4f9f5f50 xor KeyState.key())) {
			3691 -> {
				p[1] as Dispatchable124<*>?
				val holder: IntHolder = state
				val current: Int = holder.value
				// (x and 1) + (x or 1) equals x + 1 for every int, e.g. 4 gives 0 + 5 = 5 and 5
				// gives 1 + 5 = 6.
				holder.value = (current and 1) + (current or 1)
				return UnitValue
			}
		}
		return null
	}
	override fun dispatch(i: Int, vararg p: Any?): Any? {
		return dispatchCount(i, *p)
	}
	companion object {
		@JvmStatic
		fun collectIntoList(i: Int, vararg p: Any?): Any? {
			when (i % (0x4f9f5f50 xor KeyState.key())) {
				2 -> {
					val values: IntArray = p[0] as IntArray
					val mapper: Dispatchable16<*, *> = p[1] as Dispatchable16<*, *>
					val destination: ArrayList<Any?> = ArrayList<Any?>()
					val length: Int = values.size
					// Ints are boxed and mapped in array order, and each mapped Iterable goes to
					// ListUtils with the same destination; an empty array returns an empty list.
					for (i1 in 0 until length) {
						ListUtils.dispatch(57559, destination, mapper.dispatch(338954, IntBoxes.box(values[i1])) as Iterable<*>) as Boolean
					}
					return destination
				}
				3 -> {
					val builder: StringBuilder = p[0] as StringBuilder
					return BuilderOps.process(builder.append(p[1] as Int))
				}
			}
			return null
		}
	}
}
