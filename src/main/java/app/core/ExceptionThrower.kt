package app.core

import java.io.File
import java.io.IOException

@KeepMarker4
public object ExceptionThrower : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {
    private fun handleFailure(key: Int, vararg values: Any?): Any? {
        val reduced = key % (0x4f9f5f50 xor PrimarySeed.value())
        when (reduced) {
            2259 -> {
                val file = values[0] as File
                val exception = values[1] as IOException
                throw exception
            }

            else -> return super<LambdaBase>.dispatch(reduced, *values)
        }
    }

    /**
     * Remainders other than 2259 go to LambdaBase's dispatch. p1 must be a File and p2 an
     * IOException, or the casts fail.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handleFailure(code, *args)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handleFailure(186435, p1, p2)
    }
}
