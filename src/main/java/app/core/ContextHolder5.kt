package app.core

import android.content.Context

@Preserved
class ContextHolder5 private constructor() : ComponentDispatch {

    @JvmField
    var context: Context? = null

    constructor(marker: AccessMarker?) : this()

    fun createSession(context: Context?) = this.also {
        this.context = ArgumentChecks.staticDispatch(368360, context) as Context?
    }

    /**
     * Creates a [ContextSession] from the [Context] supplied to [createSession]; fails if none was set.
     */
    fun createSession() = checkNotNull(context) {
        Context::class.java.canonicalName + MessageDecoder.decode("", KeyFolder.fold(SecondaryKey.value(), 20120).toShort())
    }.let { ContextSession(it, null) }

    // Routes merged calls by id.
    override fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        1 -> createSession(args[0] as Context?)
        2424 -> createSession()
        3399 -> dispatch(257080, args[0] as Context?) as ContextHolder5
        else -> null
    }

    companion object {

        /**
         * Sums the [Int] values that [op] yields for each element of a [FloatArray].
         *
         * @param it The floats to map
         * @param op The mapping applied to each float
         * @return The overall sum
         */
        @JvmStatic
        fun hashFloats(it: FloatArray, op: FloatSelector) =
            it.fold(0) { acc, b -> IntAdder.add(acc, (op.dispatch(281399, b) as Number).toInt()) }

        // Routes merged calls by id.
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            4 -> hashFloats(args[0] as FloatArray, args[1] as FloatSelector)
            else -> null
        }

    }

}
