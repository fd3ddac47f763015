/*
 * Re-declares Dispatcher154's dispatch method and exposes a shared companion key.
 */
package app.core

import kotlin.SinceKotlin

@Keep2
interface Transactor : Dispatcher154 {
    companion object {
        val key = EmptyListener.instance
    }

    override fun dispatch(index: Int, vararg args: Any?): Any?
}
