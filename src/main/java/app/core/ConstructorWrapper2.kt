/*
 * Wraps a reflective constructor as an executable member, and invoking it checks the arguments
 * before creating a new instance of the declaring class.
 */
package app.core

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

/**
 * The enclosing class is passed only for a non-static nested class, and null is passed otherwise.
 */
class ConstructorWrapper2(constructor: Constructor<*>) : ExecutableMember<Constructor<*>>(
    constructor,
    constructor.getDeclaringClass(),
    constructor.getDeclaringClass().getDeclaringClass().takeIf { !Modifier.isStatic(constructor.getDeclaringClass().getModifiers()) },
    constructor.genericParameterTypes,
    null
) {
    @Throws(Throwable::class)
    override operator fun invoke(vararg args: Any?): Any {
        checkArguments(args)
        return (this.memberInternal as Constructor<*>).newInstance(*args)
    }
}
