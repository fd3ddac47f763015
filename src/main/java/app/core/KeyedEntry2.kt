/*
 * Holds a key and, once a Dispatcher47 produces a non-null value for that key and this entry,
 * keeps that value in result. Dispatch classifies a previous node, forwards a check through its
 * own dispatch, or performs the lookup, and other reduced selectors go to the base slot.
 */
package app.core

import kotlin.jvm.JvmField

@Keep
class KeyedEntry2<E> @Keep constructor(@Keep @JvmField val key: E, @Keep parent: ChainNode2) :
    BaseSlot<Dispatcher47<in E>>(parent) {
    @Keep
    @JvmField
    var result: Any? = null

    private fun evaluate(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4F9F5F50 xor KeyState.key())
        when (reduced) {
            3 -> {
                val prev = args[0] as ListNode
                if (prev is Failure<*>) return prev
                // A Failure is returned unchanged, a node that is not a Dispatcher47 yields the
                // marker, and a Dispatcher47 yields null.
                if (prev !is Dispatcher47<*>) return StateConstants.markerF
                return null
            }
            12 -> return this.dispatch(272440, (args[0] as Dispatcher47<*>)) as Boolean
            13 -> {
                val noiPart = args[0] as Dispatcher47<*>
                val v = noiPart.dispatch(257731, key, this)
                return if (v != null) {
                    result = v
                    true
                } else false
            }
        }

            return super.dispatch(reduced, *args)
        }

        override fun dispatch(selector: Int, vararg args: Any?): Any? = evaluate(selector, *args)
    }
