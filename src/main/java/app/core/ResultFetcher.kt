/*
 * A one-argument lambda object that, for one remainder, asks a DispatchTarget5 for its ScopedName,
 * which may be null. Every other remainder is handed to LambdaBase's dispatch. INSTANCE is the
 * shared instance.
 */
package app.core

@Keep
class ResultFetcher : LambdaBase<ScopedName>(1), Dispatchable16<DispatchTarget5, ScopedName> {
    // The selector is reduced by a runtime key before it picks a branch.
    private fun fetch(selector: Int, vararg args: Any?): Any? {
        val code = selector % (0x4f9f5f50 xor Constants3.key())
        return when (code) {
            1298 -> {
                val target = args[0] as DispatchTarget5
                target.dispatch(69989) as ScopedName?
            }
            else -> super<LambdaBase>.dispatch(code, *args)
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = fetch(selector, *args)

    companion object {
        @JvmField
        val INSTANCE = ResultFetcher()
    }
}
