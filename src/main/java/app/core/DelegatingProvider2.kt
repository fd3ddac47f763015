/*
 * Turns a SourceItem into a MappedItem by handing it to the mapper held by the wrapped provider,
 * and yields null when that mapper is absent.
 */
package app.core

@Keep2
class DelegatingProvider2(@JvmField val provider: ViewModel2) :
    LambdaBase<MappedItem>(1), ValueMapper<SourceItem, MappedItem> {

    // Routes an operation code to its implementation.
    private fun handle(code: Int, vararg args: Any?): Any? {
        val op = code % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            1298 -> {
                val item = args[0] as SourceItem
                // The mapper is read on every call, so a mapper assigned to provider later is
                // picked up.
                val mapper = provider.mapper
                if (mapper != null) mapper.step(120245, item) as MappedItem? else null
            }
            else -> super<LambdaBase>.step(op, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)
}
