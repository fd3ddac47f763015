/*
 * Abstract continuation that carries an arity and answers its own queries through a keyed dispatch
 * id, which both toString and outside callers reach through dispatch.
 */
package app.core

@KeepMarker4
abstract class CoroutineContinuation3 @KeepMarker4 constructor(
    val arity: Int, @KeepMarker4 completion: Dispatchable124<Any?>? = null
) : SuspendContinuation7(completion), Invokable14<Any?> {

    private fun handle(fid: Int, vararg args: Any?): Any? {
        val id = fid % (0x4f9f5f50 xor KeyState.key())
        when (id) {
            2215 -> return arity
            // With no completion the text comes from ClassFactory.nameOfType; otherwise the
            // superclass toString is used.
            3460 -> return if (completion == null) ClassFactory.nameOfType(this) else super.toString()
            else -> return super.dispatch(id, *args)
        }
    }

    override fun dispatch(fid: Int, vararg args: Any?): Any? {
        return handle(fid, *args)
    }

    @KeepMarker4
    override fun toString(): String {
        return handle(45667) as String
    }
}
