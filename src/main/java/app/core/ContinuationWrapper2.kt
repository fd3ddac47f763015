/*
 * Wraps a result callback and its task context as a resume continuation. It answers reduced call
 * index 26 with the constant 3 and passes every other index to the parent's dispatch.
 */
package app.core

@Keep2
class ContinuationWrapper2<T> @Keep2 constructor(
    @Keep2 context: TaskContext,
    @Keep2 actual: ResultCallback<in T>,
) : ResumeContinuation2<T>(context, actual) {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (index) {
            26 -> 3
            else -> super.dispatch(index, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
