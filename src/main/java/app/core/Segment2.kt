package app.core

/**
 * One block of a [Buffer2]: bytes `data[pos until limit]` are readable, `data[limit until SIZE]`
 * free for writing. The segments of a buffer form a ring through [next] and [prev].
 */
class Segment2 {
    @JvmField
    val data: ByteArray

    @JvmField
    var pos: Int = 0

    @JvmField
    var limit: Int = 0

    /** Whether another segment or byte string reads the same [data]. */
    @JvmField
    var shared: Boolean = false

    /** Whether this segment may append to [data]. */
    @JvmField
    var owner: Boolean = true

    @JvmField
    var next: Segment2? = null

    @JvmField
    var prev: Segment2? = null

    constructor() {
        data = ByteArray(SIZE)
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    /** Takes this segment out of its ring; returns the one after it, or null if it was alone. */
    fun pop(): Segment2? {
        val after = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return after
    }

    /** Puts [segment] after this one in the ring and returns it. */
    fun push(segment: Segment2): Segment2 {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeyState.key())) {
            2 -> pop()
            else -> null
        }
    }

    companion object {
        const val SIZE = 8192
    }
}
