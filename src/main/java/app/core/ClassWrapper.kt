package app.core

/**
 * The class the class factory hands out for a Java class (an [OpenableSource]): it knows its Java
 * class and is equal to another wrapper of the same class.
 */
class ClassWrapper(@JvmField val type: Class<*>) : OpenableSource, ApiMarker, Dispatcher24 {
    override fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1749 -> equals(args[0])
            2175 -> hashCode()
            2987 -> type
            3460 -> toString()
            else -> null
        }

    override fun equals(other: Any?): Boolean = other is ClassWrapper && type == other.type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = type.toString()
}
