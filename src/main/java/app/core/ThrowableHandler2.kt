/*
 * Singleton one-argument function from Throwable to Boolean. Its handling branch checks that the
 * argument is non-null and then answers true, and codes it does not handle go to LambdaBase.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

object ThrowableHandler2 : LambdaBase<Boolean>(1) , Dispatchable16<Throwable , Boolean>{
    private fun handleThrowable(i : Int , vararg os : Any?) : Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.value())
        return when(i1){
            1298 -> {
                val e = os[0] as Throwable
                // s fixes the shift for the null-check message: each character code is lowered by
                // three times s plus its index.
                val s = (KeyState.value() xor 0x2746).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i3 = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val f = Glyph.of(ch)
                    codes[i3] = f.fromCode(f.code(ch) - (IntOps.sum(s + s, s) + i3))
                    i3 = IntMath.plus(i3, 1)
                }
                Intrinsics.checkParameterIsNotNull(e , String(codes, 0, i3))
                // True is returned for any non-null throwable, whatever its type or message.
                true
            }
            else -> super.dispatch(i1 , *os)
        }
    }

    override fun dispatch(i : Int , vararg os : Any?) : Any? {return handleThrowable(i , *os)}
}
