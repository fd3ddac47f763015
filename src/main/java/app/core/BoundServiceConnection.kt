/*
 * Tracks a group of ServiceConnections that share one IntentTarget key, so that a single bind
 * serves all of them. bind asks host.clock to bind with the key's Intent and flags, and posts a
 * timeout message to the host handler if that succeeds. The connected and disconnected callbacks
 * cancel that message, cache the binder and name, and pass the event to each tracked connection
 * while holding the host.connections lock. Every call goes through route, which picks a handler
 * from the id modulo a seed-derived divisor. The companion also holds a standalone NaN-aware
 * maximum helper.
 */
package app.core

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

/**
 * A ServiceConnection that keeps track of whether it's bound, as well as a set of
 * ServiceConnections that have requested to be bound under this key.
 */
class BoundServiceConnection(
    @JvmField val host: ServiceConnectionManager,
    @JvmField val key: IntentTarget,
) : ServiceConnection {
    /**
     * Holds the Boolean returned by the last bind request; it is set to false again when that
     * request fails.
     */
    @JvmField var bound = false
    /**
     * A hash set, so adding the same connection twice leaves one entry and removal relies on
     * equals and hashCode.
     */
    @JvmField val connections: MutableSet<ServiceConnection> = hashSetOf()
    /**
     * Cleared on disconnect, while componentName keeps the name from the latest callback.
     */
    @JvmField var binder: IBinder? = null
    @JvmField var componentName: ComponentName? = null

    // 1 = connected, 2 = disconnected, 3 = connecting
    @JvmField var state = 2

    fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    private fun route(id: Int, vararg args: Any?): Any? {
        // Selectors with no case return null; a missing argument throws
        // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
        return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> {
                addConnection(args[0] as ServiceConnection, args[1] as String)
                null
            }
            2 -> hasConnection(args[0] as ServiceConnection)
            3 -> {
                bind(args[0] as String)
                null
            }
            4 -> isEmpty
            2841 -> {
                connected(args[0] as ComponentName?, args[1] as IBinder?)
                null
            }
            2842 -> {
                disconnected(args[0] as ComponentName?)
                null
            }
            else -> null
        }
    }

    /** Track another connection requesting to be bound to the same service. */
    private fun addConnection(connection: ServiceConnection, storeName: String) {
        val tracker = host.clock
        val context = host.appContext
        // The cast runs before the add, so a key that does not yield an Intent stops the
        // connection from being tracked.
        key.dispatch(234058, host.appContext) as Intent
        connections += connection
    }

    private fun hasConnection(connection: ServiceConnection): Boolean {
        return connections.contains(connection)
    }

    /** Bind to the service represented by the [key]. */
    private fun bind(storeName: String) {
        // State 3 (connecting) is set before the request so it holds while the bind is pending.
        state = 3
        bound = host.clock.dispatch(
            345332,
            host.appContext,
            storeName,
            key.dispatch(306961, host.appContext) as Intent,
            this,
            key.flags,
        ) as Boolean
        if (bound) {
            // The timeout uses what 1 with the key as obj; connected and disconnected remove
            // exactly this pair, so it fires only if no callback arrives within maxWaitMs.
            val timeoutMessage = host.handler.obtainMessage(1, key)
            host.handler.sendMessageDelayed(timeoutMessage, host.maxWaitMs)
        } else {
            state = 2
            // After a failed bind the connection is unbound anyway, and IllegalArgumentException,
            // which the platform throws for an unregistered connection, is ignored.
            try {
                val tracker = host.clock
                host.appContext.unbindService(this)
            }
            catch (e: IllegalArgumentException) {}
        }
    }

    private val isEmpty get() = connections.isEmpty()

    private fun connected(name: ComponentName?, service: IBinder?) {
        // Locking host.connections makes the fan-out and the state change atomic for other code
        // that locks the same object; the listener callbacks also run inside this lock.
        synchronized(host.connections) {
            host.handler.removeMessages(1, key)
            binder = service
            componentName = name
            connections.forEach { connection ->
                connection.onServiceConnected(name, service)
            }
            state = 1
        }
    }

    private fun disconnected(name: ComponentName?) {
        synchronized(host.connections) {
            host.handler.removeMessages(1, key)
            binder = null
            componentName = name
            connections.forEach { connection ->
                connection.onServiceDisconnected(name)
            }
            state = 2
        }
    }

    /**
     * The system callback goes through route, so the selector decides which handler runs.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        route(102603, name, service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        route(140974, name)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                6 -> largest(args[0] as Array<Double>)
                else -> null
            }
        }

        /** Largest of [values], the first NaN met if there is one, or null when empty. */
        private fun largest(values: Array<Double>): Double? {
            if (values.isEmpty()) {
                return null
            }
            // Example: [1.0, 3.0, 2.0] gives 3.0, while [1.0, NaN, 5.0] returns NaN at index 1
            // without reading 5.0.
            var max = values[0]
            if (max.isNaN()) {
                return max
            }
            val last = ArrayBounds.lastIndex(values)
            var index = 1
            // When last is below 1 the loop is skipped and values[0] is returned, and the loop
            // ends when index equals last.
            if (1 <= last) {
                while (true) {
                    val value = values[index]
                    if (value.isNaN()) {
                        return value
                    }
                    if (max < value) {
                        max = value
                    }
                    if (index == last) {
                        break
                    }
                    index++
                }
            }
            return max
        }
    }
}
