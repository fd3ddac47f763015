/*
 * A binder proxy for the IResolveAccountCallbacks interface, built on ServiceProxy. The
 * constructor passes ServiceProxy a descriptor string that buildDescriptor computes. dispatch
 * handles one reduced code itself: it gets a parcel, writes an AccountResolutionResult into it and
 * sends it as transaction 2. Every other code goes to ServiceProxy's dispatcher. The static
 * newPair helper builds a SoftLoader from a value and an Invoker13, and it checks the function
 * argument first.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.IResolveAccountCallbacks;

@KeepMarker4
public class ResolveAccountProxy extends ServiceProxy implements IResolveAccountCallbacks {
    /**
     * Builds the descriptor one code point per source character. The first shift-and-xor loop adds
     * the index to s by propagating carries, and the second loop adds s2 in the same way, so no +
     * operator is needed.
     */
    private static String buildDescriptor() {
        int i = RandomSource.nextInt();
        short s = (short) ((i | 0x6a03) & ((~i) | (~27139)));
        int nextInt = RandomSource.nextInt();
        short s2 = (short) (nextInt ^ 19451);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            int byteLength = category.byteLength(nextChar);
            int i3 = s;
            int i4 = i1;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            int i5 = CacheLoadTask.add(i3, byteLength);
            int i6 = s2;
            while (i6 != 0) {
                int i7 = i5 ^ i6;
                i6 = (i5 & i6) << 1;
                i5 = i7;
            }
            iArr[i1] = category.toCodePoint(i5);
            i1 = CacheLoadTask.add(i1, 1);
        }
        return new String(iArr, 0, i1);
    }

    public static Object newPair(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 9:
                Object arg = (Object) args[0];
                Invoker13 softFunction = (Invoker13) args[1];
                // A null function is reported through ErrorFactory2 before the SoftLoader is
                // built. If that call returns normally, construction still goes ahead.
                if(softFunction == null){
                    ErrorFactory2.buildIllegalArgumentException(368353, 1);
                }

                return new SoftLoader<>(arg, softFunction);
            default:
                return null;
        }
    }

    private Object writeCallbackTransaction(int i, Object... objArr) {
        int i1 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i1) {
            case 3025:
                AccountResolutionResult result = (AccountResolutionResult) objArr[0];
                // The steps must run in this order: the parcel is obtained through dispatch,
                // filled with the result, and only then sent by the transaction call that carries
                // it.
                Parcel parcel = (Parcel) dispatch(7675);
                ParcelUtils5.write(356846, parcel, result);
                dispatch(318474, 2, parcel);
                return null;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return writeCallbackTransaction(i, objArr);
    }

    public ResolveAccountProxy(IBinder iBinder) {
        super(iBinder, buildDescriptor());
    }
}
