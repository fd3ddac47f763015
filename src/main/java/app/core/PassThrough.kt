package app.core

object PassThrough : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {

    private fun identity(i: Int, vararg args: Any?): Any? {
        // Dispatch codes are reduced by a runtime key before matching
        val code = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (code) {
            1298 -> args[0]
            else -> super.dispatch(code, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = identity(i, *args)
}
