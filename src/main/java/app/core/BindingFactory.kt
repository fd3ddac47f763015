package app.core

/** Makes a [BoundModel] (code 306962) from its attributes, schema, values and whether it may be null. */
object BindingFactory {
    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> BoundModel(args[0] as BindingConfig, args[1] as ModelSchema, args[2] as List<*>, args[3] as Boolean)
            else -> null
        }
    }
}
