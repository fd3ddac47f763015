/*
 * Wraps a Runnable so that it runs at a chosen thread priority, and converts key-value pairs into
 * a Bundle by matching each value's runtime type to a typed Bundle put method. Static dispatch
 * selects between building a Bundle and forwarding an invoker, argument and callback to
 * CallRouter. The order of the type checks decides which put method a value gets, because one
 * value can match several branches.
 */
package app.core

import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.util.Size
import android.util.SizeF
import java.io.Serializable

class PriorityTask(@JvmField val task: Runnable, @JvmField val priority: Int) : Runnable {
    override fun run() {
        // Sets the priority of whichever thread calls run, not of a new thread, and the thread
        // keeps that priority after the task returns.
        Process.setThreadPriority(priority)
        task.run()
    }

    // Calls the handler that the operation code selects.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.current())) {
            3173 -> run()
        }
        return null
    }

    companion object {
        // Calls the handler that the operation code selects.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.current())) {
            // The pairs arrive as one array and are spread back into the vararg parameter.
            2 -> toBundle(*(args[0] as Array<Pair<String, Any?>>))
            3 -> route(args[0] as Invoker14?, args[1], args[2] as Callback)
            else -> null
        }

        fun route(invoker: Invoker14?, argument: Any?, callback: Callback): Any? =
            CallRouter.dispatchStatic(310804, invoker, argument, callback)

        /**
         * The Bundle is sized to the pair count up front; a repeated key keeps the last value,
         * since later puts overwrite earlier ones.
         */
        fun toBundle(vararg pms: Pair<String, Any?>) = Bundle(pms.size).apply {
            for (pm in pms) {
                val key = pm.first
                val value = pm.second
                when (value) {
                    // A null value is stored as a null String, so the key exists with no typed
                    // value.
                    null -> putString(key, null)
                    is Boolean -> putBoolean(key, value)
                    is Byte -> putByte(key, value)
                    is Char -> putChar(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Short -> putShort(key, value)
                    is Bundle -> putBundle(key, value)
                    is CharSequence -> putCharSequence(key, value)
                    is Parcelable -> putParcelable(key, value)
                    is BooleanArray -> putBooleanArray(key, value)
                    is ByteArray -> putByteArray(key, value)
                    is CharArray -> putCharArray(key, value)
                    is DoubleArray -> putDoubleArray(key, value)
                    is FloatArray -> putFloatArray(key, value)
                    is IntArray -> putIntArray(key, value)
                    is LongArray -> putLongArray(key, value)
                    is ShortArray -> putShortArray(key, value)
                    is Array<*> -> with(value.javaClass.componentType!!) {
                        // The array's declared component type decides, not its contents:
                        // arrayOf("a", "b") has component String and goes to putStringArray, while
                        // an Array<Any> holding strings has component Object, matches no branch
                        // and throws.
                        when {
                            Parcelable::class.java.isAssignableFrom(this) -> {
                                @Suppress("UNCHECKED_CAST")
                                val array = value as Array<Parcelable>
                                putParcelableArray(key, array)
                            }
                            // String is checked before CharSequence, since String is also a
                            // CharSequence and would otherwise become a CharSequence array.
                            String::class.java.isAssignableFrom(this) -> {
                                @Suppress("UNCHECKED_CAST")
                                val array = value as Array<String>
                                putStringArray(key, array)
                            }
                            CharSequence::class.java.isAssignableFrom(this) -> {
                                @Suppress("UNCHECKED_CAST")
                                val array = value as Array<CharSequence>
                                putCharSequenceArray(key, array)
                            }
                            // Arrays of other Serializable element types are stored whole through
                            // putSerializable.
                            Serializable::class.java.isAssignableFrom(this) -> {
                                putSerializable(key, value)
                            }
                            else -> throw IllegalArgumentException("" + canonicalName + "" + key + '"')
                        }
                    }
                    is Serializable -> putSerializable(key, value)
                    else -> {
                        when {
                            // Binder needs API 18 and Size or SizeF need API 21; any other value,
                            // or a Size on an older device, throws IllegalArgumentException with a
                            // message built from the class name and key.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && value is Binder -> putBinder(key, value)
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                                when {
                                    value is Size -> putSize(key, value)
                                    value is SizeF -> putSizeF(key, value)
                                    else -> throw IllegalArgumentException("" + value.javaClass.canonicalName + "" + key + '"')
                                }
                            }
                            else -> throw IllegalArgumentException("" + value.javaClass.canonicalName + "" + key + '"')
                        }
                    }
                }
            }
        }
    }
}
