/*
 * Wraps a CompletableTask that the holder completes with a result or an exception. Each setter and
 * try variant forwards to the task through a dispatch code. The second constructor passes a
 * SourceCallback that wraps this source to the given DispatchBase13. The companion adds a
 * standalone right fold over float arrays.
 */
package app.core

import androidx.annotation.NonNull

@Keep
open class TaskSource2<TResult> {

    @Keep
    @JvmField
    val task: CompletableTask<TResult> = CompletableTask()

    constructor()

    constructor(@Keep @NonNull dispatchBase: DispatchBase13) {
        dispatchBase.dispatch(61394, SourceCallback(this)) }

    fun setException(exception: Exception) {
        task.dispatch(379888, exception)}

    fun setResult(tresult: TResult) {
        task.dispatch(115136, tresult)}

    fun trySetException(exception: Exception): Boolean {
        // The try variants return the Boolean the task reports, while the plain setters return
        // nothing.
        return task.dispatch(76767, exception) as Boolean}

    fun trySetResult(tresult: TResult): Boolean {
        return task.dispatch(222574, tresult) as Boolean}

    // Routes a numeric operation code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor SwitchSeed.value())) {
            1 -> {
                setException(args[0] as Exception)
                null
            }
            2 -> {
                setResult(args[0] as TResult)
                null
            }
            3 -> trySetException(args[0] as Exception)
            4 -> trySetResult(args[0] as TResult)
            else -> null
        }
    }

    companion object {
        // Routes a numeric operation code to the matching static member.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor SwitchSeed.value())) {
                7 -> reduceFromRight(args[0] as FloatArray, args[1] as (Float, Float) -> Float)
                else -> null
            }
        }

        @JvmStatic
        fun reduceFromRight(values: FloatArray, operation: (Float, Float) -> Float): Float? {
            // Folds from the last element leftward as operation(element, accumulator): for [1, 2,
            // 3] with subtraction, 1 - (2 - 3) = 2. An empty array gives null, and a single
            // element is returned unchanged.
            val lastIndex = values.lastIndex
            if (lastIndex < 0) {
                return null
            }
            var accumulator = values[lastIndex]
            var index = lastIndex - 1
            while (index >= 0) {
                accumulator = operation(values[index], accumulator)
                index--
            }
            return accumulator
        }
    }}
