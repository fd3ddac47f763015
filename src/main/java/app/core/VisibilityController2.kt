/*
 * Handles view visibility and a definition check through static dispatch, and returns a holder
 * through instance dispatch. Both paths reduce the operation code modulo a key-derived value to
 * pick a branch.
 */
package app.core

import android.view.View

@KeepMarker4
class VisibilityController2 : Dispatchable16<Holder3, ExtendedTarget> {
    companion object {
        @JvmStatic
        fun dispatchRegister(operation: Int, vararg args: Any?): Any? {
            var result: Boolean? = null
            // The operation code is reduced modulo a runtime key before dispatch.
            when (operation % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val api = args[0] as DispatchableApi?
                    val target = args[1] as Marker35
                    // Only an ExtendedDispatchable target is accepted; any other throws with a
                    // message that includes the target and a value from ClassFactory for its
                    // class.
                    if (target !is ExtendedDispatchable) {
                        val message = ShiftDecoder.decode("", KeyFold.fold(RandomSeeds.nextSeed(), 3741).toShort()) +
                            target +
                            OffsetDecoder.decode("", KeyBlend.blend(KeyState.key(), 13161).toShort()) +
                            (ClassFactory.dispatchStatic(19191, target.javaClass) as OpenableSource?)
                        throw IllegalArgumentException(message)
                    }
                    // True when the target's definition is a Definition; this is the only branch
                    // that returns a non-null result.
                    result = (target.disp(128074) as DefinitionBase?) is Definition
                }

                3 -> {
                    val view: View = args[0] as View
                    val visible: Boolean = args[1] as Boolean
                    // False uses GONE, so the view also gives up its layout space; this branch
                    // returns null.
                    view.visibility = if (visible) View.VISIBLE else View.GONE
                }

                else -> return null
            }
            return result
        }
    }

    private fun handle(operation: Int, vararg args: Any?): Any? {
        when (operation % (0x4f9f5f50 xor KeyState.key())) {
            // Returns the first argument as a nullable Holder3; any other code gives null.
            1298 -> return args[0] as Holder3?
        }
        return null
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }
}
