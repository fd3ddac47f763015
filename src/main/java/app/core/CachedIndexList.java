/*
 * Builds, on first use, a list of the row positions at which a string value read for each row
 * changes, and then answers questions about those groups. Each public method and dispatch call
 * goes into handleOps, which reduces the op number by a modulus taken from KeyState.key() and
 * picks a case. One case fills positions under the object lock and sets loaded. Other cases return
 * a group's starting row, compute a group's row count and return the number of groups, and the
 * rest go to DataBufferBase. The group-size and count cases call handleOps(318475) before they
 * read positions.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;

/**
 * Data buffer that groups consecutive rows sharing the same string value and caches the
 * row position where each group starts.
 */
@KeepMarker4
@KeepForSdk
public abstract class CachedIndexList<T> extends DataBufferBase<T> {
    /**
     * Ascending row indexes at which each group begins. It holds 0 first whenever the holder has
     * rows, is empty for zero rows, and stays null until the loading case has run.
     */
    @KeepMarker4
    public ArrayList<Integer> positions;
    /**
     * Becomes true only after a scan finishes. If a null row value aborts the scan, it stays
     * false, so the next call starts over with a fresh list.
     */
    public boolean loaded = false;

    @KeepMarker4
    @KeepForSdk
    protected CachedIndexList(DataHolder dataHolder) {
        // DataBufferBase keeps the holder, and this class reads it through list, including its
        // rowCount.
        super(dataHolder);
    }

