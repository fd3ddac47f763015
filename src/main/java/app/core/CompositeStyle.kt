/*
 * Holds five nullable settings that chainable handlers set one at a time, each handler returning
 * the same instance, and then packs them into a RecordKey. An instance can also be filled from a
 * ValueSource, which is asked for each field by its own key. A static helper turns two float
 * rectangles into the region covered by exactly one of them.
 */
package app.core

import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region

@KeepMarker4
class CompositeStyle : AutoDispatch {
    @JvmField var name: String? = null
    @JvmField var label: String? = null
    @JvmField var key: String? = null
    @JvmField var config: DispatchBase6? = null
    @JvmField var extra: ListScroller? = null

    constructor() : super()

    /**
     * Reads each field from the source in declaration order. A returned value of the wrong type
     * makes its cast throw, which aborts construction.
     */
    private constructor(p: ValueSource) : super() {
        this.name = p.dispatch(268595) as String?
        this.label = p.dispatch(376028) as String?
        this.key = p.dispatch(207201) as String?
        this.config = p.dispatch(287776) as DispatchBase6?
        this.extra = p.dispatch(149647) as ListScroller?
    }

    constructor(p: ValueSource, marker: AccessMarker?) : this(p)

    companion object {
        @JvmStatic
        fun combineRegions(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor KeyState.key())) {
                10 -> {
                    val left = args[0] as RectF
                    val right = args[1] as RectF

                    // roundOut widens the float rectangle to the smallest integer rectangle that
                    // contains it, so a left edge of 0.2 becomes 0 and a right edge of 10.5
                    // becomes 11.
                    val leftRect = Rect().also { left.roundOut(it) }
                    val result = Region(leftRect)

                    val rightRect = Rect().also { right.roundOut(it) }
                    // XOR keeps only the area inside exactly one rectangle. For Rect(0,0,10,10)
                    // and Rect(5,0,15,10), the result covers x from 0 to 5 and from 10 to 15.
                    result.op(rightRect, Region.Op.XOR)

                    result
                }
                else -> null
            }
        }
    }

    private fun handle(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // The last RecordKey argument is always null here, and the other five are the
                // current field values. this.key is needed because handle's own parameter is also
                // named key.
                val p = RecordKey(name, label, this.key, config, extra, null)
                p
            }

            2 -> {
                val p = args[0] as DispatchBase6?
                config = p
                // Returning this lets setter calls be chained on the result.
                this
            }

            3 -> {
                val p = args[0] as String?
                label = p
                this
            }

            4 -> {
                val p = args[0] as String?
                this.key = p
                this
            }

            5 -> {
                val p = args[0] as ListScroller?
                extra = p
                this
            }

            6 -> {
                val p = args[0] as String?
                name = p
                this
            }

            else -> null
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }
}
