/*
 * Maps a Class to its name through TypeUtils.getInternalName. Code 1298 reroutes through dispatch
 * with another code, and unknown codes fall back to LambdaBase.
 */
package app.core

@Keep2
object ClassNameConverter: LambdaBase<String>(1), Dispatchable16<Class<*>, String> { 
    private fun classToName(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            1 -> return TypeUtils.getInternalName((os[0] as Class<*>))
            1298 -> return dispatch(326146, (os[0] as Class<*>)) as String
        }
        return super<LambdaBase>.dispatch(code, *os)
    }
    override fun dispatch(i: Int, vararg os: Any?) = classToName(i, *os)
}
