/*
 * Observes changes and routes each value into dispatch, which reacts to an Errors state by calling
 * the host's CameraPreviewView. A companion helper concatenates two DoubleArrays.
 */
package app.core

import androidx.lifecycle.Observer
import java.util.Arrays

class StateObserver<T>(@JvmField val host: HostScreen) : Observer<T> {
    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
            1 -> {
                val state = args[0] as Errors?
                if (state != null) {
                    if (state == Errors.PRIMARY) {
                        (HostScreen.call(122970, host) as CameraPreviewView).dispatch(226399)
                        return null
                    }
                    if (state == Errors.SECONDARY) {
                        (HostScreen.call(122970, host) as CameraPreviewView).dispatch(99779)
                        return null
                    }
                }
                (HostScreen.call(122970, host) as CameraPreviewView).dispatch(92108, host)
            }
            2723 -> dispatch(245569, args[0] as Errors?)
            else -> return null
        }
        return null
    }

    override fun onChanged(value: T) {
        dispatch(25745, value)
    }

    companion object {
        @JvmStatic
        fun concat(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
                3 -> {
                    val first = args[0] as DoubleArray
                    val second = args[1] as DoubleArray
                    val firstSize = first.size
                    val secondSize = second.size
                    // copyOf pads with zeros up to the combined length, then second fills the
                    // tail; [1.0] and [2.0,3.0] give [1.0,2.0,3.0].
                    val result = Arrays.copyOf(first, firstSize + secondSize)
                    System.arraycopy(second, 0, result, firstSize, secondSize)
                    result
                }
                else -> null
            }
        }
    }
}
