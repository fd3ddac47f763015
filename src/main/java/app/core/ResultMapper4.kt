/*
 * Adapts ChartSampler into a one-argument function from SampleSource to Description. The matched
 * case asks mapper for a sampler for the given source and reads a Description from it, which may
 * be null.
 */
package app.core

@Keep2
class ResultMapper4(@JvmField val mapper: ChartSampler) : LambdaBase<Description>(1), Dispatchable16<SampleSource, Description> {

    private fun dispatchMap(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.key())) {
        1298 -> {
            val source = args[0] as SampleSource
            (mapper.dispatch(172667, source) as ChartSampler).dispatch(7675) as Description?
        }
    
        else -> super.dispatch(i % (0x4f9f5f50 xor Constants3.key()), *args)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchMap(i, *args)

    companion object {
        @JvmStatic
        fun containsShorts(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.key())) {
            // The array may be null. It is passed to ShortArrays2 as the only element of a new
            // argument array.
            2 -> ShortArrays2.isEmpty(145808, *arrayOf<Any?>(args[0] as ShortArray?)) as Boolean
            else -> null
        }
    }
}
