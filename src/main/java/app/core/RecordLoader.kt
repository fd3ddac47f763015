/*
 * Loads records for one source, region and key as a Callable. It first dispatches a call on the
 * owner's services and discards the result. It then obtains a record API from the services and
 * requests records for the source URL, region and key, returning a list or null.
 */
package app.core

import java.util.concurrent.Callable

class RecordLoader(@JvmField val owner: ServiceStub2, @JvmField val source: RecordInfo, @JvmField val region: String?, @JvmField val key: String?) : Callable<Any?> {

    private fun loadRecords(): Any? {
        owner.services.dispatch(99782)
        val api     = (owner.services.dispatch(122798) as RecordApi)
        return api.dispatch(330001, source.url, region, key) as List<*>?
    }

    // Routes an operation id to its implementation
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50 xor CipherKey.get())) {
            1503 -> loadRecords()
            else -> null
        }

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchInternal(id, *args)

    /**
     * call routes a fixed id through the same dispatcher, and an id that matches no case returns
     * null.
     */
    override fun call(): Any? = dispatchInternal(59058)

    companion object
    {
        @JvmStatic
        private fun getThirdItem(list: List<Any?>): Any? {

            // get throws IndexOutOfBoundsException if the list has fewer than three items.
            return list.get(2)
        }

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50 xor CipherKey.get())) {
                2 -> getThirdItem(args[0] as List<Any?>)
                else -> null
            }

    }

}
