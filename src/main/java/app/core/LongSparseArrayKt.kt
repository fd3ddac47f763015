package app.core

import android.os.Build
import android.util.LongSparseArray
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
inline operator fun <T> LongSparseArray<T>.contains(key: Long): Boolean =
    indexOfKey(key) >= 0

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
fun <T> LongSparseArray<T>.containsValue(value: T): Boolean =
    indexOfValue(value) != -1

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
inline fun <T> LongSparseArray<T>.containsKey(key: Long): Boolean =
    indexOfKey(key) >= 0

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
inline fun <T> LongSparseArray<T>.forEach(action: (Long, T) -> Unit) {
    val size = size()
    for (index in 0 until size) {
        action(keyAt(index), valueAt(index))
    }
}

/**
 * Returns the value for [key], or [defaultValue] if there is none.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
fun <T> LongSparseArray<T>.getOrDefault(key: Long, defaultValue: T): T =
    get(key) ?: defaultValue

/**
 * Returns the value for [key], or the result of [defaultValue] if there is none.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
fun <T> LongSparseArray<T>.getOrElse(key: Long, defaultValue: () -> T): T =
    get(key) ?: defaultValue()

@get:RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
val <T> LongSparseArray<T>.size: Int
    get() = size()

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
fun <T> LongSparseArray<T>.isNotEmpty(): Boolean =
    size() != 0

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
fun <T> LongSparseArray<T>.isEmpty(): Boolean =
    size() == 0

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
fun <T> LongSparseArray<T>.keyIterator(): LongIterator =
    LongSparseArrayKeyIterator(this)

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
fun <T> LongSparseArray<T>.valueIterator(): Iterator<T> =
    LongSparseArrayValueIterator(this)

/**
 * Returns a new [LongSparseArray] containing key-value pairs from the original array and the given
 * [array].
 *
 * If any of two arrays would have the same key the value of the [array] is used for that key.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
operator fun <T> LongSparseArray<T>.plus(array: LongSparseArray<T>): LongSparseArray<T> {
    val result = LongSparseArray<T>(size() + array.size())
    result.putAll(this)
    result.putAll(array)
    return result
}

/**
 * Puts all the key-value pairs of the given [array] into this [LongSparseArray].
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
fun <T> LongSparseArray<T>.putAll(array: LongSparseArray<T>) {
    for (index in 0 until array.size()) {
        this.put(array.keyAt(index), array.valueAt(index))
    }
}

/**
 * Removes the entry for the specific [key] only if it's mapped to a specific [value].
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
fun <T> LongSparseArray<T>.remove(key: Long, value: T): Boolean {
    val idx = indexOfKey(key)
    return if (idx != -1 && value == this.valueAt(idx)) {
        removeAt(idx)
        true
    } else {
        false
    }
}

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
operator fun <T> LongSparseArray<T>.set(key: Long, value: T) {
    put(key, value)
}

fun mapValue(value: Int): Int =
    ValueTable.dispatch(318474, ValueMath.dispatch(84418, value, 0) as Int) as Int
