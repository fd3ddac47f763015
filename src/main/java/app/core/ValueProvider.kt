/*
 * An interface that joins HelperHolder and Provider5 and adds get, which returns an R.
 */
package app.core

@Keep2
interface ValueProvider<R> : HelperHolder<R>, Provider5 {
    override fun dispatch(id: Int, vararg args: Any?): Any?

    @Keep2
    fun get(): R

}
