/*
 * Holds five mutable doubles, a bounding box plus a scale, with destructuring, value equality and
 * a flag-driven copy helper.
 */
package app.core

/**
 * Quintuple represents a 5-tuple with component1() through component5() methods for destructuring.
 */
@Keep2
class Quintuple(
    var minX: Double = 0.0,
    var minY: Double = 0.0,
    var maxX: Double = 0.0,
    var maxY: Double = 0.0,
    var scale: Double = 0.0
) {
    operator fun component1(): Double = minX

    operator fun component2(): Double = minY

    operator fun component3(): Double = maxX

    operator fun component4(): Double = maxY

    operator fun component5(): Double = scale

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quintuple) return false
        // compareTo makes NaN equal NaN and keeps 0.0 and -0.0 apart, which matches
        // Double.hashCode, so equal objects hash alike.
        return minX.compareTo(other.minX) == 0 &&
            minY.compareTo(other.minY) == 0 &&
            maxX.compareTo(other.maxX) == 0 &&
            maxY.compareTo(other.maxY) == 0 &&
            scale.compareTo(other.scale) == 0
    }

    override fun hashCode(): Int {
        // Combines all five fields with the usual multiplier of 31, in declaration order.
        var result = minX.hashCode()
        result = 31 * result + minY.hashCode()
        result = 31 * result + maxX.hashCode()
        result = 31 * result + maxY.hashCode()
        result = 31 * result + scale.hashCode()
        return result
    }

    companion object {
        /** Copies [baseNode], taking each value from it where the matching bit of [flags] is set. */
        @JvmStatic
        fun copyWith(
            baseNode: Quintuple,
            minX: Double,
            minY: Double,
            maxX: Double,
            maxY: Double,
            scale: Double,
            flags: Int,
            key: Any?
        ): Quintuple {
            // Example: flags 0x05 takes minX and maxX from baseNode and the other three values
            // from the arguments; flags 0 ignores baseNode entirely.
            val resultMinX = if (flags and 0x01 != 0) baseNode.minX else minX
            val resultMinY = if (flags and 0x02 != 0) baseNode.minY else minY
            val resultMaxX = if (flags and 0x04 != 0) baseNode.maxX else maxX
            val resultMaxY = if (flags and 0x08 != 0) baseNode.maxY else maxY
            val resultScale = if (flags and 0x10 != 0) baseNode.scale else scale
            // Always returns a new instance; baseNode is not modified.
            return Quintuple(resultMinX, resultMinY, resultMaxX, resultMaxY, resultScale)
        }
    }

    @Keep2
    override fun toString(): String {
        return ("" + minX + "" + minY + "" + maxX + "" + maxY + "" + scale + "")
    }
}
