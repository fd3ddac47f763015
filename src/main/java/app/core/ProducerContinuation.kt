package app.core

import java.util.Arrays

// Clears the holder, then forwards the value; the primary key marker is sent as null.
suspend fun emit(value: Any?, holder: Box<*>, sc: ValueCollector<*>) {
    holder.value = null
    sc.emit((if (value === ConfigKeys2.primaryKey) null else value))
}

fun hashArray(fe: Any): Int = Arrays.hashCode(fe as LongArray)
