/*
 * Adds Kotlin collection-style helpers to SparseLongArray for key and value lookups, defaults,
 * iteration, conditional removal, indexed assignment and combining arrays, each a thin wrapper
 * over the platform's indexOfKey, keyAt, valueAt, put and removeAt calls.
 */
package app.core

import android.os.Build
import android.util.SparseLongArray
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) fun SparseLongArray.hasKey(
        index: Int
) = indexOfKey(index) >= 0

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) fun SparseLongArray.containsKey(
        index: Int
) = indexOfKey(index) >= 0

/**
 * indexOfValue scans the values one by one, so this takes time proportional to the size rather
 * than a binary search.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) fun SparseLongArray.containsValue(
        value: Long
) = indexOfValue(value) != -1

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) fun SparseLongArray.getOrElse(
        index: Int,
        defaultValue: () -> Long
): Long {
    val key = indexOfKey(index)
    return if (key != -1) valueAt(key) else defaultValue()
}

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) fun SparseLongArray.getOrDefault(
        index: Int,
        defaultValue: Long
): Long {
    return get(
            index,
            defaultValue
    )
}

/**
 * Entries are visited in ascending key order, since SparseLongArray keeps its keys sorted.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) inline fun SparseLongArray.forEachEntry(
        op: (index: Int, value: Long) -> Unit
) {
    for (i in 0 until size()) {
        op(
                keyAt(i),
                valueAt(i)
        )
    }
}

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) val SparseLongArray.size: Int
    get() = size()

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) fun SparseLongArray.isEmpty() = size() == 0

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) fun SparseLongArray.isNotEmpty() = size() != 0

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) fun SparseLongArray.valuesIterator(): ValueIterator =
        SparseLongIterator(
                this
        )

/**
 * Removes the entry only when the key is present and its stored value equals value; for example,
 * {3→7}.remove(3, 8) returns false and leaves the entry in place.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) fun SparseLongArray.remove(
        key: Int,
        value: Long
): Boolean {
    val index = indexOfKey(key)
    return if (index != -1 && value == valueAt(index)) {
        removeAt(index)
        true
    } else {
        false
    }
}

/**
 * Enables array[key] = value, which overwrites any existing value for key.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) operator fun SparseLongArray.set(
        key: Int,
        value: Long
) = put(
        key,
        value
)

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) fun SparseLongArray.keysIterator(): KeyIterator =
        SparseLongKeyIterator(
                this
        )

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) fun SparseLongArray.putAll(array: SparseLongArray) {
    for (i in 0 until array.size()) {
        put(
                array.keyAt(i),
                array.valueAt(i)
        )
    }
}

/**
 * Returns a new array and leaves both inputs unchanged; because array is copied second, its values
 * win on shared keys, e.g. {1→10, 2→5} merged with {1→20} gives {1→20, 2→5}.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2) fun SparseLongArray.merge(
        array: SparseLongArray
): SparseLongArray {
    val new = SparseLongArray(
            size() + array.size()
    )
    new.putAll(this)
    new.putAll(array)
    return new
}
