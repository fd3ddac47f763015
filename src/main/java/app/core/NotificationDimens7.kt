/*
 * Exposes a set of notification and compat dimension resource ids as static fields, plus a static
 * opcode dispatcher with two routines. The opcode is reduced modulo a value built from
 * KeyState.key(), and the remainder picks the routine; any other remainder returns null. Routine 2
 * builds a coroutine context and starts either a lazy or an eager job. Routine 3 lays out one
 * chain of widgets along one axis. It walks the chain to collect counts and sizes, checks that
 * both chain ends are already resolved, then places every member by weight, packed or spread, and
 * reports success as a Boolean.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
class NotificationDimens7 private constructor() {
    companion object {
        @JvmField
        val notificationSubtextSize: Int = R.dimen.notification_subtext_size

        @JvmField
        val notificationBigCircleMargin: Int = R.dimen.notification_big_circle_margin

        @JvmField
        val notificationLargeIconWidth: Int = R.dimen.notification_large_icon_width

        @JvmField
        val compatButtonInsetHorizontalMaterial: Int = R.dimen.compat_button_inset_horizontal_material

        @JvmField
        val notificationTopPadLargeText: Int = R.dimen.notification_top_pad_large_text

        @JvmField
        val compatControlCornerMaterial: Int = R.dimen.compat_control_corner_material

        @JvmField
        val notificationContentMarginStart: Int = R.dimen.notification_content_margin_start

        @JvmField
        val notificationMainColumnPaddingTop: Int = R.dimen.notification_main_column_padding_top

        @JvmField
        val compatButtonInsetVerticalMaterial: Int = R.dimen.compat_button_inset_vertical_material

        @JvmField
        val notificationMediaNarrowMargin: Int = R.dimen.notification_media_narrow_margin

        @JvmField
        val notificationSmallIconSizeAsLarge: Int = R.dimen.notification_small_icon_size_as_large

        @JvmField
        val notificationSmallIconBackgroundPadding: Int = R.dimen.notification_small_icon_background_padding

        @JvmField
        val compatButtonPaddingHorizontalMaterial: Int = R.dimen.compat_button_padding_horizontal_material

        @JvmField
        val notificationRightSidePaddingTop: Int = R.dimen.notification_right_side_padding_top

        @JvmField
        val compatButtonPaddingVerticalMaterial: Int = R.dimen.compat_button_padding_vertical_material

        @JvmField
        val compatNotificationLargeIconMaxHeight: Int = R.dimen.compat_notification_large_icon_max_height

        @JvmField
        val notificationActionIconSize: Int = R.dimen.notification_action_icon_size

        @JvmField
        val notificationLargeIconHeight: Int = R.dimen.notification_large_icon_height

        @JvmField
        val notificationRightIconSize: Int = R.dimen.notification_right_icon_size

        @JvmField
        val notificationTopPad: Int = R.dimen.notification_top_pad

        @JvmField
        val compatNotificationLargeIconMaxWidth: Int = R.dimen.compat_notification_large_icon_max_width

        @JvmField
        val notificationActionTextSize: Int = R.dimen.notification_action_text_size

        @JvmStatic
        fun dispatchStep(opcode: Int, vararg args: Any?): Any? {
            // Callers pick a routine by this remainder, not by the raw opcode, so two different
            // opcodes reach the same branch whenever their remainders match.
            val key = opcode % (0x4f9f5f50 xor KeyState.key())
            when (key) {
                2 -> {
                    val me = args[0] as ContextCarrier
                    val lifecycleOwner = args[1] as LaunchContext
                    val imageUrl = args[2] as Mode7
                    val coroutineStart = args[3] as BinaryOp<Any?, Any?, Any?>

                    val A = CoroutineDebug.newCoroutineContext(me, lifecycleOwner)
                    // The Mode7 argument decides the job kind: when its query returns true the job
                    // is a LazyTask that holds the block, otherwise it is a ProducerFlow built
                    // with the flag true.
                    val job: ProducerFlow<*> = if (imageUrl.dispatch(364518) as Boolean) {
                        LazyTask<Any?>(A, coroutineStart)
                    } else {
                        ProducerFlow<Any?>(A, true)
                    }
                    // The job is passed the mode, itself and the block, and it is returned
                    // straight after this call.
                    job.dispatch(142000, imageUrl, job, coroutineStart)
                    return job
                }

                // Arguments are the layout group, a Canvas2 handed to every node this routine
                // places, the axis index i, the start anchor index n, and the ChainLink that
                // carries the chain's ends, visible ends, head and total weight.
                3 -> {
                    val group: ExpandableProxy = args[0] as TransitionGroupBase
                    val intRef = args[1] as Canvas2
                    val i = args[2] as Int
                    val n = args[3] as Int
                    val chainInfo = args[4] as ChainLink
                    val first = chainInfo.head
                    val last = chainInfo.linkA
                    val firstVisible = chainInfo.linkV
                    val lastVisible = chainInfo.linkH
                    val head = chainInfo.linkW
                    val totalWeights = chainInfo.weight
                    val firstMatch = chainInfo.linkB
                    val lastMatch = chainInfo.linkQ
                    val state: AnimationState2 = group.behaviors[i]
                    val wrapping = AnimationState2.WRAPPING
                    var shouldDraw: Boolean
                    var lock: Boolean
                    var cx: Boolean
                    // The head's behavior on this axis picks how free space is shared: 0 sets
                    // shouldDraw, 1 sets lock and 2 sets cx, and any other value sets none of
                    // them.
                    if (i == 0) {
                        shouldDraw = head.horizontalBehavior == 0
                        lock = head.horizontalBehavior == 1
                        cx = head.horizontalBehavior == 2
                    } else {
                        shouldDraw = head.verticalBehavior == 0
                        lock = head.verticalBehavior == 1
                        cx = head.verticalBehavior == 2
                    }

                    // isHorizontal is the walk cursor, not an axis flag. metric counts visible
                    // flexible members, endsFlow counts visible members, actual sums sizes plus
                    // inner anchor values, and total sums both anchor values of each visible
                    // member.
                    var isHorizontal = first
                    var metric = 0
                    var createFlow = false
                    var endsFlow = 0
                    var actual = 0.0f
                    var total = 0.0f

                    // createFlow switches the loop from the walk phase to the placement phase, and
                    // every path through placement returns, so the second phase runs once.
                    while (true) {
                        if (!createFlow) {
                            if (isHorizontal.visibility != 8) {
                                // (a and 1) + (a or 1) equals a + 1; for example 2 gives 0 + 3 =
                                // 3, so this counts one more visible member.
                                endsFlow = (endsFlow and 1) + (endsFlow or 1)
                                actual += (if (i == 0) isHorizontal.dispatch(276348) as Int else isHorizontal.dispatch(214930) as Int).toFloat()
                                // The start value of the first visible member and the end value of
                                // the last visible member are left out of actual, because they are
                                // added later as edgeMargins.
                                if (isHorizontal != firstVisible) {
                                    actual = FloatMath.sum(actual, isHorizontal.anchors[n].dispatch(130464) as Int)
                                }
                                if (isHorizontal != lastVisible) {
                                    actual += (isHorizontal.anchors[IntMath2.add(n, 1)].dispatch(88257) as Int).toFloat()
                                }
                                total = FloatMath.sum(total, isHorizontal.anchors[n].dispatch(61398) as Int) +
                                    (isHorizontal.anchors[ArithmeticKt.add(n, 1)].dispatch(157323) as Int)
                            }
                            val startAnchor = isHorizontal.anchors[n]
                            // A visible flexible member makes the routine return false if it has
                            // any extra constraint: on axis 0 a nonzero flagStart or linked side,
                            // on the other axis a nonzero top, bottom or end flag, and on both
                            // axes a nonzero dimensionRatio.
                            if (isHorizontal.visibility != 8 && isHorizontal.behaviors[i] == AnimationState2.FLEXIBLE) {
                                // adds one to metric bit by bit
                                var carry = 1
                                while (carry != 0) {
                                    val sum = metric xor carry
                                    carry = (metric and carry) shl 1
                                    metric = sum
                                }
                                if (i == 0) {
                                    if (isHorizontal.flagStart != 0) {
                                        return false
                                    }
                                    if (isHorizontal.linkedStart != 0 || isHorizontal.linkedEnd != 0) {
                                        return false
                                    }
                                } else {
                                    if (isHorizontal.flagTop != 0 || isHorizontal.flagBottom != 0 || isHorizontal.flagEnd != 0) {
                                        return false
                                    }
                                }
                                if (isHorizontal.dimensionRatio != 0.0f) {
                                    return false
                                }
                            }
                            val anchors = isHorizontal.anchors
                            // adds one to linkIndex bit by bit
                            var step = 1
                            // The loop leaves linkIndex at n + 1, the end anchor of the current
                            // member; for example n = 0 gives 1.
                            var linkIndex = n
                            while (step != 0) {
                                val sum = linkIndex xor step
                                step = (linkIndex and step) shl 1
                                linkIndex = sum
                            }
                            val target = anchors[linkIndex].target
                            var nextWidget: ExpandableProxy?
                            if (target != null) {
                                nextWidget = target.owner
                                val nextAnchors = nextWidget!!.anchors
                                // The next member is taken only if the link is mutual, meaning the
                                // target owner's start anchor points back at this member;
                                // otherwise the walk ends here.
                                if (nextAnchors[n].target == null || nextAnchors[n].target?.owner != isHorizontal) {
                                    nextWidget = null
                                }
                            } else {
                                nextWidget = null
                            }
                            if (nextWidget != null) {
                                isHorizontal = nextWidget
                                continue
                            }
                            createFlow = true
                            continue
                        }

                        // node and node2 are the chain's outer start and end nodes. Each must
                        // already have a previous node in state 1, or the routine returns false.
                        val node = first.anchors[n].node
                        val nextIndex = n + 1
                        val node2 = last.anchors[nextIndex].node
                        val prev = node.previous
                        if (prev == null) {
                            return false
                        }
                        val prev2 = node2.previous
                        if (prev2 == null) {
                            return false
                        }
                        if (!(prev.state == 1 && prev2.state == 1)) {
                            return false
                        }
                        // Flexible members are handled only when every visible member is flexible,
                        // so a mix such as 2 flexible out of 3 visible returns false.
                        if (metric > 0 && metric != endsFlow) {
                            return false
                        }
                        var edgeMargins: Float
                        // edgeMargins holds the outer values of the first and last visible
                        // members, and it stays 0 when none of the three behaviors is set.
                        if (!cx && !shouldDraw && !lock) {
                            edgeMargins = 0.0f
                        } else {
                            edgeMargins = if (firstVisible != null) {
                                (firstVisible.anchors[n].dispatch(188019) as Int).toFloat()
                            } else 0.0f
                            if (lastVisible != null) {
                                edgeMargins += (lastVisible.anchors[nextIndex].dispatch(42213) as Int).toFloat()
                            }
                        }
                        var prevLeft = prev.position.toFloat()
                        val prevRight = prev2.position.toFloat()
                        // end is the free space: the gap between the two resolved positions minus
                        // actual. For example, positions 0 and 500 with actual 200 give 300, and
                        // the order of the two positions makes no difference.
                        var end = (if (prevLeft < prevRight) prevRight - prevLeft else prevLeft - prevRight) - actual
                        // Weighted split: rem is the gap minus total, shared evenly over metric
                        // members, or by chainWeights when totalWeights is positive. For example,
                        // rem 300 with weights 1 and 2 gives 100 and 200.
                        if (metric > 0 && metric == endsFlow) {
                            val parent = isHorizontal.chainHead
                            // When the last walked member's chainHead is WRAPPING on this axis,
                            // the weighted split does not run.
                            if (parent != null && parent.behaviors[i] == AnimationState2.WRAPPING) {
                                return false
                            }
                            val rem = end + actual - total
                            var cur: ExpandableProxy? = first
                            while (cur != null) {
                                // Canvas2.metrics is shared counting state. Each visited member
                                // moves one count from unresolved to resolved and adds one to
                                // iterationCount, and a null value skips all three updates.
                                val metrics = Canvas2.metrics
                                if (metrics != null) {
                                    metrics.unresolvedCount -= 1L
                                    metrics.resolvedCount = LongMath.add(metrics.resolvedCount, 1L)
                                    val count = metrics.iterationCount
                                    metrics.iterationCount = (count and 1L) + (count or 1L)
                                }
                                val next = cur.chainNext[i]
                                // A member is placed if it links onward or is the last member; a
                                // member with no next that is not last is passed over, and the
                                // loop then ends.
                                if (next != null || cur == last) {
                                    var weight = rem / metric
                                    if (totalWeights > 0.0f) {
                                        val weights = cur.chainWeights
                                        // A chain weight of -1 gives the member no share of rem.
                                        weight = if (weights[i] == -1.0f) 0.0f else weights[i] * rem / totalWeights
                                    }
                                    if (cur.visibility == 8) {
                                        weight = 0.0f
                                    }
                                    val start = prevLeft + (cur.anchors[n].dispatch(184182) as Int)
                                    // Both nodes of the member are set relative to node.container
                                    // and then given intRef. prevLeft then moves past the end
                                    // anchor value, so the next member starts after it.
                                    cur.anchors[n].node.dispatch(364528, node.container, start)
                                    val g2 = cur.anchors[nextIndex].node
                                    val container = node.container
                                    val end2 = FloatOps.add(start, weight)
                                    g2.dispatch(145819, container, end2)
                                    cur.anchors[n].node.dispatch(356850, intRef)
                                    cur.anchors[nextIndex].node.dispatch(180348, intRef)
                                    prevLeft = end2 + (cur.anchors[nextIndex].dispatch(353010) as Int)
                                }
                                cur = next
                            }
                            return true
                        }
                        // Negative free space forces the packed case whatever the head asked for;
                        // for example, end -40 drops spread and uses the fraction from first.
                        if (end < 0.0f) {
                            cx = true
                            shouldDraw = false
                            lock = false
                        }
                        if (cx) {
                            // The first member starts after the free space times the fraction that
                            // first returns for axis i; for example, 300 free at 0.5 puts it 150
                            // past prevLeft. Later members follow back to back, separated by their
                            // anchor values.
                            var base = prevLeft + (end - edgeMargins) * (first.dispatch(118994, i) as Float)
                            var cur: ExpandableProxy? = first
                            while (cur != null) {
                                val metrics = Canvas2.metrics
                                if (metrics != null) {
                                    metrics.unresolvedCount -= 1L
                                    metrics.resolvedCount = LongOps.add(metrics.resolvedCount, 1L)
                                    metrics.iterationCount = LongMath.add(metrics.iterationCount, 1L)
                                }
                                val next = cur.chainNext[i]
                                if (next != null || cur == last) {
                                    val visible = (if (i == 0) cur.dispatch(245652) as Int else cur.dispatch(260974) as Int).toFloat()
                                    val start2 = FloatMath.sum(base, cur.anchors[n].dispatch(134301) as Int)
                                    cur.anchors[n].node.dispatch(333832, node.container, start2)
                                    val g4 = cur.anchors[nextIndex].node
                                    val end3 = start2 + visible
                                    g4.dispatch(214885, node.container, end3)
                                    cur.anchors[n].node.dispatch(168837, intRef)
                                    cur.anchors[nextIndex].node.dispatch(30705, intRef)
                                    base = FloatMath.sum(end3, cur.anchors[nextIndex].dispatch(84420) as Int)
                                }
                                cur = next
                            }
                        } else if (shouldDraw || lock) {
                            if (shouldDraw || lock) {
                                end -= edgeMargins
                            }
                            // Gap per slot: shouldDraw divides by endsFlow + 1, and lock divides
                            // by endsFlow - 1, or by 2 for a single member. For example, 300 free
                            // with 2 members gives 100 or 300.
                            var bias = end / ArithmeticKt.add(endsFlow, 1)
                            if (lock) {
                                bias = end / (if (endsFlow > 1) IntMath2.add(endsFlow, -1).toFloat() else 2.0f)
                            }
                            // For lock with more than one member, the first member starts at
                            // prevLeft plus its start value instead of one gap in; shouldDraw then
                            // adds the first visible member's start value.
                            var current2 = if (first.visibility != 8) prevLeft + bias else prevLeft
                            if (lock && endsFlow > 1) {
                                current2 = (firstVisible!!.anchors[n].dispatch(234063) as Int) + prevLeft
                            }
                            if (shouldDraw && firstVisible != null) {
                                current2 += (firstVisible.anchors[n].dispatch(329988) as Int).toFloat()
                            }
                            var cur: ExpandableProxy? = first
                            while (cur != null) {
                                val metrics = Canvas2.metrics
                                if (metrics != null) {
                                    metrics.unresolvedCount -= 1L
                                    metrics.resolvedCount = LongArith.add(metrics.resolvedCount, 1L)
                                    metrics.iterationCount += 1L
                                }
                                val next = cur.chainNext[i]
                                if (next != null || cur == last) {
                                    val visible = (if (i == 0) cur.dispatch(333903) as Int else cur.dispatch(280159) as Int).toFloat()
                                    // The start value of firstVisible was already added above, so
                                    // it is skipped here to avoid counting it twice.
                                    if (cur != firstVisible) {
                                        current2 += (cur.anchors[n].dispatch(333825) as Int).toFloat()
                                    }
                                    cur.anchors[n].node.dispatch(84427, node.container, current2)
                                    cur.anchors[nextIndex].node.dispatch(84427, node.container, current2 + visible)
                                    cur.anchors[n].node.dispatch(333828, intRef)
                                    cur.anchors[nextIndex].node.dispatch(134304, intRef)
                                    current2 += visible + (cur.anchors[nextIndex].dispatch(226389) as Int)
                                    // A gap follows a member only when the next member is visible,
                                    // so hidden members take no space.
                                    if (next != null && next.visibility != 8) {
                                        current2 += bias
                                    }
                                }
                                cur = next
                            }
                        }
                        // Reached after packed or spread placement, or when no behavior is set.
                        return true
                    }
                }
            }
            // Any remainder other than 2 or 3 ends here.
            return null
        }
    }
}
