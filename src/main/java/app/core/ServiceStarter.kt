/*
 * Starts a component either from run or from the reduced selector 3173 in dispatch, and both paths
 * go through startComponent. The companion asks a predicate for an iterable for each element and
 * collects those results into one ArrayList.
 */
package app.core

import android.content.ComponentName
import android.content.Context

class ServiceStarter(
    val host: ServiceLocator2
) : Runnable {

    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeySeed.value())) {
            3173 -> startComponent()
        }
        return null
    }

    override fun run() {
        startComponent()
    }

    private fun startComponent() {
        val ctx = host.service
        // The Context comes from host.service's own dispatch. A second dispatch call on the
        // service runs before ServiceConnector6.onStartTask receives the service and a
        // ComponentName built on that context.
        val context = host.service.dispatch(97683) as Context
        host.service.dispatch(116428)
        ServiceConnector6.onStartTask(
            111297,
            ctx,
            ComponentName(context, "")
        )
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeySeed.value())) {
                2 -> filterList(os[0] as Iterable<Any?>, os[1] as Dispatchable16<Any?, Any?>)
                else -> null
            }
        }

        // collects the elements of every iterable the predicate returns into one list
        @JvmStatic
        fun filterList(
            iterable: Iterable<Any?>,
            predicate: Dispatchable16<Any?, Any?>
        ): List<Any?> {
            val list = ArrayList<Any?>()
            val iterator = iterable.iterator()
            while (iterator.hasNext()) {
                // If the predicate returns something that is not an Iterable, the cast throws
                // ClassCastException.
                ListUtils.dispatch(57559, list, predicate.dispatch(104897, iterator.next()) as Iterable<*>)
            }
            return list
        }
    }
}
