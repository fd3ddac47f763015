/*
 * Builds a balanced tree of ByteString3 segments using a stack of partial trees kept in weight
 * order. process walks an input segment in one of three ways. A segment passing its dispatch check
 * is merged with stack entries lighter than limits from the weight tables, then pushed. A Rope has
 * its left and right parts passed back to process in that order. Any other type raises
 * IllegalArgumentException. findIndex maps a length to a slot in a sorted int table by binary
 * search, and dispatch exposes it.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Stack;

@KeepMarker4
public class TreeBuilder {
    /**
     * Holds the partial trees awaiting merge. Each push in process first folds lighter entries
     * from the top into the new tree.
     */
    @KeepMarker4
    public final Stack<ByteString3> stack;

    private TreeBuilder() {
        this.stack = new Stack<>();
    }

    /**
     * The token argument is never read. It only gives this constructor a signature distinct from
     * the private one, which creates the empty stack.
     */
    public TreeBuilder(AccessMarker token) {
        this();
    }

    private Object findIndex(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                {
                    int length = (Integer) args[0];
                    // binarySearch needs the table sorted ascending. An exact hit returns its own
                    // index.
                    int index = Arrays.binarySearch((int[]) Rope.joinRopes(326172), length);
                    if (index < 0) {
                        // index + 1, then the slot just before the insertion point
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                        // Example: binarySearch returns -4 for insertion point 3, the loop turns
                        // that into -3, and negating then subtracting 1 gives 2. A length below
                        // every entry ends as -1.
                        index = CacheLoadTask.add(-index, -1);
                    }
                    return index;
                }
            default:
                return null;
        }
    }

    public static Object process(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                {
                    Type type = (Type) args[0];
                    // Passes true unless the type is a primitive Class. A Type that is not a Class
                    // at all also yields true.
                    FrequencyCounter.runSuspending(341498, !(type instanceof Class) || !((Class<?>) type).isPrimitive());
                    break;
                }
            case 4:
                {
                    TreeBuilder treeBuilder = (TreeBuilder) args[0];
                    ByteString3 segment = (ByteString3) args[1];
                    // Segments passing this check go onto the stack. Others are split if they are
                    // a Rope and rejected otherwise.
                    if ((Boolean) segment.dispatch(379868)) {
                        int index = (Integer) treeBuilder.findIndex(211040, ((Integer) segment.dispatch(115122)).intValue());
                        // The limit is the table entry one slot above the segment's own slot, so a
                        // segment at slot 2 tests the stack top against entry 3.
                        int minLength = ((int[]) Rope.joinRopes(326172))[ArithmeticKt.add(index, 1)];
                        // If the top is below that limit, stack entries are merged first.
                        // Otherwise the segment is pushed on its own.
                        if (!treeBuilder.stack.isEmpty() && ((Integer) treeBuilder.stack.peek().dispatch(379875)).intValue() < minLength) {
                            int index2 = Rope.FIBONACCI_WEIGHTS[index];
                            ByteString3 merged = treeBuilder.stack.pop();
                            // Pops and joins entries lighter than the weight at the segment's
                            // slot. Each popped entry becomes the left child, so earlier content
                            // stays on the left.
                            while (!treeBuilder.stack.isEmpty() && ((Integer) treeBuilder.stack.peek().dispatch(107448)).intValue() < index2) {
                                merged = new Rope(treeBuilder.stack.pop(), merged, null);
                            }
                            ByteString3 byteString = new Rope(merged, segment, null);
                            // After the segment is attached, keeps folding the top into the new
                            // tree while the top is lighter than the weight one slot above the
                            // tree's own slot. It stops at the first entry heavy enough.
                            while (!treeBuilder.stack.isEmpty()) {
                                int index3 = (Integer) treeBuilder.findIndex(211040, ((Integer) byteString.dispatch(272439)).intValue());
                                int i3 = Rope.FIBONACCI_WEIGHTS[ArithmeticKt.add(index3, 1)];
                                if (((Integer) treeBuilder.stack.peek().dispatch(23034)).intValue() >= i3) {
                                    break;
                                }
                                byteString = new Rope(treeBuilder.stack.pop(), byteString, null);
                            }
                            treeBuilder.stack.push(byteString);
                            break;
                        }
                        treeBuilder.stack.push(segment);
                        break;
                    }
                    if (segment instanceof Rope) {
                        Rope rope = (Rope) segment;
                        // Handling left before right keeps the pieces in their original order as
                        // they reach the stack.
                        process(368356, treeBuilder, rope.left);
                        process(368356, treeBuilder, rope.right);
                        break;
                    }
                    String string = String.valueOf(String.valueOf(segment.getClass()));
                    int thisLength = string.length();
                    int carry = 49;
                    while (carry != 0) {
                        int sum = thisLength ^ carry;
                        carry = (thisLength & carry) << 1;
                        thisLength = sum;
                    }
                    // The capacity is the class-name text length plus 49, added by the carry loop.
                    StringBuilder sb = new StringBuilder(thisLength);
                    int seed = RandomSource.nextInt();
                    // The or/and-not expression equals seed XOR 0x1317.
                    short key = (short) ((seed | 0x1317) & (~seed | ~4887));
                    // Decodes the encoded message prefix
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory codePointCategory = CodePointCategory.of(ch);
                        int value = codePointCategory.byteLength(ch);
                        // (key & key) + (key | key) equals twice key, and the inner loop then adds
                        // pos, so each value is shifted by 2*key + pos.
                        int offset = (key & key) + (key | key);
                        int step = pos;
                        while (step != 0) {
                            int sum = offset ^ step;
                            step = (offset & step) << 1;
                            offset = sum;
                        }
                        codePoints[pos] = codePointCategory.toCodePoint(IntMath2.plus(offset, value));
                        pos = IntMath2.plus(pos, 1);
                    }
                    // Rejects segment types that neither pass the check nor are a Rope, putting
                    // the class text at the end of the message.
                    throw new IllegalArgumentException(sb.append(new String(codePoints, 0, pos)).append(string).toString());
                }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int id, Object... extra) {
        return findIndex(id, extra);
    }
}
