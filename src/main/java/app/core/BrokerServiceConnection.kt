/*
 * Keeps a client's cached service broker in step with a bound service's connection state. On
 * connect, a non-null binder is stored under the client's serviceBrokerLock, either as the
 * binder's local IGmsServiceBroker or wrapped in ServiceBrokerProxy, and then onBrokerConnected is
 * called. On disconnect, the cache is cleared under the same lock and a message carrying clientId
 * is posted to the client's handler.
 */
package app.core

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.google.android.gms.common.internal.IGmsServiceBroker
import com.google.android.gms.common.util.VisibleForTesting

/** Bound service connection that caches the remote broker proxy. */
@KeepMarker4
@VisibleForTesting
class BrokerServiceConnection(
    @JvmField val client: ServiceClient6<Any?>,
    @JvmField val clientId: Int,
) : ServiceConnection {
  override fun onServiceConnected(name: ComponentName, service: IBinder?) {
    handleConnected(service)
  }

  override fun onServiceDisconnected(name: ComponentName) {
    handleDisconnected()
  }

  private fun handleConnected(service: IBinder?) {
    // A null binder reports code 16 and leaves the cached broker untouched.
    if (service == null) {
      client.onBindFailed(16)
      return
    }
    synchronized(client.serviceBrokerLock) {
      client.serviceBroker = service.queryLocalInterface("")
        .let {
          if (it == null || it !is IGmsServiceBroker) {
            ServiceBrokerProxy(service)
          } else {
            it
          }
        }
    }
    client.onBrokerConnected(0, null, clientId)
  }

  private fun handleDisconnected() {
    synchronized(client.serviceBrokerLock) { client.serviceBroker = null }
    val proxy = client.handler
    proxy.sendMessage(proxy.obtainMessage(6, clientId, 1))
  }

  companion object {
    /** Puts [source] into [destination] and returns [destination]. */
    @JvmStatic
    fun fillMap(source: EntrySource, destination: MutableMap<Any?, Any?>): MutableMap<Any?, Any?> {
      destination.putAll(source)
      return destination
    }
  }
}
