/*
 * Wraps a reflective constructor with a fixed receiver, so each instance it creates gets that
 * receiver as the first constructor argument, ahead of the caller's arguments; other keys fall
 * through to ExecutableMember.
 */
package app.core

import java.lang.reflect.Constructor

@Keep
internal class BoundConstructor
@Keep
constructor(
    @Keep constructor: Constructor<*>,
    @Keep @JvmField val receiver: Any?
) : ExecutableMember<Constructor<*>>(
    constructor,
    constructor.declaringClass,
    null,
    constructor.genericParameterTypes,
    null
), BoundCallable {
    // Key 1049 checks the arguments and creates an instance with the bound receiver placed before them.
    override fun dispatch(key: Int, vararg args: Any?): Any? = when (val index = key % (0x4f9f5f50 xor RuntimeKey.value())) {
        1049 -> {
            val arguments = args[0] as Array<*>
            dispatch(157318, arguments)
            val member = dispatch(212113) as Constructor<*>
            // newInstance reports an exception thrown by the constructor as
            // InvocationTargetException.
            member.newInstance(receiver, *arguments)
        }
        else -> super.dispatch(index, *args)
    }
}
