/*
 * Wraps a container and a target class, answering one reduced call code by passing the class to
 * the shared TypeCapture instance and handing every other code to the base reference.
 */
package app.core

class ClassReference @Keep2 constructor(
    @Keep2 container: ContainerSource?,
    @Keep2 @JvmField val targetClass: Class<*>
) : ReferenceBase(container), Dispatchable106 {
    private fun getKotlinInstance(request: Int, vararg os: Any?): Any? {
        val reduced = request % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            726 -> return TypeCapture.instance.dispatch(280102, targetClass) as TypeCapture?
        }

        return super.dispatch(reduced, *os)
    }

    override fun dispatch(request: Int, vararg os: Any?): Any? {
        return getKotlinInstance(request, *os)
    }
}
