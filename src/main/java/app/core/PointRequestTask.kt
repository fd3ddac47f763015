/*
 * A single-argument promise step that, given a ConfigTarget, fetches a string from its StringOps
 * owner and applies it to the target with two config options, then completes with the shared
 * NullPromiseAction.
 */
package app.core

import android.graphics.Point

class PointRequestTask(
    val owner: StringOps,
    val url: String,
    val method: String,
    val tag: String,
    val body: String,
    val headers: String,
    val timeoutMs: String,
    val recorder: String,
    val encoding: String,
    val label: String,
) :
        AbstractPromise<NullPromiseAction>(1), Dispatchable16<ConfigTarget, NullPromiseAction> {

    private fun dispatchRequest(code: Int, vararg args: Any?): Any? {
        // Unmatched codes go to AbstractPromise's dispatch with this already reduced index, not
        // the original code.
        val index = code % (0x4f9f5f50 xor RuntimeKey.value())
        return when (index) {
            1298 -> {
                // The target comes from the first argument; a missing or differently typed
                // argument throws.
                val target = args[0] as ConfigTarget
                val owner = this.owner
                val key = AuxiliaryKey.value()
                target.dispatch(
                    280103,
                    owner.dispatch(161161, XorDecoder.decode("", (key xor -15932).toShort())) as String,
                    arrayOf(ConfigOptions.dispatchStatic(42210) as ConfigOption, ConfigOptions.primary),
                )
                NullPromiseAction.instance
            }

            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchRequest(code, *args)

    companion object {
        @JvmStatic
        fun dispatchPoint(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
            2 -> {
                // Returns only the x coordinate of the given Point.
                val point = args[0] as Point
                point.x
            }

            else -> null
        }
    }
}
