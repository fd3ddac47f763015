/*
 * A single-argument lambda object whose dispatch returns null for one case and hands every other
 * code to LambdaBase.
 */
package app.core

@KeepMarker4
object ErrorHandler5 : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?>
{
    override fun dispatch(code: Int, vararg args: Any?): Any?{
        val key = code % (0x4f9f5f50 xor KeyState.key())
        when(key){
            1298-> return null
        }
        return super<LambdaBase>.dispatch(key, *args)
    }
}
