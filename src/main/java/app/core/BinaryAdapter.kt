/*
 * Adapts a ReflectiveFieldProperty to the two-argument Combiner interface, so that invoke passes
 * both of its arguments through coded dispatch.
 */
package app.core

@KeepMarker4
class BinaryAdapter<D, E, R>(@KeepMarker4 val function: ReflectiveFieldProperty<D, E, R>) : NamedEntity<R>(), Combiner<D, E, R> {

	@KeepMarker4
	override fun invoke(t1: D, t2: E) = dispatchInvoke(151902, t1, t2) as R

	private fun dispatchInvoke(i: Int, vararg v: Any?): Any {
		// The case depends on the code's remainder, and any remainder with no case here is handled
		// by the superclass.
		return when (i % (KeyState.key() xor 0x4f9f5f50)) {

			3 -> function

			2259 -> function.dispatch(340844, v[0], v[1])

			464 -> function

			else -> super.dispatch(i, *v)
		}
	}

	override fun dispatch(i: Int, vararg v: Any?) = dispatchInvoke(i, *v)
}
