/*
 * Stores items in fixed-size RingBuffer blocks held in a SparseArray keyed by each block's
 * readPos, so sparse indices need no full-size array. accessBlock's case 1 inserts or replaces a
 * block, and case 2 reads one item. Both keep current pointing at a block that is still stored, so
 * repeated reads inside one block skip the SparseArray search. Callers reach these cases through
 * dispatch, and the case taken depends on what modulo a divisor built from SwitchKey.value().
 */
package app.core;

import android.util.SparseArray;

@KeepMarker4
public class BlockedSparseList<T> {
    
    @KeepMarker4
    public RingBuffer<T> current;
    @KeepMarker4
    public final SparseArray<RingBuffer<T>> blocks = new SparseArray<>(10);
    /**
     * Sets the width of the key range each block covers. A read rounds its index down to a
     * multiple of this width to find the block key.
     */
    public final int blockSize;

    /**
     * Unboxes each of the three args as a Double, so an Integer or any other box throws
     * ClassCastException. Any other what returns null.
     */
    public static Object minOfThree(int what, Object... args) {
        switch (what % (SwitchKey.value()^0x4f9f5f50)) {
            case 4:
                return Math.min((double) args[0], Math.min((double) args[1], (double) args[2]));
            default:
                return null;
        }
    }

    private Object accessBlock(int what, Object... args) {
        switch (what % (SwitchKey.value()^0x4f9f5f50)) {
            case 1: {
                // Stores the block under its start key and returns the block it replaced, if any.
                RingBuffer<T> block = (RingBuffer<T>) args[0];
                // Each readPos keys at most one block, so a second block with the same readPos
                // replaces the first.
                int i = blocks.indexOfKey(block.readPos);
                if (i < 0) {
                    blocks.put(block.readPos, block);
                    return null;
                } else {
                    RingBuffer<T> indexedBlock = blocks.valueAt(i);
                    blocks.setValueAt(i, block);
                    // Without this step, the cache would keep serving reads from the block that
                    // was just replaced.
                    if (current == indexedBlock) {
                        current = block;
                    }
                    return indexedBlock;
                }
            }
            case 2: {
                int index = (int) args[0];
                // Look the block up only when the cached one does not cover the index.
                if (current == null || !(current.readPos <= index && index < current.readPos + current.writePos)) {
                    // Here readPos acts as the block's start index and writePos as its item count.
                    // Rounding works like this: with blockSize 10, index 23 gives key 20, and if
                    // no block starts there the read returns null.
                    int block = index - index % blockSize;
                    int i = blocks.indexOfKey(block);
                    if (i < 0) {
                        return null;
                    }
                    current = blocks.valueAt(i);
                }
                // The offset inside the block is the index minus the start, for example 23 - 20 =
                // 3.
                return current.items[index - current.readPos];
            }
            default:
                return null;
        }
    }

    /**
     * Gives outside callers the same case selection as accessBlock.
     */
    public Object dispatch(int what, Object... args) {
        return accessBlock(what, args);
    }

    public BlockedSparseList(int blockSize) {
        this.blockSize = blockSize;
    }
}
