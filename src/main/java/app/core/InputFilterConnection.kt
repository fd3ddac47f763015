/*
 * Wraps an InputConnection so private input-method commands are first offered to CommandGate
 * together with the listener. A command falls through to the wrapped connection only when the gate
 * returns false. The static helpers copy an ItemSequence into an insertion-ordered set and search
 * a ShortArray backwards for a value that a predicate accepts.
 */
package app.core

import android.os.Bundle
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import java.util.LinkedHashSet

class InputFilterConnection(conn: InputConnection, mutable: Boolean, @JvmField val listener: ContentCommitListener) : InputConnectionWrapper(conn, mutable)
{
	private fun handle(id: Int, vararg args: Any?): Any? =
		when (id % (0x4f9f5f50 xor DispatchKey.get()))
		{
			2936 -> {
				val action = args[0] as String?
				val data = args[1] as Bundle?
				if (CommandGate.dispatchStatic(372194, action, data, listener) as Boolean) true
				else super.performPrivateCommand(action, data)
			}
			else -> null
		}

	fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

	override fun performPrivateCommand(action: String?, data: Bundle?): Boolean =
		handle(156416, action, data) as Boolean

	companion object
	{
		@JvmStatic
		fun dispatchStatic(id: Int, vararg args: Any?): Any?
		{
			val result: Any?
			when (id % (0x4f9f5f50 xor DispatchKey.get()))
			{
				2 -> {
					val items = args[0] as ItemSequence<*>
					val set = LinkedHashSet<Any?>()
					result = set
					val iterator = items.iterator()
					while (iterator.hasNext()) {
						// LinkedHashSet drops duplicates but keeps each value where it first
						// appeared.
						set.add(iterator.next())
					}
				}
				3 -> {
					// Returns the last value accepted by the predicate, searching from the end.
					val values = args[0] as ShortArray
					val predicate = args[1] as Dispatchable16<Any?, Any?>
					val indices = ShortArrays.reversedIndices(values)
					var index = indices.dispatch(42209) as Int
					val last = indices.last
					// The walk runs from the first reversed index down to last; when the start is
					// already below last, nothing is examined and null results.
					if (index >= last) {
						while (true) {
							val value = ShortArrayAccess.dispatchStatic(291614, values, index) as Short
							if (predicate.dispatch(158615, ShortBoxing.box(value)) as Boolean) {
								// Because the search runs from the end, the first hit is the last
								// matching element of the array.
								return ShortBoxing.box(value)
							}
							if (index == last) break
							index--
						}
					}
					result = null
				}
				else -> return null
			}
			return result
		}
	}
}
