/*
 * Finds the child view to snap to in a scrolling container and works out how far to scroll to it,
 * or which position a fling should land on. Every entry point goes through dispatchInternal, which
 * reduces the numeric call id modulo a KeySeed-derived divisor and routes it to a private handler;
 * unmatched keys pass to FlingController. Per-axis TouchExplorer helpers are cached in two fields
 * and rebuilt when the cached one has a different owner. Fling targets combine the scroller's
 * projected travel with an average per-position size measured from the attached children. The
 * companion reads binder arrays from a Parcel and unwraps WrappedElement values.
 */
package app.core

import android.graphics.PointF
import android.os.IBinder
import android.os.Parcel
import android.util.SparseArray
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class SnapHelper : FlingController() {

    /**
     * Cached helper for the horizontal axis; obtainHorizontalHelper replaces it when it is null or
     * its owner is not the layout manager passed in.
     */
    @BridgeSpecs
    @JvmField
    var horizontalHelper: TouchExplorer? = null

    /**
     * Cached helper for the vertical axis, refreshed by obtainVerticalHelper under the same owner
     * check.
     */
    @BridgeSpecs
    @JvmField
    var verticalHelper: TouchExplorer? = null

    /**
     * Reaches its handler only through the keyed dispatcher, so the reduced key, not a direct
     * call, decides which method runs.
     */
    @BridgeSpecs
    private fun getHorizontalHelper(layoutManager: ThrowableSource): TouchExplorer? {
        return dispatchInternal(42226, layoutManager) as TouchExplorer?
    }

    @BridgeSpecs
    private fun findCenterView(layoutManager: ThrowableSource, helper: TouchExplorer?): View? {
        return dispatchInternal(184193, layoutManager, helper) as View?
    }

    @BridgeSpecs
    private fun getVerticalHelper(layoutManager: ThrowableSource): TouchExplorer? {
        return dispatchInternal(295467, layoutManager) as TouchExplorer?
    }

    /**
     * Routes a call key to its handler; unknown keys go to the base class with the reduced key.
     */
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of id, so a negative id gives a key of zero or below, which
        // matches no case and goes to the base class.
        val key = id % (0x4f9f5f50 xor KeySeed.value())
        return when (key) {
            // Each branch casts args by position, so a short or mistyped argument list throws
            // before the handler runs.
            2 -> computeScrollDistance(args[0] as ThrowableSource, args[1] as View?)
            4 -> findSnapView(args[0] as ThrowableSource)
            5 -> findTargetSnapPosition(args[0] as ThrowableSource, args[1] as Int, args[2] as Int)
            14 -> calculateScaleFactor(args[0] as ThrowableSource, args[1] as TouchExplorer?)
            15 -> calculateDistanceToFinalSnap(args[0] as ThrowableSource, args[1] as View?, args[2] as TouchExplorer?)
            16 -> estimateFlingDistance(args[0] as ThrowableSource, args[1] as TouchExplorer?, args[2] as Int, args[3] as Int)
            17 -> findClosestChildToCenter(args[0] as ThrowableSource, args[1] as TouchExplorer?)
            18 -> obtainVerticalHelper(args[0] as ThrowableSource?)
            19 -> obtainHorizontalHelper(args[0] as ThrowableSource?)
            else -> super.dispatch(key, *args)
        }
    }

    /**
     * Public entry point; forwards every id unchanged, so outside callers get the same reduction.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }

    /**
     * @return two distances for the target view, one per scroll direction; 0 where that direction can't scroll.
     */
    private fun computeScrollDistance(layoutManager: ThrowableSource, targetView: View?): IntArray {
        // Slot 0 is filled through the vertical helper and slot 1 through the horizontal one; a
        // slot stays 0 when its check on the layout manager fails.
        val out = IntArray(2)
        if (layoutManager.dispatch(287785) as Boolean) {
            out[0] = dispatchInternal(253257, layoutManager, targetView, getVerticalHelper(layoutManager)) as Int
        } else {
            out[0] = 0
        }
        if (layoutManager.dispatch(115121) as Boolean) {
            out[1] = dispatchInternal(253257, layoutManager, targetView, getHorizontalHelper(layoutManager)) as Int
        } else {
            out[1] = 0
        }

        return out
    }

    /**
     * Average size per position of the attached children; 1f when it can't be measured.
     */
    private fun calculateScaleFactor(layoutManager: ThrowableSource, helper: TouchExplorer?): Float {
        val itemCount = layoutManager.dispatch(99797) as Int
        if (itemCount == 0) {
            return DEFAULT_SCALE
        }
        var firstChild: View? = null
        var mostLeftPosition = Int.MAX_VALUE
        var lastChild: View? = null
        var mostRightPosition = Int.MIN_VALUE
        // Walks indices 0 until itemCount and keeps the child with the lowest position and the one
        // with the highest; a single child ends up as both.
        for (i in 0 until itemCount) {
            val child = layoutManager.dispatch(276298, i) as View?
            val position = layoutManager.dispatch(326201, child) as Int
            // Children reporting NO_POSITION are ignored; if all of them do, both children stay
            // null and the default scale is returned.
            if (position == NO_POSITION) {
                continue
            }
            if (position < mostLeftPosition) {
                mostLeftPosition = position
                firstChild = child
            }
            if (position > mostRightPosition) {
                mostRightPosition = position
                lastChild = child
            }
        }
        if (firstChild == null || lastChild == null) {
            return DEFAULT_SCALE
        }
        // helper must be non-null here, because !! throws NullPointerException otherwise; start
        // takes the smaller of two edge values and end the larger, so the span covers both extreme
        // children.
        val start = min(helper!!.dispatch(15352, firstChild) as Int, helper.dispatch(295453, lastChild) as Int)
        val end = max(helper.dispatch(376027, firstChild) as Int, helper.dispatch(95926, lastChild) as Int)
        val size = end - start
        // The span is spread over every position between the extremes: positions 3 to 7 spanning 0
        // to 500 give 500 / 5 = 100f per position.
        return if (size == 0) DEFAULT_SCALE else size * 1f / (mostRightPosition - mostLeftPosition + 1)
    }

    /**
     * @return distance from the center of the given view to the reference center of the container.
     */
    private fun calculateDistanceToFinalSnap(layoutManager: ThrowableSource, targetView: View?, helper: TouchExplorer?): Int {
        val childStart = helper!!.dispatch(207202, targetView) as Int
        val childEnd = helper.dispatch(253244, targetView) as Int
        // Division binds before addition, so a start of 100 and a second value of 60 give a center
        // of 100 + 30 = 130.
        val childCenter = childStart + childEnd / 2
        // The reference center is an offset plus half a length when the check passes, e.g. 40 +
        // 400 / 2 = 240; otherwise it is half of a single helper value.
        val containerCenter: Int = if (layoutManager.dispatch(214908) as Boolean) {
            (helper.dispatch(310808) as Int) + (helper.dispatch(80589) as Int) / 2
        } else {
            (helper.dispatch(360683) as Int) / 2
        }
        // Positive when the child's center lies beyond the reference center; with 130 and 240 the
        // result is -110.
        return childCenter - containerCenter
    }

    /**
     * @return the attached child whose center is nearest to the container's reference center.
     */
    private fun findClosestChildToCenter(layoutManager: ThrowableSource, helper: TouchExplorer?): View? {
        val children = layoutManager.dispatch(188048) as Int
        if (children == 0) {
            return null
        }
        // helper is asserted non-null here and smart-cast for the loop below.
        val start = if (layoutManager.dispatch(295485) as Boolean) {
            (helper!!.dispatch(287786) as Int) + (helper.dispatch(46056) as Int) / 2
        } else {
            (helper!!.dispatch(122789) as Int) / 2
        }
        // Starting at Int.MAX_VALUE lets the first child always win; the strict < keeps the
        // earliest child when two are equally close.
        var absDistance = Int.MAX_VALUE
        var closestChild: View? = null
        for (i in 0 until children) {
            val child = layoutManager.dispatch(376060, i) as View?
            val childStart = helper.dispatch(141973, child) as Int
            val childEnd = helper.dispatch(92090, child) as Int
            // Uses the same center formula as calculateDistanceToFinalSnap, so both methods
            // measure from the same point.
            val childCenter = childStart + childEnd / 2
            val distance = abs(childCenter - start)
            if (distance < absDistance) {
                closestChild = child
                absDistance = distance
            }
        }
        return closestChild
    }

    private fun obtainVerticalHelper(layoutManager: ThrowableSource?): TouchExplorer? {
        val helper = verticalHelper
        // Owner is compared by reference, so a different layout manager instance forces a new
        // helper.
        if (helper == null || helper.owner !== layoutManager) {
            verticalHelper = ErrorWrapperException.dispatchNewWrapper(253244, layoutManager) as TouchExplorer?
        }
        // Returns the field rather than the local, so a freshly built helper is the one handed
        // back; a null result is rebuilt on the next call.
        return verticalHelper
    }

    private fun obtainHorizontalHelper(layoutManager: ThrowableSource?): TouchExplorer? {
        val helper = horizontalHelper
        if (helper == null || helper.owner !== layoutManager) {
            horizontalHelper = PdfDownloader.dispatchStatic(337665, layoutManager) as TouchExplorer?
        }
        return horizontalHelper
    }

    private fun findSnapView(layoutManager: ThrowableSource): View? {
        // The first check wins, so when both checks pass the horizontal helper is used; when
        // neither passes there is no snap view.
        return when {
            layoutManager.dispatch(49892) as Boolean -> findCenterView(
                layoutManager,
                getHorizontalHelper(layoutManager)
            )
            layoutManager.dispatch(57565) as Boolean -> findCenterView(
                layoutManager,
                getVerticalHelper(layoutManager)
            )
            else -> null
        }

    }

    private fun findTargetSnapPosition(layoutManager: ThrowableSource, velocityX: Int, velocityY: Int): Int {
        // Only a layout manager that can report a scroll vector gets a target.
        if (layoutManager !is ScrollVectorSource) {
            return NO_POSITION
        }
        val itemCount = layoutManager.dispatch(303168) as Int
        if (itemCount == 0) {
            return NO_POSITION
        }
        // The current snap view is found through the public dispatcher; no view, or no position
        // for it, ends the search.
        val currentView = dispatch(379867, layoutManager) as View? ?: return NO_POSITION
        val currentPosition = layoutManager.dispatch(65285, currentView) as Int
        if (currentPosition == NO_POSITION) {
            return NO_POSITION
        }
        val lastPosition = itemCount - 1
        // The vector toward the last position gives the direction; a null vector skips the block
        // and returns NO_POSITION.
        val vectorCov = layoutManager.dispatch(185084, lastPosition) as PointF?

        vectorCov?.let {
            var vDeltaJump = 0
            var hDeltaJump = 0
            if (layoutManager.dispatch(314644) as Boolean) {
                // The first jump uses the vertical helper with only the x velocity and is negated
                // when the vector's x component is negative.
                vDeltaJump = dispatchInternal(199540, layoutManager, getVerticalHelper(layoutManager), velocityX, 0) as Int
                if (it.x < 0f) {
                    vDeltaJump = -vDeltaJump
                }
            }

            if (layoutManager.dispatch(310808) as Boolean) {
                // The second jump uses the horizontal helper with only the y velocity and is
                // negated when the vector's y component is negative.
                hDeltaJump = dispatchInternal(199540, layoutManager, getHorizontalHelper(layoutManager), 0, velocityY) as Int
                if (it.y < 0f) {
                    hDeltaJump = -hDeltaJump
                }
            }

            // When this check passes, the second jump replaces the first.
            if (layoutManager.dispatch(257090) as Boolean) {
                vDeltaJump = hDeltaJump
            }
            // A zero jump means the fling moves no positions, so no target is reported.
            if (vDeltaJump == 0) {
                return NO_POSITION
            }

            // Negative targets snap to the first position, overshooting ones to the last.
            val targetIndex = currentPosition + vDeltaJump
            // For example, current 8 with a jump of -12 gives -4, which clamps to 0; with 10
            // items, a jump of +5 from 8 gives 13, which clamps to 9.
            val clampedIndex = if (targetIndex < 0) 0 else targetIndex
            return if (clampedIndex < itemCount) clampedIndex else lastPosition
        }
        return NO_POSITION
    }

    /**
     * Converts a fling velocity into a number of positions, using the scale factor of the given helper.
     */
    private fun estimateFlingDistance(layoutManager: ThrowableSource, helper: TouchExplorer?, velocityX: Int, velocityY: Int): Int {
        // The scroller flings from the origin with unbounded limits, so finalX and finalY are the
        // raw projected travel on each axis.
        scroller.fling(0, 0, velocityX, velocityY, Int.MIN_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE)
        val resultArray = intArrayOf(scroller.finalX, scroller.finalY)
        val scaleFactor = dispatchInternal(191864, layoutManager, helper) as Float
        // A zero or negative scale returns 0 instead of dividing by it.
        if (scaleFactor <= 0f) {
            return 0
        }
        // The axis with the larger magnitude wins, with ties going to y; finalX 1200 over a scale
        // of 100f rounds to 12 positions.
        return Math.round((if (abs(resultArray[0]) > abs(resultArray[1])) resultArray[0] else resultArray[1]) / scaleFactor)
    }


    companion object {
        private const val DEFAULT_SCALE = 1f
        /**
         * Marks an unknown position or no snap target.
         */
        private const val NO_POSITION = -1

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            // Uses the same key reduction as the instance dispatcher; unmatched keys return null.
            return when (id % (0x4f9f5f50 xor KeySeed.value())) {
                12 -> readBinderArray(args[0] as Parcel, args[1] as Int)
                13 -> {
                    args[0] as SourceContext
                    requireWrappedValue(args[1] as SourceElement)
                }
                else -> null
            }
        }

        /**
         * Reads a position-keyed array of binders; null when the section is empty.
         */
        private fun readBinderArray(parcel: Parcel, header: Int): SparseArray<IBinder>? {
            // The section size comes from the header; dataPosition is captured right after it so
            // the end of the section can be found.
            val size = ParcelReader.dispatchStatic(191852, parcel, header) as Int
            val dataPosition = parcel.dataPosition()
            // An empty section returns null without reading further.
            if (size == 0) {
                return null
            }
            val count = parcel.readInt()
            val array = SparseArray<IBinder>(count)
            for (i in 0 until count) {
                // Each entry is an int key followed by a strong binder; SparseArray.append also
                // accepts keys that are not ascending, at the cost of a normal insert.
                array.append(parcel.readInt(), parcel.readStrongBinder())
            }
            // Jumps to the section end whatever was consumed, so the next read starts just past
            // this array.
            parcel.setDataPosition(dataPosition + size)
            return array
        }

        private fun requireWrappedValue(element: SourceElement): WrappedValue? {
            // A WrappedElement yields its value; any other element is rejected with an exception.
            if (element is WrappedElement) {
                return element.dispatch(272439) as WrappedValue?
            }
            // Builds the message from seed-shifted text around the element, followed by class info
            // from ClassRegistry, then throws IllegalArgumentException.
            val builder = StringBuilder()
            val firstKey = SeedMixer.mix(TextSeed.value(), 20418).toShort()
            val firstShift = SeedBlender.blend(TextSeed.value(), 15611).toShort()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstLength = 0
            while (firstReader.hasNext()) {
                val codePoint = firstReader.next()
                val codec = GlyphCodec.of(codePoint)
                firstCodes[firstLength] = codec.fromIndex(codec.toIndex(codePoint) - (firstKey + firstLength) - firstShift)
                firstLength++
            }
            builder.append(String(firstCodes, 0, firstLength)).append(element)
            val secondKey = SeedFolder.fold(ShiftSeed.value(), 3955).toShort()
            val seed = ShiftSeed.value()
            val secondShift = (seed xor 20216).toShort()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointReader("")
            var secondLength = 0
            while (secondReader.hasNext()) {
                val codePoint = secondReader.next()
                val codec = GlyphCodec.of(codePoint)
                secondCodes[secondLength] = codec.fromIndex(secondKey + secondLength + codec.toIndex(codePoint) + secondShift)
                secondLength++
            }
            val message = builder.append(String(secondCodes, 0, secondLength))
                .append(ClassRegistry.dispatchStatic(19191, element.javaClass) as ClassInfo?)
                .toString()
            throw IllegalArgumentException(message)
        }
    }
}
