/*
 * Answers integer codes through dispatch, picking a case from the code's remainder modulo a value
 * derived from KeyState. One case builds a CacheFactory from cons, and any other remainder goes to
 * the superclass.
 */
package app.core

@KeepMarker4
class ConsFactory(val cons: RandomSource) : LambdaBase<CacheFactory<Any?>>(0), Invoker13<Any?> {

	private fun dispatchCreate(i: Int, vararg v: Any?): Any {
		return when (i % (KeyState.key() xor 0x4f9f5f50)) {

			948 -> CacheFactory<Any?>(cons)

			else -> super.dispatch(i, *v)
		}
	}

	override fun dispatch(i: Int, vararg v: Any?) = dispatchCreate(i, *v)

	companion object {

		// Larger of the two values, compared as unsigned shorts
		@JvmStatic
		fun max(a: Short, b: Short) = if (a.toUShort() < b.toUShort()) b else a
	}
}
