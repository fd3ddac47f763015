/*
 * Holds a config source and nine string values and acts as a one-argument lambda; on its matching
 * branch it registers options for the sixth value on the given ConfigBuilder and returns the unit
 * value.
 */
package app.core

@Preserved
class ConnectionConfig(
    @JvmField val source: ConfigSource,
    @JvmField val first: String,
    @JvmField val second: String,
    @JvmField val third: String,
    @JvmField val fourth: String,
    @JvmField val fifth: String,
    @JvmField val sixth: String,
    @JvmField val seventh: String,
    @JvmField val eighth: String,
    @JvmField val ninth: String,
) : LambdaBase<UnitValue>(1), Invokable<*, *, *> {
    // Routes an operation id to its handler
    private fun handle(id: Int, vararg args: Any?): Any? {
        // Any remainder other than 1298 falls back to LambdaBase's own call handling, which
        // receives the reduced index.
        val index = id % (0x4f9f5f50 xor DispatchSeed.value())
        when (index) {
            1298 -> {
                val builder = args[0] as ConfigBuilder
                // Two builder calls run in order for the same key, sixth: first with an option
                // taken from ConfigOptions, then with BASE.
                builder.call(257080, sixth, arrayOf<ConfigOption>(ConfigOptions.dispatchStatic(42210) as ConfigOption))
                builder.call(283940, sixth, arrayOf<ConfigOption>(ConfigOptions.BASE))
                return UnitValue.INSTANCE
            }
            else -> return super<LambdaBase>.call(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
