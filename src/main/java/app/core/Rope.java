/*
 * Represents a byte string as a binary tree of two ByteString3 children, with the left length,
 * total length and depth fixed at construction. joinRopes is the static way to join two strings.
 * It returns one operand unchanged when the other reports length 0, and copies short results into
 * a flat ByteSlice2. Otherwise it reuses children, rotates, or rebuilds through TreeBuilder, using
 * the FIBONACCI_WEIGHTS table as the depth bound. Instance operations go through dispatch63, which
 * splits offset ranges at leftLength and sends each piece to the child that holds it, passing any
 * running state from left into right. equals and hashCode share cachedHash, where 0 means not yet
 * computed.
 */
package app.core;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@KeepMarker4
public class Rope extends ByteString3 {
    /**
     * Indexed by depth: a rope whose total length reaches FIBONACCI_WEIGHTS[depth] counts as
     * balanced, both in joinRopes and in dispatch63.
     */
    public static final int[] FIBONACCI_WEIGHTS = generateFibonacciWeights();
    public final ByteString3 right;
    /**
     * 0 means the hash has not been computed; the hash case never stores 0 and replaces a computed
     * 0 with 1.
     */
    public int cachedHash = 0;
    public final ByteString3 left;
    public final int leftLength;
    public final int totalLength;
    public final int depth;

    private Rope(ByteString3 left, ByteString3 right) {
        this.left = left;
        this.right = right;
        leftLength = ((Integer) left.invoke(280113)).intValue();
        totalLength = IntMath2.add(this.leftLength, ((Integer) right.invoke(165003)).intValue());
        // Depth is one more than the larger value the children report; e.g. children at 0 and 2
        // give 3.
        depth = Math.max(((Integer) left.invoke(103603)).intValue(), ((Integer) right.invoke(337660)).intValue()) + 1;
    }

    public Rope(ByteString3 left, ByteString3 right, AccessMarker access) {
        this(left, right);
    }

    // Fibonacci numbers up to the int range, closed by Integer.MAX_VALUE.
    private static int[] generateFibonacciWeights() {
        List<Integer> fibs = new ArrayList<>();
        int prev = 1;
        int curr = 1;
        // curr turns negative when int addition overflows, and that ends the loop; the list runs
        // 1, 2, 3, 5, 8, … with a single 1.
        while (curr > 0) {
            fibs.add(Integer.valueOf(curr));
            int tmp = prev;
            prev = curr;
            curr += tmp;
        }
        // MAX_VALUE closes the table, so the index just past the last Fibonacci value still has an
        // entry.
        fibs.add(Integer.valueOf(Integer.MAX_VALUE));
        int[] weights = new int[fibs.size()];
        int k = 0;
        while (true) {
            int current = k;
            // (k & 1) + (k | 1) is k + 1; current keeps the index before the increment, for the
            // bounds check and the copy.
            k = (k & 1) + (k | 1);
            if (current >= weights.length) {
                return weights;
            }
            weights[current] = ((Integer) fibs.get(current)).intValue();
        }
    }

