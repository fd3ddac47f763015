package app.core

/**
 * The type-system context over [AbstractValue]s that [AbstractValue.equals] hands to
 * [ElementEquality]: asked by operation code for a type's constructor, arguments, nullability and
 * bounds. A value answers 1 (its arguments), 2 (its constructor), 4 (whether it is marked
 * nullable) and 6 (itself unwrapped); a two-bound one ([Marker]) 11 and 12 (its lower and upper
 * bounds). A type argument answers the argument operations itself.
 */
object OpDispatcher : BaseInterface {
    override fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeyState.key())) {
        // the constructor of a plain type
        216 -> (args[0] as AbstractValue).dispatch(2) as ConstructorKey?
        // the type unwrapped, when it is a plain one
        280 -> (args[0] as AbstractValue).dispatch(6) as? Attachable
        // whether a type argument is a star projection, its type and its variance
        554, 973, 3306 -> (args[0] as Dispatchable3).dispatch(code)
        // the upper bound of a two-bound type
        609 -> (args[0] as Marker).dispatch(12) as Attachable
        // the type unwrapped, when it has two bounds
        760 -> (args[0] as AbstractValue).dispatch(6) as? Marker
        // whether two plain types share the one list of arguments
        1166 -> (args[0] as AbstractValue).dispatch(1) === (args[1] as AbstractValue).dispatch(1)
        // the plain type as a captured one, when it is one
        1195 -> args[0] as? CaptureInfo
        // whether two type constructors are equal
        1389 -> args[0] == args[1]
        // the lower bound of a two-bound type
        1641 -> (args[0] as Marker).dispatch(11) as Attachable
        // how many arguments a type has, and the one at an index
        2578 -> ((args[0] as AbstractValue).dispatch(1) as List<*>).size
        3049 -> ((args[0] as AbstractValue).dispatch(1) as List<*>)[args[1] as Int] as ArgumentEntry
        // whether a plain type is marked nullable
        3725 -> (args[0] as AbstractValue).dispatch(4) as Boolean
        else -> null
    }
}
