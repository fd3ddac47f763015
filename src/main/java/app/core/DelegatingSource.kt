package app.core

/**
 * Holds a delegate and forwards values to a mapper
 */
@Keep
class DelegatingSource(
    @Keep private val delegate: Dispatchable134,
    @Keep private val mapper: Dispatchable16<Any?, Any?>
) : Dispatchable124<Any?> {

    /**
     * returns [delegate]
     */
    @Keep
    override fun getDelegate(): Dispatchable134 = delegate

    /**
     * passes the wrapped [value] to [mapper]
     */
    @Keep
    override fun mapFunction(value: Any?): Any? {
        mapper.subscribeAll(ValueBox.wrap(value))
        return null
    }
}
