/*
 * Decides structural equality between type-like values, reading every property through a
 * BaseInterface context. Branch 4 compares two Attachable values by counts, a flag, whether
 * capture info is present and their constructor keys, then either a direct context check or each
 * argument in turn. Branch 5 compares two Call2 values by their simple forms, or else by both
 * flexible bounds, and sends those parts back through this dispatch; branch 1 enters that
 * comparison with non-null values. Nested arguments and bounds are handled by this recursion.
 */
package app.core

object ElementEquality {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeySource.value())) {
        4 -> {
            val context = args[0] as BaseInterface
            val first = args[1] as Attachable?
            val second = args[2] as Attachable?
            val firstCount = context.dispatch(202102, first) as Int
            val secondCount = context.dispatch(33274, second) as Int
            var equal = false
            // The labelled run lets a failing argument leave early with return@check, which leaves
            // equal false.
            run check@{
                if (firstCount == secondCount
                    && (context.dispatch(72791, first) as Boolean) == (context.dispatch(345218, second) as Boolean)
                    && ((context.dispatch(212230, first) as CaptureInfo?) == null) == ((context.dispatch(346525, second) as CaptureInfo?) == null)
                    && context.dispatch(93477, context.dispatch(334035, first) as ConstructorKey?, context.dispatch(303339, second) as ConstructorKey?) as Boolean
                ) {
                    // When this context check holds, the arguments are not examined at all.
                    if (!(context.dispatch(281267, first, second) as Boolean)) {
                        // The argument count is read from the first value only and drives the
                        // index lookups on both sides.
                        val argumentCount = context.dispatch(309538, first) as Int
                        for (index in 0 until argumentCount) {
                            val firstArgument = context.dispatch(33745, first, index) as ArgumentEntry?
                            val secondArgument = context.dispatch(14560, second, index) as ArgumentEntry?
                            if ((context.dispatch(107990, firstArgument) as Boolean) != (context.dispatch(134849, secondArgument) as Boolean)
                                || !(context.dispatch(154034, firstArgument) as Boolean)
                                && ((context.dispatch(53187, firstArgument) as VarianceKind?) !== (context.dispatch(340962, secondArgument) as VarianceKind?)
                                    || !(dispatch(264758, context, context.dispatch(208171, firstArgument) as Call2?, context.dispatch(284911, secondArgument) as Call2?) as Boolean))
                            ) {
                                return@check
                            }
                        }
                        equal = true
                    } else {
                        equal = true
                    }
                }
            }
            equal
        }
        1 -> {
            val context = args[0] as BaseInterface
            val first = args[1] as Call2
            val second = args[2] as Call2
            dispatch(264758, context, first, second) as Boolean
        }
        5 -> {
            val context = args[0] as BaseInterface
            val first = args[1] as Call2?
            val second = args[2] as Call2?
            var equal = true
            // The same reference, including both being null, counts as equal without further
            // lookups.
            if (first !== second) {
                val firstSimple = context.dispatch(138412, first) as Attachable?
                val secondSimple = context.dispatch(360958, second) as Attachable?
                if (firstSimple != null && secondSimple != null) {
                    equal = dispatch(241735, context, firstSimple, secondSimple) as Boolean
                } else {
                    // Otherwise compare both bounds pairwise.
                    val firstFlexible = context.dispatch(108196, first) as Marker?
                    val secondFlexible = context.dispatch(760, second) as Marker?
                    if (firstFlexible != null && secondFlexible != null) {
                        if (!(dispatch(241735, context, context.dispatch(381504, firstFlexible) as Attachable?, context.dispatch(266394, secondFlexible) as Attachable?) as Boolean)
                            || !(dispatch(241735, context, context.dispatch(330591, firstFlexible) as Attachable?, context.dispatch(100371, secondFlexible) as Attachable?) as Boolean)
                        ) {
                            // Both the first pair and the second pair of bounds must match, and
                            // either mismatch makes the result false.
                            equal = false
                        }
                    } else {
                        // If either side lacks a flexible form here, the two values count as
                        // unequal.
                        equal = false
                    }
                }
            }
            equal
        }
        else -> null
    }
}
