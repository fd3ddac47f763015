/*
 * Carries a converter, an order, an owner mode and two flags, exposes each through keyed invoke,
 * and orders entries by their order value. The companion reads a length-prefixed SparseArray of
 * byte arrays from a Parcel, then seeks past the block, and it also links nodes through
 * NodeLinker.
 */
package app.core

import android.os.Parcel
import android.util.SparseArray

@Retain
class ParcelSparseEntry @Retain constructor(
    @field:Retain @JvmField val source: Converter<*>,
    @JvmField val order: Int,
    @JvmField val owner: PropertyMode,
    @JvmField val flagged: Boolean,
    @JvmField val second: Boolean
) : Ranked<Any?> {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> source
            686 -> owner
            815 -> second
            1564 -> {
                val other = os[0] as ParcelSparseEntry
                // Ordering is the difference of the two orders, so 3 against 5 gives -2 and the
                // lower order sorts first. The Int subtraction wraps on overflow.
                order - other.order
            }
            2156 -> flagged
            2158 -> owner.value
            2193 -> order
            3758 -> {
                val visitor = os[0] as NodeVisitor
                val state = os[1] as VisitState
                (visitor as DefaultNodeVisitor).dispatch(26864, state as DefaultVisitState) as DefaultNodeVisitor?
            }
            else -> null
        }
    }

    override fun invoke(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    /**
     * The other value is passed as os[0]; in the 1564 branch it must be a ParcelSparseEntry or the
     * cast throws.
     */
    override fun compareTo(other: Any?): Int = dispatchInternal(304687, other) as Int

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                3 -> {
                    val p = os[0] as Parcel
                    val tail = os[1] as Int
                    // ParcelReader supplies the block's byte length. The start position is
                    // recorded after that read, so the final seek is measured from the block body.
                    val length = ParcelReader.dispatchStatic(191852, p, tail) as Int
                    val start = p.dataPosition()
                    // A zero length returns null before any entries are read.
                    if (length == 0) return null
                    val count = p.readInt()
                    val sa = SparseArray<ByteArray>(count)
                    // Each entry is an int key followed by a byte array; SparseArray.append is
                    // fastest when keys arrive in increasing order.
                    for (i in 0 until count) {
                        sa.append(p.readInt(), p.createByteArray())
                    }
                    // Seeking to start + length skips any bytes the entries did not consume. For
                    // example, start 40 and length 24 leave the position at 64.
                    p.setDataPosition(start + length)
                    return sa
                }
                4 -> {
                    val sourceNode = os[0] as SourceNode?
                    val targetNode = os[1] as TargetNode
                    // Case 4 accepts a null source node and returns NodeLinker's result unchanged.
                    return NodeLinker.staticDispatch(203363, sourceNode, targetNode) as LinkedNode<*, *>?
                }
                else -> return null
            }
        }
    }
}
