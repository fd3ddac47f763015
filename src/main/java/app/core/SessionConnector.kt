/*
 * Handles connection callbacks for a shared ApiStatusManager. Both connect and id 1579 run
 * initializeConnection, which installs a fresh ConnectingState under the manager's lock and wakes
 * waiting threads. start dispatches to every client before clearing the tracked items, and enqueue
 * appends tasks to the holder's queue. Several callbacks are left empty.
 */
package app.core

import android.os.Bundle
import java.util.Collections

class SessionConnector(val state: ApiStatusManager) : Connectable {

  // Method ids are reduced modulo the dispatch table size.
  override fun invoke(id: Int, vararg args: Any?): Any? {
    when (id % 3837) {
      586 -> start()
      704 -> return stop()
      836 -> onConnected(args[0] as Bundle?)
      1015 -> execute(args[0] as ClientTask?)
      1579 -> initializeConnection()
      3377 -> return enqueue(args[0] as ClientTask)
      3686 -> onSuspended(args[0] as Int)
      3795 -> onFailed(args[0] as StatusResult?, args[1] as ServiceEntry?, args[2] as Boolean)
    }
    return null
  }

  override fun connect() {
    initializeConnection()
  }

  private fun start() {
    for (client in state.clients.values) {
      client.dispatch(82778)
    }
    // Tracked items are replaced with an immutable empty set only after every client has been
    // dispatched.
    state.holder.trackedItems = Collections.emptySet()
  }

  private fun stop(): Boolean = true

  private fun onConnected(bundle: Bundle?) {
  }

  private fun execute(task: ClientTask?): Nothing {
    throw IllegalStateException("")
  }

  private fun initializeConnection() {
    // The lock guards the swap of connectionManager, so no other holder sees a half-built state.
    state.lock.lock()
    try {
      state.connectionManager = ConnectingState(
        state,
        state.clientSettings,
        state.apiInfo,
        state.statusManager,
        state.clientFactory,
        state.lock,
        state.context
      )
      state.connectionManager.dispatch(15934)
      // Condition.signalAll must run while the lock is held, which is why it stays inside the try.
      state.connectorReadyCondition.signalAll()
    } finally {
      state.lock.unlock()
    }
  }

  private fun enqueue(task: ClientTask): ClientTask {
    state.holder.queue.add(task)
    return task
  }

  private fun onSuspended(cause: Int) {
  }

  private fun onFailed(result: StatusResult?, entry: ServiceEntry?, flag: Boolean) {
  }

  companion object {
    // Method ids are reduced modulo the dispatch table size.
    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? = when (id % 3837) {
      2 -> copyDoubles(args[0] as DoubleArray)
      else -> null
    }

    @JvmStatic
    fun copyDoubles(items: DoubleArray): DoubleArray {
      // An empty array is returned as the same instance. Otherwise only the copy goes to
      // ArraySorting, so the caller's array stays unchanged.
      if (items.isEmpty()) {
        return items
      }
      val copy = items.copyOf()
      ArraySorting.dispatchStatic(161159, copy)
      return copy
    }
  }
}
