/*
 * Parcelable creator that rebuilds a BinderParcel and offers two unrelated companion helpers.
 * Reading walks the parcel from its current position up to an end position, maps each field header
 * to an id and reads a string, a binder or one of two booleans. It then checks the end position
 * before building the object. The companion helpers resolve a measured size from a MeasureSpec and
 * two candidates, and convert a TypeNode into a ResolvedTypeNode or throw.
 */
package app.core

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View

@KeepName
class ParcelDataCreator : Parcelable.Creator<Any?> {
    // Codes are reduced modulo a runtime key before being matched.
    private fun handle(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when (i % (0x4f9f5f50 xor DispatchSeed.get())) {
            1592 -> {
                val parcel = os[0] as Parcel
                // The end is the data position the loop reads up to. Every field read must move
                // the position forward, or the loop would not end.
                val end = IterableWrapper2.readFromParcel(69068, parcel) as Int
                var flag = false
                var str: String? = null
                var iBinder: IBinder? = null
                var flag2 = false
                while (parcel.dataPosition() < end) {
                    // Each field begins with an int header. The same header goes to whichever
                    // reader handles the field's id.
                    val readInt = parcel.readInt()
                    when (NamedPair4.hasMatch(49886, readInt) as Int) {
                        // A repeated id overwrites the earlier value. Fields that never appear
                        // keep null or false when the object is built.
                        1 -> str = DialogButtonListener.dispatchStatic(372191, parcel, readInt) as String?
                        2 -> iBinder = ViewHost.dispatch(214874, parcel, readInt) as IBinder?
                        3 -> flag = ParcelException2.invoke(7676, parcel, readInt) as Boolean
                        4 -> flag2 = ParcelException2.invoke(7676, parcel, readInt) as Boolean
                        else -> ParcelUtil2.dispatchParcel(207200, parcel, readInt)
                    }
                }
                // The same end position is checked after the loop and before the object is
                // constructed.
                ParcelReader2.verifyParcel(260920, parcel, end)
                o = BinderParcel(str, iBinder, flag, flag2)
            }
            // This is the newArray path, which returns an array of nulls of the requested size as
            // Parcelable.Creator expects.
            2602 -> o = arrayOfNulls<BinderParcel>(os[0] as Int)
            else -> return null
        }
        return o
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun createFromParcel(parcel: Parcel): Any? {
        return handle(366107, parcel)
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<Any?>? {
        return handle(202126, i) as Array<Any?>?
    }

    companion object {
        @JvmStatic
        fun call(i: Int, vararg os: Any?): Any? {
            val o: Any?
            when (i % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> {
                    val measureSpec = os[0] as Int
                    val first = os[1] as Int
                    val second = os[2] as Int
                    // In View.MeasureSpec, Int.MIN_VALUE is the AT_MOST mode and 1073741824 is
                    // EXACTLY.
                    val mode = View.MeasureSpec.getMode(measureSpec)
                    var size = View.MeasureSpec.getSize(measureSpec)
                    // EXACTLY keeps the spec size. AT_MOST caps the larger candidate at the spec
                    // size, and any other mode takes the larger candidate as is. For example,
                    // AT_MOST 300 with candidates 120 and 450 gives 300, while UNSPECIFIED with
                    // the same candidates gives 450.
                    if (mode != Int.MIN_VALUE) {
                        if (mode != 1073741824) {
                            size = Math.max(first, second)
                        }
                    } else {
                        size = Math.min(size, Math.max(first, second))
                    }
                    o = size
                }
                3 -> {
                    // Only os[1] and os[2] are used in this branch.
                    val ci = os[1] as TypeNode
                    val wi = os[2] as TypeContext
                    // Only ResolvedTypeNode instances are converted. Any other node throws
                    // IllegalArgumentException with a message that includes the node and the class
                    // lookup result for its runtime class.
                    if (ci is ResolvedTypeNode) {
                        o = TypeNodes.call(306963, ci, wi) as ResolvedTypeNode?
                    } else {
                        val builder = StringBuilder()
                        val i3 = OffsetSeed.get()
                        val s2 = (((-8736).inv() and i3) or (i3.inv() and 0x221f.inv())).toShort().toInt()
                        val codes1 = IntArray("".length)
                        val cursor1 = CharCursor("")
                        var i4 = 0
                        while (cursor1.hasNext()) {
                            val i5 = cursor1.next()
                            val f = CharCodec.of(i5)
                            val code = f.decode(i5)
                            codes1[i4] = f.encode(AddOps.sum(PlusOps.plus(AddOps.sum(s2, s2) + s2, i4), code))
                            i4 = PlusOps.plus(i4, 1)
                        }
                        val builder1 = builder.append(String(codes1, 0, i4)).append(ci)
                        val i5 = OffsetSeed.get()
                        val s3 = (((-14239).inv() and i5) or (i5.inv() and 0x379e.inv())).toShort().toInt()
                        val codes2 = IntArray("".length)
                        val cursor2 = CharCursor("")
                        var i6 = 0
                        while (cursor2.hasNext()) {
                            val i7 = cursor2.next()
                            val f = CharCodec.of(i7)
                            val code = f.decode(i7)
                            // bitwise addition of the current index
                            var i8 = s3 + s3
                            var i9 = i6
                            while (i9 != 0) {
                                val i10 = i8 xor i9
                                i9 = (i8 and i9) shl 1
                                i8 = i10
                            }
                            codes2[i6] = f.encode(i8 + code)
                            i6 = SumOps.add(i6, 1)
                        }
                        val s4 = builder1.append(String(codes2, 0, i6))
                            .append(ClassFactory.dispatchStatic(19191, ci.javaClass) as OpenableSource?)
                            .toString()
                        throw IllegalArgumentException(s4.toString())
                    }
                }
                else -> return null
            }
            return o
        }
    }
}
