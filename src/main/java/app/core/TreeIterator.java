/*
 * Walks the leaves of a binary rope tree from left to right, yielding each ByteSlice2 leaf and
 * skipping empty leaves reached after the first. A stack of Rope nodes records ancestors whose
 * right subtree is still unvisited. Descending left pushes nodes onto it, and advancing pops one
 * and descends into its right child. The next leaf is kept precomputed, so hasNext only tests it
 * for null, and next returns it while computing the one after. A static helper also combines two
 * matrices, each built from eight floats.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

@KeepMarker4
public class TreeIterator implements Iterator {
    @KeepMarker4
    public final Stack<Rope> pending = new Stack<>();
    /**
     * Leaf that the next call will return, or null once the tree is exhausted.
     */
    public ByteSlice2 next;

    private TreeIterator(ByteString3 root) {
        this.next = (ByteSlice2) this.step(234062, root);
    }

    public TreeIterator(ByteString3 root, AccessMarker access) {
        this(root);
    }

    private Object step(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Returns the precomputed leaf and advances. Calling this after exhaustion throws
                // NoSuchElementException rather than returning null.
                ByteSlice2 current = this.next;
                if (current == null) {
                    throw new NoSuchElementException();
                }
                this.next = (ByteSlice2) this.step(15354);
                return current;
            }
            case 5: {
                // Descend along left children, remembering each rope node on the way
                ByteString3 node;
                Rope rope;
                // A root that is not a Rope is returned directly as the leaf; a node that is
                // neither a Rope nor a ByteSlice2 fails the cast.
                for (node = (ByteString3) args[0]; node instanceof Rope; node = rope.left) {
                    rope = (Rope) node;
                    this.pending.push(rope);
                }
                // This case does no size check, so the leftmost leaf is returned even when its
                // size is 0.
                return (ByteSlice2) node;
            }
            case 6: {
                // Advance to the next non-empty leaf from the pending right subtrees
                ByteSlice2 slice;
                do {
                    if (this.pending.isEmpty()) {
                        return null;
                    }
                    // Popping yields the deepest pending rope, and walking its right child pushes
                    // that subtree's left spine. For Rope(Rope(A,B),C), the stack is [outer,
                    // inner] and next is A; popping inner gives B, popping outer gives C, and then
                    // the empty stack returns null.
                    slice = (ByteSlice2) this.step(234062, this.pending.pop().right);
                } while ((Integer) slice.invoke(203373) == 0);
                return slice;
            }
            case 2168:
                // hasNext is just a null test because next is always computed one step ahead by
                // the constructor and by the advancing case.
                return this.next != null;
            case 2608:
                return (ByteSlice2) this.invoke(111274);
            case 3115:
                throw new UnsupportedOperationException();
            default:
                return null;
        }
    }

    /**
     * Builds matrix A from the first eight floats and matrix B from the last eight through
     * TransformedView.computeMatrix, then forms the adjugate of A. It returns a matrix in which
     * each entry is a sum of three products, each pairing a B field with an adjugate field.
     */
    public static Object multiply3x3(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                // Exactly sixteen Float arguments are read. Fewer throw
                // ArrayIndexOutOfBoundsException, a non-Float throws ClassCastException, and a
                // null throws NullPointerException on unboxing.
                float a0 = (Float) args[0];
                float a1 = (Float) args[1];
                float a2 = (Float) args[2];
                float a3 = (Float) args[3];
                float a4 = (Float) args[4];
                float a5 = (Float) args[5];
                float a6 = (Float) args[6];
                float a7 = (Float) args[7];
                float b0 = (Float) args[8];
                float b1 = (Float) args[9];
                float b2 = (Float) args[10];
                float b3 = (Float) args[11];
                float b4 = (Float) args[12];
                float b5 = (Float) args[13];
                float b6 = (Float) args[14];
                float b7 = (Float) args[15];
                AffineTransform2D first = (AffineTransform2D) TransformedView.computeMatrix(245575, a0, a1, a2, a3, a4,
                        a5, a6, a7);
                float m00 = first.shearY;
                float m11 = first.perspective;
                float m01 = first.shearX;
                float m10 = first.translateY;
                float m12 = first.translateX;
                float m02 = first.skewX;
                float m21 = first.scaleY;
                float m20 = first.skewY;
                float m22 = first.scaleX;
                // Adjugate of the first matrix
                AffineTransform2D adjugate = new AffineTransform2D(m00 * m11 - m01 * m10, m01 * m12 - m02 * m11,
                        m02 * m10 - m00 * m12, m21 * m10 - m20 * m11, m11 * m22 - m21 * m12, m12 * m20 - m10 * m22,
                        m20 * m01 - m21 * m00, m21 * m02 - m01 * m22, m22 * m00 - m20 * m02);
                AffineTransform2D second = (AffineTransform2D) TransformedView.computeMatrix(245575, b0, b1, b2, b3, b4,
                        b5, b6, b7);
                float sec22 = second.scaleX;
                float adj22 = adjugate.scaleX;
                float sec02 = second.skewX;
                float adj20 = adjugate.skewY;
                float sec12 = second.translateX;
                float adj21 = adjugate.scaleY;
                // r0 is written out as a plain sum of three products; the other entries combine
                // the same kind of products through Triple.sum.
                float r0 = sec22 * adj22 + sec02 * adj20 + sec12 * adj21;
                float adj02 = adjugate.skewX;
                float adj00 = adjugate.shearY;
                float partial1 = Triple.sum(sec22 * adj02, sec02 * adj00);
                float adj01 = adjugate.shearX;
                float r1 = partial1 + sec12 * adj01;
                float adj12 = adjugate.translateX;
                float adj10 = adjugate.translateY;
                float partial2 = Triple.sum(sec22 * adj12, sec02 * adj10);
                float adj11 = adjugate.perspective;
                float r2 = Triple.sum(partial2, sec12 * adj11);
                float sec20 = second.skewY;
                float sec00 = second.shearY;
                float partial3 = Triple.sum(sec20 * adj22, sec00 * adj20);
                float sec10 = second.translateY;
                float r4 = Triple.sum(sec20 * adj02 + sec00 * adj00, sec10 * adj01);
                float sec21 = second.scaleY;
                float sec01 = second.shearX;
                float partial4 = Triple.sum(adj22 * sec21, adj20 * sec01);
                float sec11 = second.perspective;
                float r6 = Triple.sum(adj21 * sec11, partial4);
                float r7 = Triple.sum(adj02 * sec21, adj00 * sec01) + adj01 * sec11;
                float r8 = Triple.sum(sec21 * adj12 + sec01 * adj10, sec11 * adj11);
                // The entries are passed in r0 to r8 order, with the fourth and sixth computed
                // inline.
                return new AffineTransform2D(r0, r1, r2, partial3 + sec10 * adj21, r4,
                        sec10 * adj11 + (sec20 * adj12 + sec00 * adj10), r6, r7, r8);
            }
            default:
                return null;
        }
    }

    /**
     * Forwards any opcode to step, so callers can reach the same cases that the Iterator methods
     * use.
     */
    public Object invoke(int opcode, Object... args) {
        return this.step(opcode, args);
    }

    @Override
    public boolean hasNext() {
        return (Boolean) this.step(163322);
    }

    @Override
    public Object next() {
        return this.step(98533);
    }

    @Override
    public void remove() {
        this.step(29974);
    }
}
