/*
 * Operation 3 turns a char array into a set through ArrayConversions, passes that set and the
 * elements to CollectionOps, then returns the set and drops the Boolean result.
 */
package app.core

@Preserved
object SetUtils3 {
	@JvmStatic
	fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor ObfuscationKey.current())) {
		3 -> {
			val chars = os[0] as CharArray
			val elements = os[1] as Iterable<*>
			val set = ArrayConversions.dispatchStatic(57566, chars) as Set<*>
			CollectionOps.dispatchCollectionOp(157319, set, elements) as Boolean
			set
		}
		else -> null
	}
}
