/*
 * Keeps a set of click listeners for each activity host in the shared store. One branch adds a
 * listener and creates the set on first use. The other branch removes a listener, and if that
 * empties the set, it drops the host entry. If the host's mState is also below 3, it then stops
 * animating and dispatches the host with its post-animation state to the store.
 */
package app.core

@KeepMarker4
open class ObserverRegistry(@JvmField val store: ConfigHolder6) :
	Dispatcher103 {
	override fun dispatch(action: Int, vararg args: Any?): Any? {
		return dispatchRegister(action, *args)
	}

	private fun dispatchRegister(action: Int, vararg args: Any?): Any? {
		when (action % (0x4f9f5f50 xor KeyState.key())) {
			2428 -> {
				val host = args[0] as ActivityHost
				val listener = args[1] as ClickListener2

				// Removal only happens when the listener's own dispatch returns false; otherwise
				// this branch does nothing.
				if (!(listener.dispatch(322311) as Boolean))
					this.store.listeners[host]?.run {
						if (remove(listener) && isEmpty()) {
							this@ObserverRegistry.store.listeners.remove(host)
							if (host.mState < 3) {
								ConfigHolder6.stopAnimating(241836, this@ObserverRegistry.store, host)
								this@ObserverRegistry.store.dispatch(376074, host, host.getStateAfterAnimating())
							}
						}
					}
			}
			1313 -> {
				val host = args[0] as ActivityHost
				val listener = args[1] as ClickListener2

				if (this.store.listeners[host] == null) {
					this.store.listeners[host] = HashSet()
				}
				// Because it is a set, registering the same listener twice leaves one entry.
				this.store.listeners[host]!!.add(listener)
			}
		}
		return null
	}

    companion object {
        // Counts the characters accepted by the predicate
        @JvmStatic
        fun dispatchCountMatches(action: Int, vararg args: Any?): Any? {
            when (action % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val chars = args[0] as CharArray
                    val predicate = args[1] as Dispatchable16<Any?, Any?>

                    var count = 0
                    for (index in chars.indices)
                        // Each char goes to the predicate, whose result must be a Boolean; an
                        // empty array counts 0.
                        if (predicate.dispatch(166289, chars[index]) as Boolean) ++count
                    return count
                }
                else -> return null
            }
        }
    }
}