    public static Object joinRopes(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 27:
                return FIBONACCI_WEIGHTS;
            case 28: {
                ByteString3 left = (ByteString3) args[0];
                ByteString3 originalRight = (ByteString3) args[1];
                Rope leftRope = null;
                if (left instanceof Rope) {
                    leftRope = (Rope) left;
                }
                // If the right operand is empty, left is the result, and if left is empty, right
                // is; no new node is made.
                if (((Integer) originalRight.invoke(46056)).intValue() == 0) {
                    return left;
                }
                if (((Integer) left.invoke(157329)).intValue() == 0) {
                    return originalRight;
                }
                int leftLen = ((Integer) left.invoke(337668)).intValue();
                int rightLen = ((Integer) originalRight.invoke(80589)).intValue();
                // The a + b identity again: 100 and 40 give 32 + 108 = 140.
                int totalLen = (leftLen & rightLen) + (leftLen | rightLen);
                // Below 128 bytes, both operands are copied into one flat slice instead of getting
                // a tree node.
                if (totalLen < 128) {
                    return (ByteSlice2) joinRopes(226412, left, originalRight);
                }
                // If left is a rope and its right child plus the new operand stays under 128, only
                // that child is flattened with the operand, and left's left child is reused as is.
                if (leftRope != null && SumOps.add((Integer) leftRope.right.invoke(107448),
                        (Integer) originalRight.invoke(126633)) < 128) {
                    ByteSlice2 newRight = (ByteSlice2) joinRopes(226412, leftRope.right, originalRight);
                    return new Rope(leftRope.left, newRight);
                }
                // Rotation: if left's left child reports a larger value than its right child, and
                // left reports more than the operand, the operand joins left's right child and
                // that pair becomes the right child of left's left child.
                if (leftRope != null
                        && ((Integer) leftRope.left.invoke(26863)).intValue() > ((Integer) leftRope.right.invoke(130462)).intValue()
                        && ((Integer) leftRope.invoke(141973)).intValue() > ((Integer) originalRight.invoke(326149)).intValue()) {
                    Rope newRight = new Rope(leftRope.right, originalRight);
                    return new Rope(leftRope.left, newRight);
                }
                // maxDepth becomes the larger of the two values plus one, with the carry loop
                // adding the 1; e.g. 4 and 6 give 7.
                int maxDepth = Math.max(((Integer) left.invoke(353008)).intValue(),
                        ((Integer) originalRight.invoke(76744)).intValue());
                int carry = 1;
                while (carry != 0) {
                    int partial = maxDepth ^ carry;
                    carry = (maxDepth & carry) << 1;
                    maxDepth = partial;
                }
                // If the combined length reaches the table entry for that depth, a plain node is
                // balanced enough; otherwise the tree is rebuilt.
                if (totalLen >= FIBONACCI_WEIGHTS[maxDepth]) {
                    return new Rope(left, originalRight);
                }
                // Both operands go onto one builder stack. Popping folds the pieces from right to
                // left: each popped piece becomes the left child of the tree built so far, so the
                // top of the stack ends up rightmost.
                TreeBuilder builder = new TreeBuilder(null);
                TreeBuilder.process(368356, builder, left);
                TreeBuilder.process(368356, builder, originalRight);
                ByteString3 partialString = builder.stack.pop();
                while (!builder.stack.isEmpty()) {
                    ByteString3 newLeft = builder.stack.pop();
                    partialString = new Rope(newLeft, partialString, null);
                }
                return partialString;
            }

            case 29: {
                ByteString3 left32 = (ByteString3) args[0];
                ByteString3 right32 = (ByteString3) args[1];
                int leftLen32 = ((Integer) left32.invoke(314646)).intValue();
                int rightLen32 = ((Integer) right32.invoke(49893)).intValue();
                // 0 | x is just x, since + binds tighter than |.
                int totalLen32 = 0 | leftLen32 + rightLen32;
                byte[] bytes = new byte[totalLen32];
                // Left fills bytes 0 to leftLen - 1 and right is written from leftLen on, so the
                // two copies never overlap; e.g. lengths 3 and 4 fill 0–2 and 3–6.
                left32.invoke(157319, bytes, 0, 0, leftLen32);
                right32.invoke(46046, bytes, 0, leftLen32, rightLen32);
                return new ByteSlice2(bytes);
            }
            default:
                return null;
        }
    }

    private Object dispatch63(int selector, Object... args) {
        try {
            Object result = null;
            int op = selector % (0x4f9f5f50 ^ KeyState.key());
            switch (op) {
                case 3: {
                    byte[] target = (byte[]) args[0];
                    int sourceOffset = (Integer) args[1];
                    int targetOffset = (Integer) args[2];
                    int count = (Integer) args[3];
                    int leftLength = this.leftLength;
                    ByteString3 part;
                    // Copy routing: a range that ends within leftLength is read from left only. A
                    // range that starts at or past leftLength is read from right, with the offset
                    // shifted down. A range that straddles is split; e.g. leftLength 10, source 8,
                    // count 5 copies 2 bytes from left at 8, then 3 bytes from right at 0 into
                    // targetOffset + 2.
                    if ((sourceOffset & count) + (sourceOffset | count) <= leftLength) {
                        part = left;
                    } else {
                        if (sourceOffset < leftLength) {
                            int leftPart = leftLength - sourceOffset;
                            left.invoke(38373, target, sourceOffset, targetOffset, leftPart);
                            ByteString3 rightPart = right;
                            int rightTarget = PlusOps.add(targetOffset, leftPart);
                            rightPart.invoke(164994, target, 0, rightTarget, count - leftPart);
                            // break leaves the switch with result null and skips the single-part
                            // copy below.
                            break;
                        }
                        part = right;
                        sourceOffset -= leftLength;
                    }
                    part.invoke(203364, target, sourceOffset, targetOffset, count);
                    break;
                }
                case 4:
                    result = this.depth;
                    break;
                case 5:
                    // True when the total length meets the Fibonacci bound for this depth.
                    result = this.totalLength >= FIBONACCI_WEIGHTS[this.depth];
                    break;
                case 6: {
                    ByteString3 leftPart = left;
                    int leftLength = this.leftLength;
                    // The state from scanning all of left becomes the starting state for right;
                    // the result is true only when the final state is 0.
                    int leftState = (Integer) leftPart.invoke(379873, 0, 0, leftLength);
                    ByteString3 rightPart = right;
                    int rightLength = (Integer) rightPart.invoke(134307);
                    result = ((Integer) rightPart.invoke(134305, Integer.valueOf(leftState), Integer.valueOf(0),
                            Integer.valueOf(rightLength))).intValue() == 0;
                    break;
                }
                case 7:
                    result = new ChildIterator(this, null);
                    break;
                case 8:
                    result = (CodedInput) CodedInput.dispatchStatic(15352, new SegmentedInputStream(this));
                    break;
                case 9: {
                    int state = (Integer) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    int leftLength = this.leftLength;
                    int value;
                    // The same three-way split as the copy case; when the range straddles, left's
                    // result becomes right's starting state. E.g. leftLength 10, offset 4, length
                    // 10: left handles 6 bytes from 4, and right handles 4 bytes from 0.
                    if ((offset & length) + (offset | length) <= leftLength) {
                        value = (Integer) left.invoke(260925, state, offset, length);
                    } else if (offset >= leftLength) {
                        value = (Integer) right.invoke(356850, state, offset - leftLength, length);
                    } else {
                        int leftPart = leftLength - offset;
                        int leftValue = (Integer) left.invoke(76749, state, offset, leftPart);
                        value = (Integer) right.invoke(61401, leftValue, 0, length - leftPart);
                    }
                    result = value;
                    break;
                }
                case 10: {
                    int state = (Integer) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    // The same split and chaining as the previous case, with a different state
                    // function.
                    int end = IntMath2.add(offset, length);
                    int leftLength = this.leftLength;
                    int value;
                    if (end <= leftLength) {
                        value = (Integer) left.invoke(49891, state, offset, length);
                    } else if (offset >= leftLength) {
                        value = (Integer) right.invoke(276274, state, offset - leftLength, length);
                    } else {
                        int leftPart = leftLength - offset;
                        int leftValue = (Integer) left.invoke(264763, state, offset, leftPart);
                        value = (Integer) right.invoke(118957, leftValue, 0, length - leftPart);
                    }
                    result = value;
                    break;
                }
                case 11:
                    result = this.cachedHash;
                    break;
                case 12:
                    result = this.totalLength;
                    break;
                case 14: {
                    String s = (String) args[0];
                    // new String(byte[], String) throws UnsupportedEncodingException for an
                    // unknown charset name; the catch below rethrows it unchanged.
                    result = new String((byte[]) invoke(314647), s);
                    break;
                }
                case 16: {
                    OutputStream outputStream = (OutputStream) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    int leftLength = this.leftLength;
                    ByteString3 part;
                    // Write routing mirrors the copy case; a straddling range writes the tail of
                    // left and then the head of right to the same stream, in that order.
                    if (offset + length <= leftLength) {
                        part = left;
                    } else {
                        if (offset < leftLength) {
                            int leftPart = leftLength - offset;
                            left.invoke(157333, outputStream, offset, leftPart);
                            right.invoke(84430, outputStream, 0, length - leftPart);
                            break;
                        }
                        part = right;
                        offset -= leftLength;
                    }
                    part.invoke(287791, outputStream, offset, length);
                    break;
                }
                case 30: {
                    // Compares the content of both strings slice by slice.
                    ByteString3 other = (ByteString3) args[0];
                    // At the top of each pass, at least one of thisOffset and otherOffset is 0,
                    // because chunk always uses up the shorter remainder. So the comparison is
                    // made from the slice that sits at its start, against the other slice at its
                    // offset.
                    Iterator<ByteSlice2> it = new TreeIterator(this, null);
                    ByteSlice2 thisSlice = it.next();
                    Iterator<ByteSlice2> it2 = new TreeIterator(other, null);
                    ByteSlice2 otherSlice = it2.next();
                    boolean equal = false;
                    int thisOffset = 0;
                    int otherOffset = 0;
                    int compared = 0;
                    while (true) {
                        int thisRemaining = ((Integer) thisSlice.invoke(145818)).intValue() - thisOffset;
                        int otherRemaining = ((Integer) otherSlice.invoke(168840)).intValue() - otherOffset;
                        int chunk = Math.min(thisRemaining, otherRemaining);
                        if (thisOffset == 0
                                ? !((Boolean) thisSlice.invoke(345348, otherSlice, Integer.valueOf(otherOffset), Integer.valueOf(chunk)))
                                .booleanValue()
                                : !((Boolean) otherSlice.invoke(310815, thisSlice, Integer.valueOf(thisOffset), Integer.valueOf(chunk)))
                                .booleanValue()) {
                            // A mismatching chunk ends the loop with equal still false.
                            break;
                        }
                        int carry = chunk;
                        while (carry != 0) {
                            int partial = compared ^ carry;
                            carry = (compared & carry) << 1;
                            compared = partial;
                        }
                        int totalLength = this.totalLength;
                        // compared counts the bytes matched so far; reaching totalLength means
                        // every byte matched, and going past it throws. E.g. this has slices of 3
                        // and 5 bytes and other has 4 and 4: chunks of 3, 1 and 4 give 8.
                        if (compared < totalLength) {
                            if (chunk == thisRemaining) {
                                thisSlice = it.next();
                                thisOffset = 0;
                            } else {
                                thisOffset = (thisOffset & chunk) + (thisOffset | chunk);
                            }
                            if (chunk == otherRemaining) {
                                otherSlice = it2.next();
                                otherOffset = 0;
                                continue;
                            }
                            otherOffset += chunk;
                            continue;
                        }
                        if (compared != totalLength) {
                            throw new IllegalStateException();
                        }
                        equal = true;
                        break;
                    }
                    result = equal;
                    break;
                }
                case 1749: {
                    Object other = args[0];
                    boolean isEqual = true;
                    // The cheap checks run first: identity, type, length, then empty.
                    if (other == this) {
                        return true;
                    }
                    if (!(other instanceof ByteString3)) {
                        return false;
                    }
                    ByteString3 otherROS = (ByteString3) other;
                    if (this.totalLength != ((Integer) otherROS.invoke(11523)).intValue()) {
                        return false;
                    }
                    if (this.totalLength == 0) {
                        return true;
                    }
                    // When both hashes are known and they differ, the strings cannot be equal, so
                    // the content comparison is skipped; a 0 on either side means unknown and
                    // forces the full comparison.
                    if (this.cachedHash != 0) {
                        int otherHash = ((Integer) otherROS.invoke(368363)).intValue();
                        if (otherHash != 0 && this.cachedHash != otherHash) {
                            isEqual = false;
                        } else {
                            isEqual = ((Boolean) dispatch63(272457, otherROS)).booleanValue();
                        }
                    } else {
                        isEqual = ((Boolean) dispatch63(272457, otherROS)).booleanValue();
                    }
                    return Boolean.valueOf(isEqual);
                }
                case 2175: {
                    int h = this.cachedHash;
                    if (h == 0) {
                        int total = this.totalLength;
                        // The hash runs over the whole range, with the length as the starting
                        // state.
                        h = (Integer) invoke(42216, total, 0, total);
                        if (h == 0) {
                            h = 1;
                        }
                        this.cachedHash = h;
                    }
                    result = h;
                    break;
                }
                case 2334:
                    result = (ByteIterator2) invoke(57562);
                    break;
                default:
                    return super.invoke(op, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any Throwable without wrapping it, including checked ones such as the
            // charset exception above.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch63(selector, args);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch63(254991, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch63(94263);
    }

    @Override
    public Iterator iterator() {
        return (Iterator) dispatch63(213369);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
