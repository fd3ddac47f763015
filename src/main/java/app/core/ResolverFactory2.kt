/*
 * Builds ConfigEntry3 values from a ScopedName through coded dispatch, pairing the name with the
 * held Module and that Module's options. The companion's Type.token() wraps any Type in a
 * TypeToken2.
 */
package app.core

import java.lang.reflect.Type

@KeepMarker4
class ResolverFactory2(val factory: Module) : LambdaBase<ConfigEntry3>(1), Dispatchable16<ScopedName, ConfigEntry3> {

	private fun dispatchResolve(key: Int, vararg v: Any?): Any {
		return when (key % (KeyState.key() xor 0x4f9f5f50)) {

			1298 -> ConfigEntry3(factory, v[0] as ScopedName, factory.options)

			else -> super.dispatch(key, *v)
		}
	}

	override fun dispatch(i: Int, vararg v: Any?) = dispatchResolve(i, *v)

	companion object {

		@JvmStatic
		fun Type.token(): TypeToken2<Any?> {
			return TypeToken2<Any?>(this)
		}
	}
}
