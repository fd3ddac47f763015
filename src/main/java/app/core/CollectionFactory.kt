package app.core

import dagger.internal.DaggerCollections

/**
 * The generated components' presized collections, as dagger's DaggerCollections makes them:
 * case 2 a list for the given number of providers, case 3 a linked map for the given number of
 * entries.
 */
object CollectionFactory {
    @JvmStatic
    fun newCollection(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeyState.key())) {
        2 -> DaggerCollections.presizedList<Any>(args[0] as Int)
        3 -> DaggerCollections.newLinkedHashMapWithExpectedSize<Any, Any>(args[0] as Int)
        else -> null
    }
}
