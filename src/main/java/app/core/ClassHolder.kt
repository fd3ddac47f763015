/*
 * Adapts an `OpenableSource` into a lazily invoked producer of a `Class` object. One selector
 * reads the class from the source, and all other selectors go to `LambdaBase`.
 */
package app.core

@KeepMarker4
class ClassHolder(@JvmField val source: OpenableSource) : LambdaBase<Class<*>>(0), Invoker13<Class<*>> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i.rem(0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            948 -> {
                // Throws ClassCastException if the held source is not a `MemberSource2`.
                val s = source as MemberSource2
                s.call(260066) as Class<*>
            }
            else -> super.dispatch(i1, *os)
        }
    }
}
