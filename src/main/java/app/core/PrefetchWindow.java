/*
 * Keeps a cache of fixed-size pages over an indexed data set for a SelectionTracker host. It loads
 * pages around a visible range and evicts the farthest ones once ten are held. Page buffers are
 * RingBuffer objects, recycled through a singly linked free list, and activeKeys records the start
 * position of each loaded page. currentKey tags a load generation. Resetting it clears the cache
 * and re-reads the total count from host.bridge, and every later callback to host.mainCallback
 * carries that key.
 */
package app.core;

import android.util.SparseBooleanArray;

@KeepMarker4
public class PrefetchWindow implements BatchCallback {
    public final SelectionTracker host;
    /**
     * SparseBooleanArray keeps its keys sorted, which the eviction loop relies on to find the
     * lowest and highest loaded page.
     */
    public final SparseBooleanArray activeKeys;
    @KeepMarker4
    public RingBuffer freeList;
    public int currentKey;
    public int totalCount;
    /**
     * windowSize and lowBound hold the page-aligned start and end of the range being kept; the
     * range update sets them and eviction reads them.
     */
    public int windowSize;
    public int lowBound;

    public PrefetchWindow(SelectionTracker tracker) {
        this.host = tracker;
        this.activeKeys = new SparseBooleanArray();
    }

    /**
     * Dispatcher-backed helper that yields a page buffer ready to fill.
     */
    @KeepMarker4
    private RingBuffer obtainPage() {
        return (RingBuffer) dispatchInternal(76742);
    }

