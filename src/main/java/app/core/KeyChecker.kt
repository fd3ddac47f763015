package app.core

// Tells whether the registry holds an entry under the key's name.
@KeepMarker4
class KeyChecker(@JvmField val key: Dispatchable126) : LambdaBase<Boolean>(1), Dispatchable16<Holder3, Boolean> {
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1298 -> {
                // args: [holder]
                val holder = args[0] as Holder3
                val name = HandleNames.lookup(11513, key) as String
                return (MethodRegistry.handlesByName as Map<String, NamedFlag>).containsKey(name)
            }
        }
        return super.dispatch(reduced, *args)
    }
}
