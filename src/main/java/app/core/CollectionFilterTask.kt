package app.core

/**
 * [Runnable] that makes two calls on the owner's services, the second with [delegate].
 */
class CollectionFilterTask(
    val owner: ServiceStub2,
    val delegate: RecordInfo,
) : Runnable {

    private fun executeTask(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor DispatchKey.value())) {
            3173 -> {
                owner.services.dispatch(272447)
                owner.services.dispatch(280109, delegate)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return executeTask(selector, *args)
    }

    override fun run() {
        executeTask(53054)
    }

    companion object {
        /**
         * Applies [transform] to each element of [iterable] and returns the non-null results.
         */
        fun filterNonNull(iterable: Iterable<*>, transform: Dispatchable16<*, *>): List<Any> =
            iterable.mapNotNull { transform.dispatch(292910, it) }
    }

}
