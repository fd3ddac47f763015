/*
 * Generic holder of a map from keys to value collections, with static selector helpers. Case 4
 * reads a length-prefixed sparse array of parcel slices from a Parcel. Case 5 combines two
 * variance kinds into a projection result.
 */
package app.core;

import android.os.Parcel;
import android.util.SparseArray;

import java.util.Collection;
import java.util.Map;

@KeepMarker4
public class SparseParcelMap<K, V> {
    @KeepMarker4
    public Map<K, Collection<V>> map = new CompactMap<>();

    public static java.lang.Object dispatchStatic(int p0, java.lang.Object... args) {
        switch (p0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                Parcel parcel = (Parcel) args[0];
                // A zero length marks an absent array and yields null; otherwise the length is the
                // byte size of the whole block.
                int readInt = ((Integer) ThrowableRef.readValue(191852, parcel, ((Integer) args[1]).intValue())).intValue();
                int dataPosition = parcel.dataPosition();
                SparseArray sparseArray = null;
                if (readInt != 0) {
                    int readInt2 = parcel.readInt();
                    SparseArray sparseArray2 = new SparseArray();
                    // (i & 1)+(i | 1) equals i+1, so the loop reads readInt2 entries, each a key
                    // followed by a byte size.
                    for (int i = 0; i < readInt2; i = (i & 1) + (i | 1)) {
                        int readInt3 = parcel.readInt();
                        int readInt4 = parcel.readInt();
                        // A nonzero size copies that many bytes into a new Parcel and skips past
                        // them, so position 108 with size 12 moves to 120. A size of 0 stores null
                        // for the key.
                        if (readInt4 != 0) {
                            int dataPosition2 = parcel.dataPosition();
                            Parcel obtain = Parcel.obtain();
                            obtain.appendFrom(parcel, dataPosition2, readInt4);
                            sparseArray2.append(readInt3, obtain);
                            parcel.setDataPosition((dataPosition2 & readInt4) + (dataPosition2 | readInt4));
                        } else {
                            sparseArray2.append(readInt3, null);
                        }
                    }
                    // Jumps to the end of the block no matter what the entries read, so a start of
                    // 100 with length 40 ends at 140.
                    parcel.setDataPosition(MathOps.add(dataPosition, readInt));
                    sparseArray = sparseArray2;
                }
                return sparseArray;
            case 5:
                IndexedDispatchable lhs = (IndexedDispatchable) args[0];
                ExtendedArgDispatcher rhs = (ExtendedArgDispatcher) args[1];
                if (lhs == null) {
                    NullChecks.reportNull(322312, 13);
                }
                if (rhs == null) {
                    NullChecks.reportNull(322312, 14);
                }
                VarianceKind leftKind = (VarianceKind) lhs.dispatch(335477);
                VarianceKind rightKind = (VarianceKind) rhs.dispatch(207401);
                // An invariant right side is swapped to the left, so the result comes from the
                // other side; left OUT with right INVARIANT gives of(OUT).
                if (rightKind == VarianceKind.INVARIANT) {
                    VarianceKind swap = rightKind;
                    rightKind = leftKind;
                    leftKind = swap;
                }
                // IN against OUT, in either order, is a conflict.
                if (leftKind == VarianceKind.IN && rightKind == VarianceKind.OUT) {
                    return ProjectionResult.CONFLICT;
                }
                if (leftKind == VarianceKind.OUT && rightKind == VarianceKind.IN) {
                    return ProjectionResult.CONFLICT;
                }
                return ProjectionResult.of(rightKind);
            default:
                return null;
        }
    }
}
