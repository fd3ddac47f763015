/*
 * Records lifecycle transitions of one activity in a shared LockedHolder and wakes any thread
 * waiting for a change. dispatch checks that the event's activity intent matches the holder's
 * intent and accepts the transition only when it fits the stored state. It then updates state and
 * activity under the holder's lock and signals its condition. The companion's compareAll hands
 * non-empty selector arrays to Comparisons and throws IllegalArgumentException otherwise.
 */
package app.core

import android.app.Activity

@KeepClassMembers
open class ActivityGate(@JvmField val lifecycleState: LockedHolder) : Invoker {

    override fun dispatch(
        i: Int,
        vararg args: Any?
    ): Any? {
        // The branch is chosen by the remainder of i; any remainder other than 214 returns null
        // and leaves the holder untouched.
        when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            214 -> {
                val activity = args[0] as Activity
                val newState = args[1] as LifecycleKind?
                if (this.lifecycleState.intent.filterEquals(activity.intent)) {
                    this.lifecycleState.lock.lock()
                    try {
                        // From INITIAL or DESTROYED only CREATED is accepted. In any other state
                        // the event must come from the exact activity instance already stored, so
                        // a second activity with an equal intent cannot take over.
                        when (this.lifecycleState.state) {
                            LifecycleKind.INITIAL, LifecycleKind.DESTROYED -> {
                                if (newState != LifecycleKind.CREATED) {
                                    return null
                                }
                            }
                            else -> {
                                val sameActivity = this.lifecycleState.activity === activity
                                if (!sameActivity) {
                                    return null
                                }
                            }
                        }
                        this.lifecycleState.state = newState
                        // Clearing the reference on DESTROYED returns the holder to a state that
                        // accepts only a new CREATED.
                        this.lifecycleState.activity =
                            if (newState == LifecycleKind.DESTROYED) null else activity
                        // signal must run while the lock is held, which is why it sits inside the
                        // try.
                        this.lifecycleState.stateChanged.signal()
                    } finally {
                        this.lifecycleState.lock.unlock()
                    }
                    return null
                }
                return null
            }
            else -> return null
        }
    }

    companion object {

        @JvmStatic
        fun compareAll(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    val first = args[0]
                    val second = args[1]
                    val selectors = args[2] as Array<Dispatchable16<*, *>>
                    // Selectors are delegated to Comparisons only when at least one is given; an
                    // empty array falls through to the exception.
                    if (selectors.size > 0) {
                        return Comparisons.dispatch(
                            291614,
                            first,
                            second,
                            selectors
                        ) as Int
                    }
                    val key = (DecodeMask.get() xor 0xc69).toShort()
                    // Decodes the message of the exception below.
                    val decoded = IntArray("".length)
                    val chars = CharArraySequence("")
                    var index = 0
                    while (chars.hasNext()) {
                        val c = chars.nextChar()
                        val category = CodePointCategory.of(c)
                        val code = category.byteLength(c)
                        decoded[index] = category.toCodePoint(IntAddition.add(key + index, code))
                        index++
                    }
                    throw IllegalArgumentException(String(decoded, 0, index).toString())
                }
                else -> return null
            }
        }
    }
}
