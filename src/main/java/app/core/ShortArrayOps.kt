package app.core

import java.util.ArrayList

@KeepMarker4
object ShortArrayOps {

    /**
     * Running fold over a short array: the first element followed by each result of
     * applying the operation to the previous result and the next element.
     */
    @JvmStatic
    fun scanShorts(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val shortArray = os[0] as ShortArray
                val f = os[1] as BinaryOp<Any?, Any?, Any?>
                val length = shortArray.size
                var index = 1
                val result: Any?
                if ((if (length == 0) 1 else 0) != 0) {
                    result = EmptyResult.instance
                } else {
                    var accumulator = shortArray[0]
                    val list = ArrayList<Any?>(shortArray.size)
                    result = list
                    list.add(accumulator)
                    val size = shortArray.size
                    while (index < size) {
                        accumulator = (f.invoke(accumulator, shortArray[index]) as Number).toShort()
                        list.add(accumulator)
                        index = IntSum.add(index, 1)
                    }
                }
                return result
            }
            else -> return null
        }
    }
}
