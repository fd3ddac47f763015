/*
 * Finds candidates in the source image's bounds with a TriangleDetector, then turns each one into
 * an ItemBundle through this object's own dispatch. A candidate that fails with
 * ProcessingException is dropped, and the rest are still built. A companion helper scans a double
 * array from the end while a predicate holds.
 */
package app.core

import java.util.ArrayList

class ItemArrayBuilder(image: SourceImage) : PointSolver(image) {
    private fun buildItems(n: Int, vararg objArr: Any?): Any? {
        val key = n % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            1 -> {
                // Hints may be null, in which case the detector gets no point listener and null
                // hints.
                val hints = objArr[0] as Map<*, *>?
                val dispatch = TriangleDetector(
                    this.bounds,
                    hints?.get(DecodeOptionKey.POINT_LISTENER) as ResultPointListener?
                ).dispatch(
                    349168,
                    hints
                ) as Array<ViewStateHolder>

                // Having no candidates at all is an error, thrown as the NoStackException that
                // NoStackException.dispatch supplies. If candidates exist but all fail, the shared
                // EMPTY_ARRAY is returned.
                if (dispatch.size == 0) {
                    throw (NoStackException.dispatch(3840) as NoStackException)
                }

                val arrayList = ArrayList<ItemBundle>()
                for (holder in dispatch) {
                    try {
                        arrayList.add(
                            dispatch(
                                7679,
                                holder
                            ) as ItemBundle
                        )
                    } catch (ignored: ProcessingException) {
                    }
                }

                if (arrayList.isEmpty()) {
                    return EMPTY_ARRAY
                }

                return arrayList.toTypedArray()
            }

            else -> return super.dispatch(key, *objArr)
        }
    }

    @Throws(NoStackException::class, InvalidFormatException::class)
    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return buildItems(
            i,
            *objArr
        )
    }

    companion object {
        @JvmField
        val EMPTY_ARRAY: Array<ItemBundle> = arrayOf()

        @JvmStatic
        fun collectUntilFalse(n: Int, vararg objArr: Any?): Any? {
            when (n % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val dArr = objArr[0] as DoubleArray
                    val dispatchable16 = objArr[1] as Dispatchable16<*, *>
                    var i = ArraysJVM.lastIndex(dArr)
                    while (true) {
                        // Scans from the end while the predicate holds. For [1.0, 5.0, 7.0] and a
                        // test of x > 3, indexes 2 and 1 pass and index 0 fails, so takeDoubles
                        // gets the array and 1. If every value passes, EMPTY is returned.
                        if (i < 0) {
                            return EmptyLists.EMPTY
                        } else if (!(dispatchable16.dispatch(193148, dArr[i]) as Boolean)) {
                            return InitDataObserver2.takeDoubles(
                                57557,
                                dArr,
                                IntMath.add(i, 1)
                            ) as List<Double>?
                        } else {
                            // (i and -1) is i and (i or -1) is -1, so this steps i down by one.
                            i = (i and 0.inv()) + (i or -1)
                        }
                    }
                }

                else -> return null
            }
        }
    }
}