    private Object dispatchInternal(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 665: {
                // A new generation drops all loaded pages and re-reads the item count before
                // notifying the host.
                currentKey = (int) args[0];
                activeKeys.clear();
                totalCount = (int) host.bridge.invoke(337658);
                host.mainCallback.invoke(121486, currentKey, totalCount);
                return null;
            }
            case 2: {
                // Reuses the top of the free list when there is one; otherwise allocates a buffer
                // sized to host.maxSize.
                RingBuffer workerItem = freeList;
                if (workerItem != null) {
                    freeList = workerItem.next;
                } else {
                    workerItem = new RingBuffer<>(host.itemClass, host.maxSize);
                }
                return workerItem;
            }
            case 4: {
                int position = (int) args[0];
                // Rounds a position down to the start of its page: with maxSize 10, position 37
                // gives 30.
                return position - position % host.maxSize;
            }
            case 5: {
                String format = (String) args[0];
                Object[] formatArgs = (Object[]) args[1];
                StringBuilder builder = new StringBuilder();
                short key = (short) PrefixFilteredLines.xor(KeyOffset.value(), 10407);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.decode(codePoint);
                    codes[length] = codec.encode(IntMix.apply(IntMix.apply(key + key, length), value));
                    length++;
                }
                // the formatted message is built but not used
                builder.append(new String(codes, 0, length)).append(String.format(format, formatArgs)).toString();
                short key1 = (short) ViewStyle.mix(KeySeed.value(), -18987);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int length1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes1[length1] = codec.encode(codec.decode(codePoint) - (key1 + key1 + length1));
                    length1 = IntMix.apply(length1, 1);
                }
                new String(codes1, 0, length1);
                return null;
            }
            case 6: {
                int k = (int) args[0];
                // Removes the page and reports its key under the current generation.
                SparseBooleanArray converted = activeKeys;
                converted.delete(k);
                host.mainCallback.invoke(102943, currentKey, k);
                return null;
            }
            case 7: {
                int start = (int) args[0];
                int end = (int) args[1];
                int episodeId = (int) args[2];
                boolean isLast = (boolean) args[3];
                // Walks page starts from start to end inclusive; with the flag set the order is
                // mirrored, so start 0, end 20 and maxSize 10 visit 20, 10 and 0.
                for (int position = start; position <= end; position += host.maxSize) {
                    int index = isLast ? end + start - position : position;
                    host.batchDispatch.invoke(280922, index, episodeId);
                }
                return null;
            }
            case 1426: {
                RingBuffer recyclerBin = (RingBuffer) args[0];
                TypedSet bridge = host.bridge;
                Object[] items = recyclerBin.items;
                int count = recyclerBin.writePos;
                // The buffer is pushed onto the free list for reuse; its items are not cleared
                // here.
                recyclerBin.next = freeList;
                freeList = recyclerBin;
                return null;
            }
            case 3441: {
                int direction = (int) args[0];
                int velocity = (int) args[1];
                int windowStartIndex = (int) args[2];
                int step = (int) args[3];
                int direction1 = (int) args[4];
                // A range whose start lies after its end changes nothing.
                if (direction > velocity) {
                    return null;
                }
                // Each of the four positions goes through the same internal call before use, and
                // the outer two become the kept range.
                int startIndex = (int) dispatchInternal(272431, direction);
                int endIndex = (int) dispatchInternal(272431, velocity);
                windowSize = (int) dispatchInternal(272431, windowStartIndex);
                lowBound = (int) dispatchInternal(272431, step);
                // For direction 1, a mirrored walk runs from the range start to the visible end,
                // then a forward walk runs from the page after the visible end to the range end.
                // Other directions first walk forward from the visible start to the range end,
                // then walk mirrored from the range start to the page before the visible start.
                if (direction1 == 1) {
                    dispatchInternal(203368, windowSize, endIndex, direction1, true);
                    endIndex += host.maxSize;
                    dispatchInternal(203368, endIndex, lowBound, direction1, false);
                } else {
                    dispatchInternal(203368, startIndex, lowBound, direction1, false);
                    int from = windowSize;
                    int to = startIndex - host.maxSize;
                    dispatchInternal(203368, from, to, direction1, true);
                }
                return null;
            }
            case 821: {
                int key = (int) args[0];
                int size = (int) args[1];
                // A page already loaded at this key is not fetched again.
                if (activeKeys.get(key)) {
                    return null;
                }
                RingBuffer nextPage = obtainPage();
                nextPage.readPos = key;
                // The last page may be short: with maxSize 10, totalCount 25 and key 20 it holds 5
                // items.
                nextPage.writePos = Math.min(host.maxSize, totalCount - key);
                host.bridge.invoke(230221, nextPage.items, nextPage.readPos, nextPage.writePos);
                // With size 2, the low page is always the one evicted while it lies before the
                // range.
                boolean check = size == 2;
                TypedSet evictionStack = host.bridge;
                // evict pages farthest from the visible range while the cache is full
                while (activeKeys.size() >= 10) {
                    int firstKey = activeKeys.keyAt(0);
                    SparseBooleanArray tempStack = activeKeys;
                    int lastKey = tempStack.keyAt(tempStack.size() - 1);
                    // distFirst is how far the lowest page sits before the range start, and
                    // distLast how far the highest sits past the range end; a positive value means
                    // outside.
                    int distFirst = windowSize - firstKey;
                    int distLast = lastKey - lowBound;
                    // The low page is evicted when it is outside and at least as far as the high
                    // one, or whenever size is 2. With windowSize 30, lowBound 60 and pages 0 and
                    // 90, both distances are 30, so page 0 goes. The loop stops when the high page
                    // is not past the end, or when size is not 1 and the low distance is at least
                    // the high one; otherwise the high page is evicted. The loop can end with ten
                    // or more pages when none lies outside.
                    if (distFirst > 0 && (distFirst >= distLast || check)) {
                        dispatchInternal(329988, firstKey);
                    } else if (distLast <= 0 || (distFirst >= distLast && !(size == 1))) {
                        break;
                    } else {
                        dispatchInternal(329988, lastKey);
                    }
                }
                SparseBooleanArray array = activeKeys;
                // The new page is recorded only after eviction, so this call never chooses it as a
                // victim; it is then handed to the host under the current generation.
                array.put(nextPage.readPos, true);
                host.mainCallback.invoke(279878, currentKey, nextPage);
                return null;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int token, Object... args) {
        return dispatchInternal(token, args);
    }
}
