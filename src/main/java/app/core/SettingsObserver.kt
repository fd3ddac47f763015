/*
 * Watches content changes and forwards them to a DataLoader: the ContentObserver callbacks go
 * through the same code-keyed method that the public dispatch uses. The companion builds a
 * read-only Set of floats, with special cases for zero and one element.
 */
package app.core

import android.database.ContentObserver
import android.os.Handler

@KeepMapping
public class SettingsObserver(public val loader: DataLoader<*>) : ContentObserver(Handler()) {

    @Suppress("NOTHING_TO_INLINE")
    private inline fun notifyChange(code: Int, vararg args: Any?): Any? {
        var result: Boolean? = null
        when (code % (0x4f9f5f50 xor DispatchKey.get())) {
            3 -> result = true
            // The selfChange flag is only cast and then ignored; every change, whatever its
            // source, triggers the same loader call, and this branch returns null.
            4 -> {
                args[0] as Boolean
                loader.invoke(329988)
            }
            else -> return null
        }
        return result
    }

    public fun dispatch(code: Int, vararg args: Any?): Any? {
        return notifyChange(code, *args)
    }

    override fun deliverSelfNotifications(): Boolean {
        return notifyChange(38373) as Boolean
    }

    override fun onChange(selfChange: Boolean) {
        notifyChange(287779, selfChange)
    }

    public companion object {

        @JvmStatic
        public fun floatSetOf(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    val values = args[0] as FloatArray
                    val size = values.size
                    // Zero elements give the shared empty set, one element a single-element set,
                    // and more a LinkedHashSet that keeps first-seen order and drops duplicates.
                    if (size != 0) {
                        if (size != 1) {
                            ArrayCollections.staticDispatch(
                                138134,
                                values,
                                LinkedHashSet<Any?>(MapCapacity.of(values.size))
                            ) as Set<*>
                        } else SingleSets.of(values[0])
                    } else NoElementsSet.INSTANCE
                }
                else -> null
            }
        }
    }
}
