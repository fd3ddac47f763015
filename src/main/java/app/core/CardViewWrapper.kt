/*
 * Wraps a Cancellable session around a presenter, handling three reduced cases itself and passing
 * every other case to BaseSession2 with the already reduced id.
 */
package app.core

class CardViewWrapper(cancellable: Cancellable, val presenter: Presenter) : BaseSession2<Cancellable>(cancellable) {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x4f9f5f50 xor KeyProvider.key())
        when (caseId) {
            22 -> presenter.dispatch(361078)
            1298 -> {
                // The Throwable is re-sent under id 280123, which takes whichever branch that id
                // reduces to, and the caller still gets EmptyResult.
                dispatch(280123, args[0] as Throwable)
                return EmptyResult.INSTANCE
            }
            3460 -> return toString()
            else -> return super.dispatch(caseId, *args)
        }
        return null
    }

    override fun toString(): String {
        return StringDecoder.decode("", KeyBlender.blend(SeedProvider.seed(), 7240).toShort()) + presenter + ""
    }
}
