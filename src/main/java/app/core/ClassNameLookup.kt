/*
 * Resolves a Class to a NamedFlag through its simple name, which must first pass SimpleNameFilter;
 * unknown keys fall back to LambdaBase.
 */
package app.core

@KeepMarker4
object ClassNameLookup : LambdaBase<NamedFlag>(1), Dispatchable16<Class<*>, NamedFlag> {

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        // The operation is selected by the key reduced against the shared modulus.
        val key = i % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            1298 -> return run {
                val cls = args[0] as Class<*>
                var simpleName: String? = cls.simpleName
                val matches = SimpleNameFilter.dispatchStatic(329984, simpleName) as Boolean
                // A rejected name is nulled so the last step returns null instead of converting
                // it.
                if (!matches) {
                    simpleName = null
                }
                if (simpleName != null) ViewIds10.fromString(107438, simpleName) as NamedFlag else null
            }

            else -> return super.dispatch(key, *args)
        }
    }
}
