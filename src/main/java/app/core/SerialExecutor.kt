/*
 * Runs each command by passing it to TaskExecutor2.getInstance().dispatch, and dispatch code 1762
 * also reaches execute. byteArrayToString formats bytes with Arrays.toString, for example "[1,
 * 2]".
 */
package app.core

import java.util.Arrays
import java.util.concurrent.Executor

import app.core.ys

@ys
class SerialExecutor : Executor {

    // Operation codes are reduced modulo 3837 before selection.
    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % 3837) {
        1762 -> {
            execute(os[0] as Runnable)
            null
        }
        else -> null
    }

    override fun execute(command: Runnable) {
        TaskExecutor2.getInstance().dispatch(126622, command)
    }

    companion object {
        fun byteArrayToString(u8a : ByteArray) : String {
            return Arrays.toString(u8a)
        }

    }
}
