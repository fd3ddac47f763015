package app.core

import android.os.Bundle
import androidx.annotation.NonNull
import com.google.android.gms.common.annotation.KeepForSdk

/**
 * A [BufferView] that forwards its calls to the wrapped buffer.
 */
@Preserve
@KeepForSdk
open class DataBuffer2<T, R> : DelegateHolder, BufferView<T> where R : BufferSource<T>, R : Dispatchable94 {
    @Preserve
    @KeepForSdk
    constructor()

    @Preserve
    @KeepForSdk
    constructor(@Preserve @NonNull dl: R) : super(dl)

    @Suppress("UNCHECKED_CAST")
    private fun handle(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            600 -> result = (delegate as BufferSource<T>).dispatch(303723) as Bundle?
            1176 -> result = (delegate as BufferSource<T>).dispatch(285114) as Iterator<*>?
            1549 -> (delegate as BufferSource<T>).close()
            1871 -> {
                val index = os[0] as Int
                result = (delegate as BufferSource<T>).get(index)
            }
            1932 -> result = (delegate as BufferSource<T>).count
            2283 -> result = (delegate as BufferSource<T>).isClosed
            2334 -> result = (delegate as BufferSource<T>).iterator()
            3551 -> (delegate as BufferSource<T>).dispatch(368066)
            else -> return null
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    /**
     * Releases resources.
     */
    override fun close() {
        handle(227932)
    }

    /**
     * Returns the data at the given index.
     */
    @Preserve
    @Suppress("UNCHECKED_CAST")
    override operator fun get(i: Int): T = handle(105470, i) as T

    /**
     * Returns the number of rows stored in this buffer.
     */
    override val count: Int
        get() = handle(331914) as Int

    override val isClosed: Boolean
        get() = handle(213318) as Boolean

    /**
     * @return Returns iterator of the data in this buffer.
     */
    @Preserve
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = handle(17682) as Iterator<T>

    companion object {
        @JvmStatic
        fun call(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    /*
                     * Returns a new list which removes the first elements until the predicate doesn't evaluate to true.
                     * (The predicate evaluates to true for zero or more elements).
                     */
                    val values = os[0] as BooleanArray
                    val predicate = os[1] as Dispatchable16<*, *>
                    val list = ArrayList<Boolean>()
                    var taking = 0
                    for (element in values) {
                        if (taking != 0) {
                            list.add(element)
                        } else if (!(predicate.dispatch(223844, element) as Boolean)) {
                            list.add(element)
                            taking = 1
                        }
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
