/*
 * Handles two dialog callback cases by casting the argument to Dialog and returning null. It also
 * offers a static check that throws a StreamException built by ErrorFactory when
 * BitHelper.bitwiseAnd of an int with 3 is nonzero.
 */
package app.core

import android.app.Dialog

class DialogListener(@JvmField val handler: ConfigHolder4) : Dispatchable16<Any?, Any?> {

    // Both dialog callbacks need no action.
    private fun handleDialog(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            1057 -> {
                // A null argument passes the cast; an argument that is not a Dialog throws
                // ClassCastException.
                val dialog = args[0] as Dialog?
            }
            1449 -> {
                val dialog = args[0] as Dialog?
            }
            else -> return null
        }
        return null
    }

    companion object {
        @JvmStatic
        @Throws(StreamException::class)
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    if (BitHelper.bitwiseAnd(args[0] as Int, 3) != 0) {
                        throw ErrorFactory.create(19187) as StreamException
                    }
                    return null
                }
                else -> return null
            }
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return handleDialog(i, *args)
    }
}
