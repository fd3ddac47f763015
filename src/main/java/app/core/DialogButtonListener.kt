/*
 * Turns dialog button clicks into listener calls, and its companion holds two static routines: one
 * reads a length-prefixed optional string from a Parcel, and one walks breadth-first from a start
 * value to one whose classifier matches a target. Every entry point passes an integer op code,
 * reduces it modulo a divisor derived from SwitchKey, and uses the remainder to pick a branch. The
 * click path runs onClick, then the instance invoke, then ActionDispatcher2.dispatch. The static
 * routines share no state with the listener instance.
 */
package app.core

import android.app.AlertDialog
import android.os.Parcel
import android.view.View
import android.widget.Button
import java.util.ArrayDeque

/**
 * Holds the dialog and its two buttons so a click can be matched to a button by identity (===),
 * not by id or text.
 */
class DialogButtonListener(
    val listener: ActionDispatcher2?,
    val dialog: AlertDialog,
    val positiveButton: Button,
    val negativeButton: Button
) : View.OnClickListener {

    /**
     * Runs only when the reduced op equals 2731; any other op returns null with no side effect.
     */
    private operator fun invoke(op: Int, vararg args: Any?): Any? {
        // The divisor depends on SwitchKey at call time, so the same op can select a different
        // remainder if that key changes.
        if (op % (0x4f9f5f50 xor SwitchKey.get()) != 2731) return null
        val v = args[0] as View?
        if (listener == null) {
            dialog.dismiss()
        } else if (v === positiveButton) {
            listener.dispatch(162211, dialog)
        } else if (v === negativeButton) {
            listener.dispatch(108885, dialog)
        }
        return null
    }

    /**
     * Public pass-through to the private invoke, so outside callers share the same op check.
     */
    fun dispatch(op: Int, vararg args: Any?): Any? {
        return invoke(op, *args)
    }

    /**
     * Sends the clicked view with a fixed op code into the same gate as dispatch, so a click has
     * effect only if that code reduces to 2731.
     */
    override fun onClick(v: View?) {
        invoke(325039, v)
    }

    companion object {
        /** The reads of [invoke] under the name its callers use. */
        @JvmStatic
        fun dispatchStatic(op: Int, vararg args: Any?): Any? = invoke(op, *args)

        /**
         * Branch 2 needs args (Parcel, Int) and branch 3 needs args (AbstractValue, AbstractValue,
         * TypeMatcher); any other remainder returns null.
         */
        operator fun invoke(op: Int, vararg args: Any?): Any? {
            return when (op % (0x4f9f5f50 xor SwitchKey.get())) {
                2 -> {
                    // Reads an optional string whose block length precedes it in the parcel
                    val parcel = args[0] as Parcel
                    // ParcelReader supplies the block length; the Int argument is passed through
                    // to it unchanged.
                    val length = ParcelReader.dispatchStatic(191852, parcel, args[1] as Int) as Int
                    // The position is recorded after the length is read, so it marks the start of
                    // the block's payload.
                    val dataPosition = parcel.dataPosition()
                    if (length == 0) {
                        null
                    } else {
                        val value = parcel.readString()
                        // Jumps to payload start plus length whatever readString consumed, so
                        // trailing bytes in the block are skipped; e.g. start 100 and length 24
                        // put the next read at 124.
                        parcel.setDataPosition(AddOp.add(dataPosition, length))
                        value
                    }
                }
                3 -> {
                    // Breadth-first walk from the start value up to a value whose classifier matches the target
                    val start = args[0] as AbstractValue
                    val target = args[1] as AbstractValue
                    val matcher = args[2] as TypeMatcher
                    // Each ChainNode3 pairs a value with the node it was reached from, so a match
                    // can be traced back to the start.
                    val queue = ArrayDeque<ChainNode3>()
                    var result: Any? = null
                    // The start node has no parent, which ends the upward walk below.
                    queue.add(ChainNode3(start, null))
                    val targetClassifier = target.dispatch(161156) as ExtendedDispatchable
                    // Breadth-first order means the first node that matches is one of those with
                    // the fewest steps from the start. No visited set is kept, so a value
                    // reachable by two paths is queued once per path.
                    while (!queue.isEmpty()) {
                        val node = queue.poll()
                        var current = node.dispatch(260918) as AbstractValue
                        val currentClassifier = current.dispatch(260918) as ExtendedDispatchable
                        // A match here ends the search: the code below either stores a result and
                        // breaks, or throws.
                        if (matcher.dispatch(223785, currentClassifier, targetClassifier) as Boolean) {
                            // The flag starts from the matched value and is ORed with each
                            // parent's flag, so it ends true if any value on the path sets it.
                            var marked = current.dispatch(26863) as Boolean
                            var walker: ChainNode3 = node
                            while (true) {
                                // Climbs from the matched node toward the start, rewriting current
                                // in each parent's context; the loop stops when a node has no
                                // parent.
                                walker = walker.dispatch(1) as ChainNode3? ?: break
                                val parent = walker.get(272429) as AbstractValue
                                // A parent with any argument whose evaluator is not Evaluator.ROOT
                                // takes the first path, which substitutes through a scope from
                                // ScopeOps and then post-processes with ValueOps. Otherwise
                                // current is substituted directly through the parent's container
                                // scope.
                                val hasOtherVariance = (parent.dispatch(237895) as List<*>).any {
                                    (it as ArgDispatch).dispatch(322511) as Evaluator !== Evaluator.ROOT
                                }
                                current = if (hasOtherVariance) {
                                    val scope = ScopeOps.invoke(
                                        249406,
                                        ContainerRef.INSTANCE.dispatch(180340, parent) as ValueScope,
                                        false,
                                        1,
                                        null
                                    ) as ValueScope
                                    val wrapped = (scope.dispatch(287778) as Event2).dispatch(
                                        88254,
                                        current,
                                        Evaluator.ROOT
                                    ) as AbstractValue
                                    ValueOps.invoke(345333, wrapped) as AbstractValue
                                } else {
                                    ((ContainerRef.INSTANCE.dispatch(291613, parent) as ValueScope)
                                        .dispatch(306963) as Event2).dispatch(
                                        49884,
                                        current,
                                        Evaluator.ROOT
                                    ) as AbstractValue
                                }
                                // The parent's flag is read after substitution, but the OR result
                                // does not depend on that order.
                                marked = marked || parent.dispatch(349171) as Boolean
                            }
                            val resultClassifier = current.dispatch(345332) as ExtendedDispatchable
                            // The rewritten value must still match the target under a second
                            // matcher check; only then is it returned with the collected flag.
                            if (matcher.dispatch(296688, resultClassifier, targetClassifier) as Boolean) {
                                result = TypeOps.withFlag(current, marked)
                                break
                            }
                            // Builds the failure message from decoded text pieces, the names of
                            // the result and target classifiers, and the result of a third matcher
                            // check.
                            val builder = StringBuilder()

                            // Each decode loop reads one char at a time, shifts its index by key
                            // plus position and writes it back. The form (key and count) + (key or
                            // count) equals key + count; for example key 6 and count 3 give 2 + 7
                            // = 9.
                            val firstKey = BlendOp.blend(ShiftKey.get(), -13630).toShort().toInt()
                            val firstCodes = IntArray("".length)
                            val firstCursor = CharCursor("")
                            var firstCount = 0
                            while (firstCursor.hasNext()) {
                                val c = firstCursor.next()
                                val shifter = CharShifter.forChar(c)
                                firstCodes[firstCount] = shifter.fromIndex(
                                    shifter.toIndex(c) - ((firstKey and firstCount) + (firstKey or firstCount))
                                )
                                firstCount = AddOp.add(firstCount, 1)
                            }
                            builder.append(String(firstCodes, 0, firstCount))

                            val secondSeed = SwitchKey.get()
                            val secondKey = ((9540.inv() and secondSeed) or (secondSeed.inv() and 0x2544)).toShort().toInt()
                            val secondCodes = IntArray("".length)
                            val secondCursor = CharCursor("")
                            var secondCount = 0
                            while (secondCursor.hasNext()) {
                                val c = secondCursor.next()
                                val shifter = CharShifter.forChar(c)
                                val code = shifter.toIndex(c)
                                val shift = PlusOp.plus(secondKey, secondCount)
                                // Here the same identity adds rather than subtracts: (shift and
                                // code) + (shift or code) equals shift + code.
                                secondCodes[secondCount] = shifter.fromIndex((shift and code) + (shift or code))
                                secondCount = AddOp.add(secondCount, 1)
                            }
                            builder.append(String(secondCodes, 0, secondCount))
                                .append(TypeNames.invoke(38373, resultClassifier) as String)

                            // Subtracts key plus position and then a second, separately derived
                            // offset from each char index.
                            val thirdKey = BlendOp.blend(MaskKey.get(), 15577).toShort().toInt()
                            val thirdSeed = MaskKey.get()
                            val thirdOffset = ((14239.inv() and thirdSeed) or (thirdSeed.inv() and 0x379f)).toShort().toInt()
                            val thirdCodes = IntArray("".length)
                            val thirdCursor = CharCursor("")
                            var thirdCount = 0
                            while (thirdCursor.hasNext()) {
                                val c = thirdCursor.next()
                                val shifter = CharShifter.forChar(c)
                                thirdCodes[thirdCount] = shifter.fromIndex(
                                    shifter.toIndex(c) - SumOp.sum(thirdKey, thirdCount) - thirdOffset
                                )
                                thirdCount = PlusOp.plus(thirdCount, 1)
                            }
                            builder.append(String(thirdCodes, 0, thirdCount))

                            val fourthKey = MixOp.mix(SwitchKey.get(), 18335).toShort().toInt()
                            val fourthOffset = (SwitchKey.get() xor 0x4d58).toShort().toInt()
                            val fourthCodes = IntArray("".length)
                            val fourthCursor = CharCursor("")
                            var fourthCount = 0
                            while (fourthCursor.hasNext()) {
                                val c = fourthCursor.next()
                                val shifter = CharShifter.forChar(c)
                                val code = shifter.toIndex(c)
                                val shift = fourthKey + fourthCount
                                fourthCodes[fourthCount] = shifter.fromIndex(
                                    SumOp.sum((shift and code) + (shift or code), fourthOffset)
                                )
                                fourthCount = AddOp.add(fourthCount, 1)
                            }
                            // The matcher answer appended last shows the outcome of that third
                            // check on the two classifiers.
                            val message = builder.append(String(fourthCodes, 0, fourthCount))
                                .append(TypeNames.invoke(38373, targetClassifier) as String)
                                .append(
                                    MessageDecoder.decode(
                                        "",
                                        BlendOp.blend(ShiftKey.get(), -17431).toShort(),
                                        FoldOp.fold(ShiftKey.get(), -23809).toShort()
                                    )
                                )
                                .append(matcher.dispatch(292851, resultClassifier, targetClassifier) as Boolean)
                                .toString()
                            // Thrown when a matching node cannot be rewritten up to the start so
                            // that it still matches; there is no fallback to other queued nodes.
                            throw AssertionError(message)
                        }
                        // Only non-matching nodes expand; their children are queued with this node
                        // as parent.
                        for (child in currentClassifier.invoke(49100) as Collection<*>) {
                            queue.add(ChainNode3(child as AbstractValue, node))
                        }
                    }
                    // Null when the queue runs out with no match.
                    result
                }
                else -> null
            }
        }
    }
}
