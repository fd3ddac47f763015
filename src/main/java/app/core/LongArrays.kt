/*
 * Wraps a LongArray in a LongArrayList2, either directly or through reduced selector 2.
 */
package app.core

object LongArrays {
	@JvmStatic
	fun staticDispatch(i: Int, vararg os: Any?): Any? {
		return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
			2 -> wrapLongs(os[0] as LongArray)
			else -> null
		}
	}

	@JvmStatic
	fun wrapLongs(`array`: LongArray): LongArrayList2 {
		return LongArrayList2(`array`)
	}
}
