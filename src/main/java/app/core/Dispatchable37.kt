/*
 * Declares a single varargs dispatch entry point and exposes a LongArrays4 instance as the shared
 * DEFAULT.
 */
package app.core

@Preserved
interface Dispatchable37 {
	fun dispatch(op: Int, vararg args: Any?): Any?
	
	companion object ValueFactory4 {
		@Preserved
		@JvmField
		val DEFAULT: Dispatchable37 = LongArrays4()
	}
}
