/*
 * A LiveData observer that, on each change, forwards the new value with a fixed selector to
 * updateLabel, which sets the card's label text from a string resource id. Its companion fills a
 * collection from a ShortArray using a dispatched predicate.
 */
package app.core

import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

@KeepMarker4
class LabelObserver<T>(@JvmField val card: BasicCard<*>) : Observer<T> {
    override fun onChanged(value: T) {
        updateLabel(332705, value)
    }

    private fun updateLabel(i: Int, vararg objArr: Any?): Any? {
        when (i % ((0x4f9f5f50 xor KeyState.key()))) {
            2723 -> {
                // The observed value must be an Int resource id; any other type throws
                // ClassCastException here.
                val labelRes = objArr[0] as Int
                // An id of zero or below, or a card with no tvLabel, leaves the label unchanged.
                if (labelRes > 0) card.tvLabel?.text = card.context.resources.getString(labelRes)
                return null
            }

            else -> {
                return null
            }
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? = updateLabel(i, *objArr)

    companion object {
        @JvmStatic
        fun filterNotContained(i: Int, vararg objArr: Any?): Any? {
            when (i % ((0x4f9f5f50 xor KeyState.key()))) {
                2 -> {
                    val values = objArr[0] as ShortArray
                    val destination = objArr[1] as MutableCollection<Short>
                    val predicate = objArr[2] as Dispatchable16<Any?, Any?>
                    // keeps the values the predicate rejects
                    for (value in values) {
                        if (!(predicate.dispatch(78038, value) as Boolean)) {
                            destination.add(value)
                        }
                    }
                    return destination
                }

                else -> {
                    return null
                }
            }
        }
    }
}
