/*
 * Server record whose three fields Gson maps by the given serialized names. Static helpers expose
 * a char sequence as an iterable and pick bytes by position.
 */
package app.core

import com.google.gson.annotations.SerializedName

open class ServerInfo(
	@field:SerializedName("3E<")
	@field:KeepMarker4
	@JvmField var barrier: Int,
	@field:SerializedName(">2>83<;0537")
	@field:KeepMarker4
	@JvmField var level: String?,
	@field:SerializedName("@<80")
	@field:KeepMarker4
	@JvmField var text: String?
) {
	open fun dispatch(i: Int, vararg os: Any?): Any? {
		return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
			1 -> barrier
			else -> null
		}
	}

	companion object {
		@JvmStatic
		fun staticDispatch(i: Int, vararg os: Any?): Any? {
			val result: Any
			when (i % (0x4f9f5f50 xor DispatchKey.value())) {
				3 -> {
					val sequence = os[0] as CharSequence
					// An empty String gives an empty list; any other sequence is iterated afresh
					// each time the iterable is walked.
					result = if (sequence is String && sequence.length == 0) emptyList<Char>() else Iterable { sequence.iterator() }
				}
				4 -> {
					val bytes = os[0] as ByteArray
					val indices = os[1] as Collection<*>
					// copies the bytes at the given positions, in the order of the collection
					val picked = ByteArray(indices.size)
					var position = 0
					for (element in indices) {
						// Example: bytes [10, 20, 30] with positions [2, 0] give [30, 10], and a
						// position outside bytes throws.
						val index = (element as Number).toInt()
						val next = PlusOps.plus(position, 1)
						picked[position] = bytes[index]
						position = next
					}
					result = ByteArrayOps.dispatchStatic(364518, picked) as ByteArray
				}
				else -> return null
			}
			return result
		}
	}
}
