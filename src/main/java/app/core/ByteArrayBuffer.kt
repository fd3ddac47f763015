/*
 * Extends RingBuffer2 with a byte array whose size is the constructor capacity, and routes
 * numbered operations through handle, passing unknown ones to the superclass. The static helper
 * adds every item of an ItemSequence to a collection and reports whether any single add changed
 * it.
 */
package app.core

class ByteArrayBuffer(capacity: Int) : RingBuffer2<ByteArray>(capacity)
{
	@JvmField val bytes: ByteArray = ByteArray(capacity)

	private fun handle(id: Int, vararg args: Any?): Any?
	{
		var result: Any? = null
		val op = id % (0x4f9f5f50 xor DispatchKey.get())
		when (op)
		{
			1 -> {
				val value = args[0] as Byte
				val index = size
				// size is updated before the write to bytes[index], so an index past the array end
				// throws only after size has already changed.
				size = IntAdd.of(index, 1)
				bytes[index] = value
			}
			2 -> result = dispatch(95931, bytes, ByteArray(dispatch(111278) as Int)) as ByteArray
			4 -> result = (args[0] as ByteArray).size
			else -> return super.dispatch(op, *args)
		}
		return result
	}

	override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

	companion object
	{
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun dispatchStatic(id: Int, vararg args: Any?): Any? =
			when (id % (0x4f9f5f50 xor DispatchKey.get()))
			{
				8 -> {
					val collection = args[0] as MutableCollection<Any?>
					val items = args[1] as ItemSequence<*>
					var changed = false
					val iterator = items.iterator()
					while (iterator.hasNext()) {
						if (collection.add(iterator.next())) {
							changed = true
						}
					}
					// The result is false for an empty sequence, or when every add is rejected, as
					// a set does with duplicates.
					changed
				}
				else -> null
			}
	}
}
