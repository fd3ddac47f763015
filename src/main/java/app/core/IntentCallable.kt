/*
 * Pairs a Stats object with an Intent as a Callable. call() runs the same branch logic as dispatch
 * with a fixed code, and the only branch passes both objects to Stats.dispatchStatic and returns
 * the resulting Activity; other remainders give null. The companion holds two unrelated helpers:
 * one inserts a slice of a char array into a StringBuilder, the other folds a LongArray from its
 * last element to its first.
 */
package app.core

import android.app.Activity
import android.content.Intent
import java.util.concurrent.Callable

@Keep2
open class IntentCallable(@JvmField val activity: Stats, @JvmField val intent: Intent) :
    Callable<Any?> {

    private fun getActivity(methodId: Int, vararg args: Any?): Any? {
        return when (methodId % (0x4f9f5f50 xor KeyState.key())) {
            1503 -> Stats.dispatchStatic(207211, activity, intent) as Activity?
            else -> null
        }
    }

    open fun dispatch(methodId: Int, vararg args: Any?): Any? =
        getActivity(methodId, *args)

    override fun call(): Any? = getActivity(174168)

    companion object {
        @JvmStatic
         fun appendOrFold(methodId: Int, vararg args: Any?): Any? {
            return when (methodId % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val builder2 = args[0] as StringBuilder
                val substring = args[1] as Int
                val content = args[2] as CharArray
                val start = args[3] as Int
                // args[4] is an exclusive end index, so the length is end minus start; e.g. start
                // 2 and end 5 insert three chars at offset substring.
                builder2.insert(substring, content, start, (args[4] as Int) - start)
            }
            3 -> {
                val arr = args[0] as LongArray
                var accumulator = args[1]
                val operation = args[2] as BinaryOp<Any?, Any?, Any?>

                // Folds right to left, passing each wrapped element first and the running
                // accumulator second; for [1, 2] and initial a the result is operation(1,
                // operation(2, a)). An empty array returns the initial accumulator unchanged.
                var index = ArrayIndices.call(203393, arr) as Int
                while (index >= 0) {
                    val next = NumberOps.add(index, -1)
                    accumulator = operation(LongWrapper.wrap(ArrayAccess.dispatchStatic(111275, arr, index) as Long), accumulator)
                    index = next
                }

                accumulator
            }
            else -> null
            }
        }
    }
}