    private Object handleOps(int index, Object... args) {
        // Cases are selected on the reduced value, so several different op numbers can reach the
        // same case.
        int reducedOp = index % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedOp) {
            case 4:
                // The lock and the check of loaded inside it make sure that concurrent first calls
                // build positions only once.
                synchronized (this) {
                    if (!this.loaded) {
                        int count = list.rowCount;
                        // A new list replaces anything a failed earlier scan left behind.
                        this.positions = new ArrayList<>();
                        if (count > 0) {
                            // Row 0 always starts the first group.
                            this.positions.add(0);
                            // The same string obj is passed into every row lookup below and is
                            // also written into the error message.
                            String obj = (String) dispatch(38372);
                            int rowIndex = (Integer) list.dispatch(80582, 0);
                            String str = (String) list.dispatch(176506, new Object[]{obj, 0, Integer.valueOf(rowIndex)});
                            int i = 1;
                            // Each row is compared only with the value of the current group. For
                            // the values a,a,b,b,a this gives positions [0,2,4], because a value
                            // that comes back later starts a new group.
                            while (i < count) {
                                int rowIndex2 = (Integer) list.dispatch(360683, i);
                                String str2 = (String) list.dispatch(191854, new Object[]{obj, Integer.valueOf(i), Integer.valueOf(rowIndex2)});
                                // A null value ends the scan with a NullPointerException whose
                                // message carries obj, the row i and rowIndex2. No partial result
                                // is marked as loaded.
                                if (str2 != null) {
                                    if (!str2.equals(str)) {
                                        this.positions.add(i);
                                        str = str2;
                                    }
                                    // i only moves forward on the non-null path. The other branch
                                    // always throws, so the loop cannot run forever.
                                    i++;
                                } else {
                                    int length = String.valueOf(obj).length();
                                    // (x & m) + (x | m) equals x + m. For length 5 this gives 4 +
                                    // 79 = 83, which is 5 + 0x4e.
                                    StringBuilder builder = new StringBuilder((length & 0x4e) + (length | 0x4e));
                                    int state = KeyState.key();
                                    builder.append(
                                                    StringDecoder.decode(
                                                            "",
                                                            (short) (~27837 & state | ~state & 0x6cbd),
                                                            (short) KeyMixer.mix(KeyState.key(), 22463)))
                                            .append(obj);
                                    short key = (short) KeyMixer.mix(RandomSeeds.nextSeed(), 30601);
                                    int[] iArr = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int j = 0;
                                    while (cursor.hasNext()) {
                                        int nextChar = cursor.nextChar();
                                        CodePointCategory category = CodePointCategory.of(nextChar);
                                        int byteLength = category.byteLength(nextChar);
                                        int doubled = CounterMath.sum(key, key);
                                        iArr[j] = category.toCodePoint(
                                                byteLength - GroupViewPool35.add((doubled & key) + (doubled | key), j));
                                        j = CounterMath.sum(j, 1);
                                    }
                                    throw new NullPointerException(
                                            builder.append(new String(iArr, 0, j))
                                                    .append(i)
                                                    .append(
                                                            StringDecoder.decode(
                                                                    "",
                                                                    (short) SeedMixer.mix(RandomSource3.nextInt(), -30682),
                                                                    (short) SeedMixer.mix(RandomSource3.nextInt(), -5444)))
                                                    .append(rowIndex2)
                                                    .toString());
                                }
                            }
                        }
                        // Reached only when every row has been compared without a null value.
                        this.loaded = true;
                    }
                }
                return null;
            case 6:
                // Returns where group arg0 starts. Valid indexes are 0 through positions.size() -
                // 1, and anything else throws IllegalArgumentException. This case reads positions
                // without loading it, so a load must already have happened.
                int arg0 = (Integer) args[0];
                if (arg0 >= 0 && arg0 < this.positions.size()) {
                    return this.positions.get(arg0).intValue();
                }
                StringBuilder messageBuilder = new StringBuilder(53);
                short seed = (short) SeedMixer.mix(RandomSeeds.nextSeed(), 13948);
                int[] codes = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int n = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int byteLength = category.byteLength(nextChar);
                    int doubled = seed + seed;
                    int shifted = IntAdder.add(doubled, seed);
                    codes[n] = category.toCodePoint(IntAdder.add((shifted & n) + (shifted | n), byteLength));
                    n = (n & 1) + (n | 1);
                }
                throw new IllegalArgumentException(
                        messageBuilder.append(new String(codes, 0, n))
                                .append(arg0)
                                .append(
                                        Resolver2.decodeString(
                                                "",
                                                (short) KeyMixer.mix(RandomSource3.nextInt(), -26260)))
                                .toString());
            case 1871:
                int arg02 = (Integer) args[0];
                // Makes sure positions is built before it is indexed below.
                handleOps(318475);
                int intValue = (int) (Integer) handleOps(95931, new Object[]{arg02});
                int size = 0;
                // A group's size is the distance to the next group's start, and for the last group
                // the distance to rowCount. With positions [0,2,4] and rowCount 6, group 1 gets
                // 4-2=2 and group 2 gets 6-4=2. An index equal to positions.size() gives 0.
                if (arg02 >= 0 && arg02 != this.positions.size()) {
                    int size2 = (arg02 == this.positions.size() - 1 ? list.rowCount
                            : this.positions.get(GroupViewPool35.add(arg02, 1)).intValue())
                            - this.positions.get(arg02).intValue();
                    // A one-row group goes through an extra branch, but its condition is always
                    // true, so the size stays 1.
                    if (size2 == 1) {
                        int rowIndex3 = (Integer) handleOps(95931, new Object[]{arg02});
                        int windowIndex = (Integer) list.dispatch(42212, rowIndex3);
                        // The first operand is constant, so the lookup on the right is never evaluated.
                        if (0 == 0 || (String) list.dispatch(153484, null, rowIndex3, windowIndex) != null) {
                            size = size2;
                        }
                    } else {
                        size = size2;
                    }
                }
                // The start and the size are passed to dispatch(180340), and its result is
                // returned as is.
                return dispatch(180340, new Object[]{Integer.valueOf(intValue), Integer.valueOf(size)});
            case 1932:
                // Loads first so that the count reflects the grouped rows.
                handleOps(318475);
                return this.positions.size();
            default:
                // Passes on the reduced op rather than the original number.
                return super.dispatch(reducedOp, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleOps(op, args);
    }

    @Override
    @KeepMarker4
    @KeepForSdk
    public final T get(int position) {
        // The returned object is cast to T without a check, so a wrong type only fails where the
        // caller uses it.
        return (T) handleOps(109307, position);
    }

    @Override
    @KeepMarker4
    @KeepForSdk
    public int getCount() {
        // Unboxing means the case that answers must return a non-null Integer.
        return (int) (Integer) handleOps(228315);
    }
}
