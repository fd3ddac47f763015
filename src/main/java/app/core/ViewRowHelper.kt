/*
 * Keeps one row of views for its owner: an ordered child list, cached first and last edges and a
 * running size total, all driven through dispatch codes. Adding or removing at either end tags or
 * untags the view's layout params with this helper and marks the affected edge stale with UNSET.
 * Edge reads return the cache or recompute it from the end child via owner.measurer, corrected by
 * full-span gap info from owner.spans. Scans use measurer bounds and owner.reversed to find
 * overlapping or focusable children.
 */
package app.core

import android.graphics.Matrix
import android.view.View

@KeepName
open class ViewRowHelper(
    @JvmField val owner: RowOwner,
    @JvmField val index: Int,
) {

    @JvmField @KeepName var children: ArrayList<View> = ArrayList()

    /**
     * These are cached edges; UNSET means stale, and the lazy readers recompute them from the end
     * child.
     */
    @JvmField var firstEdge: Int = UNSET

    @JvmField var lastEdge: Int = UNSET

    /**
     * Sum of measured sizes, counting only children whose layout params pass either of the two
     * flag checks made on add and remove.
     */
    @JvmField var totalSize: Int = 0

    fun dispatch(event: Int, vararg args: Any?): Any? {
        return when (event % (0x4f9f5f50 xor KeyState.key())) {
            // Appends at the end: lastEdge goes stale, and firstEdge does too when this is the
            // only child.
            1 -> {
                val candidate = args[0] as View
                val lp = dispatch(337670, candidate) as FlowLayoutParams
                lp.span = this
                children.add(candidate)
                lastEdge = UNSET
                if (children.size == 1) {
                    firstEdge = UNSET
                }

                if (lp.dispatch(376033) as Boolean || lp.dispatch(333825) as Boolean) {
                    totalSize += owner.measurer.dispatch(195689, candidate) as Int
                }
                null
            }
            // Seeds both edges from one reference edge on the reverse or forward side. The edge is
            // kept only if it is set and not past the measurer bound on that side, then shifted by
            // offset unless offset is UNSET. Example: a forward edge of 300 within bound, with
            // offset 20, sets both edges to 320.
            2 -> {
                val reverse = args[0] as Boolean
                val offset = args[1] as Int
                var edge = when {
                    reverse -> (dispatch(356853, UNSET)) as Int
                    else -> (dispatch(364531, UNSET)) as Int
                }

                dispatch(237899)
                if (edge != UNSET &&
                    !(reverse && edge < owner.measurer.dispatch(84420) as Int) &&
                    !(!reverse && edge > owner.measurer.dispatch(353015) as Int)
                ) {
                    if (offset != UNSET) {
                        edge += offset
                    }

                    lastEdge = edge
                    firstEdge = edge
                }
                null
            }
            // Recomputes lastEdge from the last child's measured end; for a full-span child whose
            // gap has direction 1, the gap amount for this row index is added. This needs at least
            // one child.
            3 -> {
                val view = children[children.size - 1]
                val lp = dispatch(249419, view) as FlowLayoutParams
                lastEdge = owner.measurer.dispatch(80578, view) as Int
                if (lp.fullSpan) {
                    val gap = (owner.spans.dispatch(115116, lp.dispatch(214876) as Int)) as SpanGapInfo?
                    if (gap != null && gap.direction == 1) {
                        lastEdge += gap.dispatch(237895, index) as Int
                    }
                }
                null
            }
            // Mirrors the lastEdge recompute for firstEdge, subtracting the gap when its direction
            // is -1.
            4 -> {
                val view = children[0]
                val lp = dispatch(360692, view) as FlowLayoutParams
                firstEdge = owner.measurer.dispatch(115114, view) as Int
                if (lp.fullSpan) {
                    val gap = (owner.spans.dispatch(99768, lp.dispatch(95929) as Int)) as SpanGapInfo?
                    if (gap != null && gap.direction == -1) {
                        firstEdge -= gap.dispatch(222547, index) as Int
                    }
                }
                null
            }
            // Unlike the remove branches, this leaves each child's span tag on its layout params.
            5 -> {
                children.clear()
                firstEdge = UNSET
                lastEdge = UNSET
                totalSize = 0
                null
            }
            // Which end is scanned first depends on owner.reversed, and branch 7 uses the opposite
            // order to this one in both cases.
            6 -> {
                if (owner.reversed) {
                    dispatch(249414, children.size - 1, -1, true) as Int
                } else {
                    dispatch(249414, 0, children.size, true) as Int
                }
            }
            7 -> {
                if (owner.reversed) {
                    dispatch(376035, 0, children.size, true) as Int
                } else {
                    dispatch(376035, children.size - 1, -1, true) as Int
                }
            }
            // Walks from startIdx toward endIdx, excluding endIdx, and returns the owner's value
            // for the first child overlapping the measurer's start..end window, or -1 when none
            // does.
            8 -> {
                var startIdx = args[0] as Int
                val endIdx = args[1] as Int
                val includeDecorations = args[2] as Boolean
                val convertToChildIndex = args[3] as Boolean
                val checkBottomOrRight = args[4] as Boolean
                val start = owner.measurer.dispatch(153491) as Int
                val end = owner.measurer.dispatch(230226) as Int
                var result = -1
                val inc = if (endIdx > startIdx) 1 else -1
                while (startIdx != endIdx) {
                    val candidate = children[startIdx]
                    val candidateStart = owner.measurer.dispatch(49885, candidate) as Int
                    val candidateEnd = owner.measurer.dispatch(134296, candidate) as Int
                    // checkBottomOrRight makes both overlap tests inclusive, so touching the
                    // window edge counts.
                    val startsBeforeEnd = if (checkBottomOrRight) candidateStart <= end else candidateStart < end
                    val endsAfterStart = if (checkBottomOrRight) candidateEnd >= start else candidateEnd > start
                    // With both flags set, the child must lie wholly inside the window;
                    // convertToChildIndex alone accepts any overlap; otherwise the child must
                    // stick out past start or end. Example: window 0..100, child 90..120, flags
                    // false: the child overlaps and 120 > 100, so it matches.
                    if (startsBeforeEnd && endsAfterStart &&
                        (
                            if (includeDecorations && convertToChildIndex) {
                                candidateStart >= start && candidateEnd <= end
                            } else {
                                convertToChildIndex || candidateStart < start || candidateEnd > end
                            }
                            )
                    ) {
                        result = owner.dispatch(145862, candidate) as Int
                        break
                    }

                    startIdx += inc
                }

                result
            }
            9 -> dispatch(218717, args[0], args[1], false, false, args[2]) as Int
            10 -> dispatch(72911,
                args[0], args[1], args[2], true, false) as Int
            11 -> if (lastEdge == UNSET) {
                dispatch(322311)
                lastEdge
            } else {
                lastEdge
            }
            // An empty row returns the caller's default from args[0], since there is no child to
            // recompute lastEdge from.
            12 -> when {
                lastEdge != UNSET -> lastEdge
                children.size == 0 -> args[0] as Int
                else -> {
                    dispatch(184179)
                    lastEdge
                }
            }
            // Walks from index 0 when direction2 is -1, otherwise from the last index, keeping the
            // latest child that is focusable and on the allowed side of baseline, a side that
            // owner.reversed flips. The first failing child ends the walk, so a failing first
            // child yields null.
            13 -> {
                val baseline = args[0] as Int
                val direction2 = args[1] as Int
                var candidate: View? = null
                if (direction2 == -1) {
                    for (i in children.indices) {
                        val view = children[i]
                        if (owner.reversed && (owner.dispatch(379919, view) as Int) <= baseline) {
                            break
                        } else if (!owner.reversed && (owner.dispatch(115166, view) as Int) >= baseline) {
                            break
                        } else if (!view.hasFocusable()) {
                            break
                        } else {
                            candidate = view
                        }
                    }
                } else {
                    for (i in children.indices.reversed()) {
                        val view = children[i]
                        if (owner.reversed && (owner.dispatch(376082, view) as Int) >= baseline) {
                            break
                        } else if (!owner.reversed && (owner.dispatch(372245, view) as Int) <= baseline) {
                            break
                        } else if (!view.hasFocusable()) {
                            break
                        } else {
                            candidate = view
                        }
                    }
                }

                candidate
            }
            14 -> (args[0] as View).layoutParams as FlowLayoutParams
            15 -> if (firstEdge == UNSET) {
                dispatch(230224)
                firstEdge
            } else {
                firstEdge
            }
            16 -> when {
                firstEdge != UNSET -> firstEdge
                children.size == 0 -> args[0] as Int
                else -> {
                    dispatch(42211)
                    firstEdge
                }
            }
            // Only computed edges shift, because adding to UNSET would turn the marker into an
            // ordinary number, e.g. Integer.MIN_VALUE + 10, and a stale edge would then read as
            // real.
            17 -> {
                if (firstEdge != UNSET) {
                    firstEdge += args[0] as Int
                }

                if (lastEdge != UNSET) {
                    lastEdge += args[0] as Int
                }
                null
            }
            // Pops the last child, untagging it and subtracting its size under the same flag test
            // as append; lastEdge always goes stale, and firstEdge only if the row is now empty.
            // An empty row throws from removeAt.
            18 -> {
                val size = children.size
                val view = children.removeAt(size - 1)
                val lp = dispatch(130472, view) as FlowLayoutParams
                lp.span = null

                if (lp.dispatch(299293) as Boolean || lp.dispatch(280107) as Boolean) {
                    totalSize -= owner.measurer.dispatch(287777, view) as Int
                }

                if (size == 1) {
                    firstEdge = UNSET
                }

                lastEdge = UNSET
                null
            }
            // Pops the first child; firstEdge always goes stale, and lastEdge only when no
            // children remain.
            19 -> {
                val view = children.removeAt(0)
                val lp = dispatch(76754, view) as FlowLayoutParams
                lp.span = null
                if (children.size == 0) {
                    lastEdge = UNSET
                }

                if (lp.dispatch(337663) as Boolean || lp.dispatch(295455) as Boolean) {
                    totalSize -= owner.measurer.dispatch(15350, view) as Int
                }

                firstEdge = UNSET
                null
            }
            // Prepends: firstEdge goes stale, and lastEdge does too when this is the only child.
            20 -> {
                val view = args[0] as View
                val lp = dispatch(14, view) as FlowLayoutParams
                lp.span = this
                children.add(0, view)
                firstEdge = UNSET
                if (children.size == 1) {
                    lastEdge = UNSET
                }

                if (lp.dispatch(249412) as Boolean || lp.dispatch(283944) as Boolean) {
                    totalSize += owner.measurer.dispatch(168830, view) as Int
                }
                null
            }
            // Sets both edges to the same value, giving the row zero extent.
            21 -> {
                firstEdge = args[0] as Int
                lastEdge = firstEdge
                null
            }
            else -> null
        }
    }

    companion object {
        @JvmField val UNSET = Integer.MIN_VALUE

        @JvmStatic
        fun dispatchStatic(event: Int, vararg args: Any?): Any? {
            return when (event % (0x4f9f5f50 xor KeyState.key())) {
                // Copies the matrix's nine values, row by row, into a new array.
                23 -> (args[0] as Matrix).let { m ->
                    FloatArray(9).apply { m.getValues(this) }
                }
                else -> null
            }
        }
    }
}
