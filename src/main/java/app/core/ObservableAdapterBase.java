/*
 * Base for adapters with two notification paths: one directly held DataSetObserver guarded by the
 * object's lock, and a DataSetObservable holding any number of registered observers. One branch
 * installs the single observer, two register or unregister observers on the observable, and the
 * change branch notifies the held observer first and then every registered one. Two branches
 * always throw UnsupportedOperationException with a message rebuilt from shifted code points, and
 * several others only cast their arguments.
 */
package app.core;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.ViewGroup;

public abstract class ObservableAdapterBase {
    public static final int POSITION_HEADER = -2;
    public static final int NOT_SET = -1;

    public final DataSetObservable observable = new DataSetObservable();
    /**
     * Read and written only inside synchronized(this) blocks, so a notification and a replacement
     * cannot interleave.
     */
    public DataSetObserver observer;

    private Object dispatchInternal(int i, Object... objArr) {
        // Every branch that completes returns null, so callers get results only through side
        // effects or exceptions.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                {
                    ViewGroup parent = (ViewGroup) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    Object item = (Object) objArr[2];
                    int seed = RandomSource.nextInt();
                    // Equals seed XOR 0x1c30, because (a|b)&(~a|~b) keeps exactly the bits where a
                    // and b differ.
                    short key = (short) ((seed | 0x1c30) & (~seed | ~7216));
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        int offset = category.byteLength(nextChar);
                        // Each code point is key plus position plus the character's length value.
                        codePoints[index] = category.toCodePoint(Adder.add(key, index) + offset);
                        index = ArithmeticKt.add(index, 1);
                    }
                    String message = new String(codePoints, 0, index);
                    throw new UnsupportedOperationException(message);
                }
            case 8:
                {
                    ViewGroup parent = (ViewGroup) objArr[0];
                    // The cast is the only effect, so a wrong argument type raises
                    // ClassCastException and otherwise nothing happens.
                    break;
                }
            case 10:
                {
                    ((Integer) objArr[0]).intValue();
                    break;
                }
            case 11:
                {
                    ViewGroup parent = (ViewGroup) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    int seed = RandomSource3.nextInt();
                    // ~-5267 is 0x1492, so this keeps seed bits where the mask is set and inverted
                    // seed bits elsewhere, which is the complement of seed XOR 0x1492.
                    short key = (short) (~-5267 & seed | ~seed & ~0x1492);
                    short shift = (short) (RandomSource3.nextInt() ^ 0xfffff73a);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        int offset = category.byteLength(nextChar);
                        // Adds key and index without the + operator.
                        int sum = key;
                        int carry = index;
                        // Ripple-carry addition: for key 5 and index 3, sum and carry go 6/2, 4/4,
                        // 0/8, then 8/0, ending at 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Both the position-adjusted key and the second shift are subtracted from
                        // the character's length value.
                        codePoints[index] = category.toCodePoint(offset - sum - shift);
                        index = ArithmeticKt.add(index, 1);
                    }
                    String message = new String(codePoints, 0, index);
                    throw new UnsupportedOperationException(message);
                }
            case 13:
                synchronized (this) {
                    // The held observer is notified under the lock, while the observable is
                    // notified after the lock is released, so its observers run without holding
                    // it.
                    if (observer != null) {
                        observer.onChanged();
                    }
                }
                observable.notifyChanged();
                break;
            case 14:
                {
                    DataSetObserver newObserver = (DataSetObserver) objArr[0];
                    // DataSetObservable rejects a null observer with IllegalArgumentException and
                    // an already registered one with IllegalStateException.
                    observable.registerObserver(newObserver);
                    break;
                }
            case 15:
                {
                    Parcelable state = (Parcelable) objArr[0];
                    ClassLoader loader = (ClassLoader) objArr[1];
                    break;
                }
            case 16:
                break;
            case 17:
                {
                    ViewGroup parent = (ViewGroup) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    Object item = (Object) objArr[2];
                    break;
                }
            case 18:
                {
                    DataSetObserver newObserver = (DataSetObserver) objArr[0];
                    synchronized (this) {
                        // Replaces any previous observer; null clears it, and the change branch
                        // then skips the direct notification.
                        observer = newObserver;
                        break;
                    }
                }
            case 19:
                {
                    ViewGroup parent = (ViewGroup) objArr[0];
                    break;
                }
            case 20:
                {
                    DataSetObserver oldObserver = (DataSetObserver) objArr[0];
                    // Unregistering null or an observer that was never registered raises an
                    // exception from DataSetObservable.
                    observable.unregisterObserver(oldObserver);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
