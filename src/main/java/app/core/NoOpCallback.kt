/*
 * A callback object whose dispatch returns null for reduced opcode 1298 and hands every other
 * opcode to LambdaBase.
 */
package app.core

/**
 * Callback that performs no operation.
 */
@KeepMarker4
internal object NoOpCallback : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {
    private fun handleEmpty(operation: Int, vararg arguments: Any?): Any? {
        // The reduced opcode, not the raw one, is what super.dispatch receives.
        val __opcode = operation % (0x4f9f5f50 xor KeyState.key())
        when (__opcode) {
            // Ignores its argument.
            1298 -> return null
            else -> return super.dispatch(__opcode, *arguments)
        }
    }

    override fun dispatch(operation: Int, vararg arguments: Any?): Any? = handleEmpty(operation, *arguments)
}
