/*
 * Connects Observer callbacks to a fragment: each onChanged value goes into notifyList with a
 * fixed code, and its branches pass an ArrayList to the CameraPreviewView obtained from target.
 */
package app.core

import androidx.lifecycle.Observer
import java.util.ArrayList

@KeepMarker4
class ListObserver<T>(@JvmField val target: RxRefillFragment) : Observer<T> {
    override fun onChanged(value: T) {
        notifyList(152366, value)
    }

    companion object {
        @JvmStatic
        fun mapValue(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor PrimaryKey.value())) {
                3 -> {
                    // mapValue applies the Dispatchable16 in args[1] to args[0] and returns its
                    // result unchanged.
                    val input = args[0]
                    return (args[1] as Dispatchable16<Any?, Any?>).dispatch(66527, input)
                }
                else -> return null
            }
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return notifyList(code, *args)
    }

    private fun notifyList(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor PrimaryKey.value())) {
            1 -> {
                // A null list is passed on as is, with no check here.
                val list = args[0] as ArrayList<*>?
                (RxRefillFragment.dispatchStatic(122970, target) as CameraPreviewView).dispatch(291633, list)
            }
            // This branch re-enters dispatch with another code, so the list makes a second pass
            // through notifyList.
            2723 -> {
                dispatch(245569, args[0] as ArrayList<*>?)
            }
            else -> return null
        }
        return null
    }
}
