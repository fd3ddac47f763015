/*
 * Declares an event channel that carries a context, acts as a pollable queue, and routes calls
 * through one numbered dispatch method.
 */
package app.core

import kotlinx.coroutines.ObsoleteCoroutinesApi

@ApiMember
@ObsoleteCoroutinesApi
interface EventChannel<E> : ContextCarrier, PollableQueue<E> {

    override fun dispatch(key: Int, vararg args: Any?): Any?
}
