/*
 * Matches positions of two sides, a row side of size width and a column side of size height read
 * from source, along a list of matched segments, and replays the gaps and matches onto a target.
 * The constructor makes sure the first segment starts at (0, 0), then packs a kind and a
 * counterpart index into rowFlags and colFlags for each matched pair. The coded cases of handle
 * read those flags, search back for counterparts when forward is set, and emit calls to the
 * target. rowFlags and colFlags are arrays owned by the caller, zeroed here and written in place.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@KeepMarker4
public class RangeSolver {
    /**
     * Answers size and comparison queries by code; the constructor reads width and height from it
     * once.
     */
    public final AbstractDispatcher5 source;
    public final int width;
    public final int height;
    @KeepMarker4
    public final List<MemberOwnerInfo> segments;
    /**
     * Packed per position: low 5 bits hold a kind (0 unmatched, 1 or 2 from a segment, 4, 8 or 16
     * from the search), higher bits the index on the other side.
     */
    public final int[] rowFlags;
    public final int[] colFlags;
    /**
     * When false, each gap goes to the target in one call and no per-position search runs.
     */
    public final boolean forward;

    /**
     * Same value that cases 1 and 2 return for a slot whose kind is 0.
     */
    public static final int NO_INDEX = -1;

    @KeepMarker4
    public RangeSolver(AbstractDispatcher5 source, List<MemberOwnerInfo> segments,
            int[] rowFlags, int[] colFlags, boolean forward) {
        this.segments = segments;
        this.rowFlags = rowFlags;
        this.colFlags = colFlags;
        // Zeroing matters because kind 0 is read later as an unmatched slot, so stale values in a
        // reused array would pass as matches.
        Arrays.fill(rowFlags, 0);
        Arrays.fill(colFlags, 0);
        this.source = source;
        this.width = (Integer) source.dispatch(84419);
        this.height = (Integer) source.dispatch(34537);
        this.forward = forward;
        MemberOwnerInfo first = segments.isEmpty() ? null : segments.get(0);
        // A missing first segment, or one not starting at (0, 0), gets a zero-length sentinel
        // there. For segments starting at (2, 3), the sentinel lets the backward walks also cover
        // the gap before them down to 0.
        if (first == null || first.countB != 0 || first.countA != 0) {
            MemberOwnerInfo sentinel = new MemberOwnerInfo();
            sentinel.countB = 0;
            sentinel.countA = 0;
            sentinel.flagA = false;
            sentinel.countC = 0;
            sentinel.flagB = false;
            segments.add(0, sentinel);
        }
        int nextB = this.width;
        int nextA = this.height;
        // Walks segments from last to first, keeping in nextB and nextA where the later segment
        // began, so each step sees the gap between this segment and that start.
        for (int n = segments.size() - 1; n >= 0; n = CacheLoadTask.add(n, -1)) {
            MemberOwnerInfo seg = segments.get(n);
            int commonFlag = seg.countC;
            int resolvedB = CacheLoadTask.add(seg.countB, commonFlag);
            int resolvedA = IntMath2.subtract(seg.countA, commonFlag);
            // With forward set, each position in the gap runs a search under a fixed code before
            // the counter moves.
            if (forward) {
                for (int gap = nextB - resolvedB - 1; gap >= 0; gap = CacheLoadTask
                        .add(gap, -1)) {
                    handle(368360, nextB, nextA, n);
                    nextB = IntMath2.subtract(nextB, -1);
                }
                for (int gap = nextA - resolvedA - 1; gap >= 0; gap = CacheLoadTask
                        .add(gap, -1)) {
                    handle(122794, nextB, nextA, n);
                    nextA--;
                }
            }
            // low 5 bits hold the kind, the remaining bits the matching index
            for (int i = 0; i < seg.countC; i = CacheLoadTask.add(i, 1)) {
                int ri = IntMath2.subtract(seg.countB, i);
                int ro = IntMath2.subtract(seg.countA, i);
                // Kind 1 when source confirms the pair under code 299287, otherwise 2.
                int flag = ((Boolean) source.dispatch(299287, ri, ro)) ? 1 : 2;
                // -1 - ((-1 - a) & (-1 - b)) is ~(~a & ~b), that is a | b; for ro = 3 and flag 2
                // this packs 96 | 2 = 98.
                rowFlags[ri] = -1 - (-1 - (ro << 5) & -1 - flag);
                colFlags[ro] = ViewFactoryWrapper.bitwiseOr(ri << 5, flag);
            }
            nextB = seg.countB;
            nextA = seg.countA;
        }
    }

    @KeepMarker4
    private void addLeftRuns(List<CellSpan> spans, Dispatchable62 target, int nextB,
                             int len, int nextA) {
        handle(237901, spans, target, nextB, len, nextA);
    }

    @KeepMarker4
    private void addRightRuns(List<CellSpan> spans, Dispatchable62 target, int nextB,
                              int len, int nextA) {
        handle(272433, spans, target, nextB, len, nextA);
    }

    private Object handle(int id, Object... args) {
        Object result = null;
        // Reduces the code by the shared key; each case handles one remainder, and an unmatched
        // one returns null.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
        case 1: {
            int index = (Integer) args[0];
            if (index >= 0 && index < colFlags.length) {
                int flags = colFlags[index];
                // flags + 31 - (flags | 31) equals flags & 31, so kind 0 yields -1 and any other
                // kind yields the packed index; for flags 225 (7 << 5 | 1) the result is 7.
                result = flags + 31 - (flags | 0x1f) == 0 ? -1 : flags >> 5;
                break;
            }
            // An index outside the array throws IndexOutOfBoundsException carrying the index and
            // the array length.
            int seed = RandomSource.nextInt();
            String prefix = ShortKeyText.decode("",
                    (short) ((seed | 0x7d70) & (~seed | ~32112)));
            short key = (short) BitMixer.combine(RandomSource3.nextInt(), -15461);
            int seed2 = RandomSource3.nextInt();
            throw new IndexOutOfBoundsException(prefix + index + PairKeyText.decode("", key,
                    (short) ((seed2 | 0xffff9e97) & (~seed2 | ~-24937))) + colFlags.length);
        }
        case 2: {
            int index = (Integer) args[0];
            if (index >= 0 && index < rowFlags.length) {
                int flags = rowFlags[index];
                // Same lookup for the row side, returning -1 for kind 0 and the packed index
                // otherwise.
                result = ErrorMessage.bitwiseAnd(flags, 31) == 0 ? -1 : flags >> 5;
                break;
            }
            int seed = KeyState.key();
            int seed2 = KeyState.key();
            String prefix = ClearFieldTask.decodeString("",
                    (short) ((seed | 0xdd1) & (~seed | ~3537)),
                    (short) (~31186 & seed2 | ~seed2 & 0x79d2));
            int seed3 = KeyState.key();
            throw new IndexOutOfBoundsException(prefix + index + OffsetText.decode("",
                    (short) ((seed3 | 0x10f5) & (~seed3 | ~4341)),
                    (short) SeedBlend.combine(KeyState.key(), 13494)) + rowFlags.length);
        }
        case 3: {
            Dispatchable62 target = (Dispatchable62) args[0];
            TargetWrapper targetWrapper;
            // A target that is already a TargetWrapper is reused rather than wrapped again.
            if (target instanceof TargetWrapper) {
                targetWrapper = (TargetWrapper) target;
            } else {
                targetWrapper = new TargetWrapper(target);
            }
            ArrayList<CellSpan> spans = new ArrayList<>();
            int nextB = width;
            int nextA = height;
            // Same backward walk as the constructor, but with resolvedA = countA + countC on both
            // sides. A segment with countB 4 and length 2 under nextB 10 gives a row run of length
            // 4 starting at 6.
            for (int n = segments.size() - 1; n >= 0; n = CacheLoadTask.add(n, -1)) {
                MemberOwnerInfo seg = segments.get(n);
                int commonFlag = seg.countC;
                int resolvedB = seg.countB + commonFlag;
                int resolvedA = seg.countA + commonFlag;
                if (resolvedB < nextB) {
                    addLeftRuns(spans, targetWrapper, resolvedB, nextB - resolvedB,
                            resolvedB);
                }
                if (resolvedA < nextA) {
                    addRightRuns(spans, targetWrapper, resolvedB, nextA - resolvedA,
                            resolvedA);
                }
                // Inside a segment, only pairs of kind 2 (not confirmed by source at construction)
                // are reported to the target, with a value fetched from source.
                for (int k = commonFlag - 1; k >= 0; k = CacheLoadTask.add(k, -1)) {
                    int startB = seg.countB;
                    if (ErrorMessage.bitwiseAnd(rowFlags[startB + k], 31) == 2) {
                        int bIdx = CacheLoadTask.add(startB, k);
                        int aIdx = IntMath2.subtract(startB, k);
                        Object cid = source.dispatch(176505, aIdx, seg.countA + k);
                        targetWrapper.dispatch(187591, bIdx, 1, cid);
                    }
                }
                nextB = seg.countB;
                nextA = seg.countA;
            }
            // Sent once after every segment has been processed.
            targetWrapper.dispatch(230221);
            break;
        }
        case 4:
            // Returns the list itself, including any sentinel the constructor inserted.
            result = segments;
            break;
        case 6: {
            List<CellSpan> spans = (List<CellSpan>) args[0];
            Dispatchable62 target = (Dispatchable62) args[1];
            int nextB = (Integer) args[2];
            int length = (Integer) args[3];
            int nextA = (Integer) args[4];
            // Without forward, the whole run goes to the target in a single call.
            if (!forward) {
                target.dispatch(247778, nextB, length);
            } else {
                // Walks the run from its last position. Kind 0 emits a one-element call and moves
                // every pending span's end. Kind 4 or 8 removes the span recorded for the packed
                // index and reports its end. Kind 16 records a new span to be consumed later.
                for (int n = length - 1; n >= 0; n = CacheLoadTask.add(n, -1)) {
                    int idx = ArithmeticKt.add(nextA, n);
                    int rc = FlagMask.and(colFlags[idx], 31);
                    if (rc == 0) {
                        target.dispatch(155690, nextB, 1);
                        for (CellSpan cs : spans) {
                            cs.end = ArithmeticKt.add(cs.end, 1);
                        }
                    } else if (rc == 4 || rc == 8) {
                        int rd = colFlags[idx] >> 5;
                        CellSpan previous = (CellSpan) DoubleSeries
                                .removeEntry(341495, spans, rd, true);
                        target.dispatch(148381, previous.end, nextB);
                        // Only kind 4, set when the search's second query was false, also sends a
                        // value from source.
                        if (rc == 4) {
                            Object cid = source.dispatch(153483, rd, idx);
                            target.dispatch(137710, nextB, 1, cid);
                        }
                    } else if (rc == 16) {
                        // New spans from this case are flagged false, while the row case removes
                        // spans with false and records its own with true.
                        spans.add(new CellSpan(idx, nextB, false));
                    } else {
                        String prefix = MaskedText.decode("",
                                (short) (RandomSource3.nextInt() ^ 0xffffde8d));
                        int seed = RandomSource.nextInt();
                        throw new IllegalStateException(prefix + idx
                                + ShiftedText.decode("",
                                        (short) ((seed | 0x1276) & (~seed | ~4726)))
                                + Long.toBinaryString(rc));
                    }
                }
            }
            break;
        }
        case 7: {
            List<CellSpan> spans = (List<CellSpan>) args[0];
            Dispatchable62 target = (Dispatchable62) args[1];
            int nextB = (Integer) args[2];
            int length = (Integer) args[3];
            int nextA = (Integer) args[4];
            // Mirror of the column case for rows: single calls use a position derived from nextB
            // and n, every pending span's end drops by one, and a matched span is reported at
            // previous.end - 1.
            if (!forward) {
                target.dispatch(119649, nextB, length);
            } else {
                for (int n = length - 1; n >= 0; n = CacheLoadTask.add(n, -1)) {
                    int rowIdx = nextA + n;
                    int ro = rowFlags[rowIdx];
                    int ic = LazyFactory.and(ro, 31);
                    if (ic == 0) {
                        target.dispatch(46746, IntMath2.subtract(nextB, n), 1);
                        for (Iterator iterator = spans
                                .iterator(); iterator.hasNext();) {
                            CellSpan cs = (CellSpan) iterator.next();
                            cs.end -= 1;
                        }
                    } else if (ic == 4 || ic == 8) {
                        int rd = ro >> 5;
                        CellSpan previous = (CellSpan) DoubleSeries
                                .removeEntry(341495, spans, rd, false);
                        target.dispatch(209773,
                                ArithmeticKt.add(nextB, n),
                                previous.end - 1);
                        if (ic == 4) {
                            Object cid = source.dispatch(115113, rowIdx, rd);
                            target.dispatch(183754, previous.end - 1, 1, cid);
                        }
                    } else if (ic == 16) {
                        spans.add(
                                new CellSpan(rowIdx, nextB + n, true));
                    } else {
                        StringBuilder builder = new StringBuilder()
                                .append(ContinuationState2.decodeString("",
                                        (short) (RandomSeeds.nextSeed() ^ 0x7956)))
                                .append(rowIdx);
                        short shift = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 27531);
                        int[] codePoints = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            GlyphShift glyph = GlyphShift.of(codePoint);
                            codePoints[count] = glyph.fromIndex(glyph.toIndex(codePoint) - (shift + count));
                            count++;
                        }
                        throw new IllegalStateException(
                                builder.append(new String(codePoints, 0, count))
                                        .append(Long.toBinaryString(ic))
                                        .toString());
                    }
                }
            }
            break;
        }
        case 8: {
            int col = ((Integer) args[0]).intValue();
            int nextB = ((Integer) args[1]).intValue();
            int nextA = ((Integer) args[2]).intValue();
            // A row slot that already carries a kind skips the search. Otherwise the search runs
            // with the trailing flag false, its boolean answer is discarded, and this case returns
            // null.
            if (rowFlags[col - 1] != 0) {
                return null;
            }
            boolean pivot = (Boolean) handle(111282, col, nextB, nextA, false);
            break;
        }
        // Searches earlier segments, from segment index nextA downward, for a counterpart of one
        // position. It returns true on the first hit, and false once the index drops below 0. With
        // alongColumn the column is pinned and rows are scanned down to this segment's row end.
        // Otherwise the row is pinned and columns are scanned down to the segment's column end.
        case 9: {
            int col = ((Integer) args[0]).intValue();
            int nextB = ((Integer) args[1]).intValue();
            int nextA = ((Integer) args[2]).intValue();
            boolean alongColumn = ((Boolean) args[3]).booleanValue();
            int scanFrom;
            int pinned;
            if (alongColumn) {
                nextB = IntMath2.subtract(nextB, -1);
                scanFrom = col;
                pinned = nextB;
            } else {
                pinned = ArithmeticKt.add(col, -1);
                scanFrom = pinned;
            }
            boolean pivot;
            outer: while (true) {
                if (nextA < 0) {
                    pivot = false;
                    break;
                }
                MemberOwnerInfo seg = segments.get(nextA);
                int startB = seg.countB;
                int length = seg.countC;
                int endB = startB + length;
                int endA = CacheLoadTask.add(seg.countA, length);
                pivot = true;
                if (alongColumn) {
                    for (int idx = scanFrom - 1; idx >= endB; idx--) {
                        if (((Boolean) source.dispatch(211037, idx, pinned))) {
                            // The second query picks the kind stored on the scanned side: 4 when
                            // it is false, 8 when it is true.
                            int kind = !((Boolean) source.dispatch(360679,
                                    Integer.valueOf(idx),
                                    Integer.valueOf(pinned)))
                                            .booleanValue() ? 4 : 8;
                            int shifted = idx << 5;
                            // shifted has zero low bits, so shifted + 16 - (shifted & 16) is
                            // shifted | 16; idx 3 gives 112, which is kind 16 pointing at row 3.
                            colFlags[pinned] = shifted + 16 - (shifted & 0x10);
                            rowFlags[idx] = ViewFactoryWrapper.bitwiseOr(pinned << 5, kind);
                            break outer;
                        }
                    }
                } else {
                    for (int idx = nextB - 1; idx >= endA; idx = CacheLoadTask.add(idx, -1)) {
                        if (((Boolean) source.dispatch(130460, pinned, idx))) {
                            int kind = !((Boolean) source.dispatch(149644,
                                    Integer.valueOf(pinned),
                                    Integer.valueOf(idx)))
                                            .booleanValue() ? 4 : 8;
                            int row = col - 1;
                            // Again a | b by De Morgan: the row gets kind 16 with the found
                            // column, and the column gets kind 4 or 8 with the row.
                            rowFlags[row] = -1 - (-1 - (idx << 5) & -1 - 16);
                            colFlags[idx] = -1 - (-1 - (row << 5) & -1 - kind);
                            break outer;
                        }
                    }
                }
                // No hit in this gap: the scan bounds move to this segment's start, and the search
                // continues with the previous segment.
                scanFrom = seg.countB;
                nextB = seg.countA;
                nextA = CacheLoadTask.add(nextA, -1);
            }
            result = pivot;
            break;
        }
        case 10: {
            int col = ((Integer) args[0]).intValue();
            int nextB = ((Integer) args[1]).intValue();
            int nextA = ((Integer) args[2]).intValue();
            // A column slot that already has a kind skips the search. The search's answer is
            // discarded, and null is returned.
            if (colFlags[IntMath2.subtract(nextB, -1)] != 0) {
                return null;
            }
            boolean pivot = (Boolean) handle(111282, col, nextB, nextA, true);
            break;
        }
        default:
            return null;
        }
        return result;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
