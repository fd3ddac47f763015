package app.core

class EnumKeyed(
    name: NameKey?,
    @JvmField val value: Enum<*>
) : NamedArgument(name), EnumArgument {

    private fun dispatchImpl(key: Int, vararg args: Any?): Any? {
        val id = key % (0x4f9f5f50 xor KeyState.key())
        return when (id) {
            // Name of the enum entry.
            300 -> NameFactory.dispatchStatic(107438, value.name) as NameKey?
            // Class id of the enum type; entries with bodies use their enclosing class.
            1867 -> {
                var clazz: Class<*> = value.javaClass
                if (!clazz.isEnum) {
                    clazz = clazz.enclosingClass
                }
                TypeUtils.getClassId(clazz)
            }
            else -> super.dispatch(id, *args)
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return dispatchImpl(key, *args)
    }
}
