/*
 * Gives a set its size by routing the size getter through a keyed handler whose one handled case
 * re-enters the overridable dispatch, so a subclass's dispatch must supply a non-null Int count.
 */
package app.core

import java.util.AbstractSet

@KeepMarker4
abstract class BaseSet<E> protected constructor() : AbstractSet<E>(), TirDataSource {
    @KeepMarker4
    abstract override fun add(element: E): Boolean

    private fun handleEvent(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        3318 -> dispatch(199525) as Int
        else -> null
    }


    open fun dispatch(i: Int, vararg os: Any?): Any? = handleEvent(i, *os)

    final override val size: Int
        get() = handleEvent(314115) as Int

}
