/*
 * Client-side proxy that delivers a result code and an optional Bundle to a remote IResultReceiver
 * over a binder. All work goes through dispatchTransaction, picked by the selector's remainder:
 * one branch returns a keyed string, one returns the wrapped binder that asBinder uses, and one
 * writes a one-way transaction. Checked exceptions from transact are rethrown unchanged.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.support.v4.os.IResultReceiver;

@KeepMarker4
public class ResultReceiverProxy implements IResultReceiver {
    /**
     * Binder that transactions are sent to and that asBinder returns.
     */
    public IBinder remote;

    public ResultReceiverProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    private Object dispatchTransaction(int n, Object ... objectArray) {
        try {
            Object result = null;
            switch (n % (KeyState.key() ^ 0x4F9F5F50)) {
                case 1:
                    result = StringDecoder.decode("",
                            (short) BitBlender.blend(KeyState.key(), 3829));
                    break;
                case 1410:
                    result = remote;
                    break;
                case 2160: {
                    int resultCode = (Integer) objectArray[0];
                    Bundle bundle = (Bundle) objectArray[1];
                    Parcel parcel = Parcel.obtain();
                    // The interface token is built by a keyed per-character transform; the
                    // receiving side compares it with its own descriptor before reading the rest
                    // of the parcel.
                    short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 127);
                    int seed = RandomSeeds.nextSeed();
                    // (s | 0xeb) & (~s | ~235) equals s XOR 0xeb, so the offset changes with the
                    // seed.
                    short offset = (short) ((seed | 0xeb) & (~seed | ~235));
                    int[] chars = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(c);
                        chars[length] = category.toCodePoint(category.byteLength(c) - IntOps.merge(key, length) - offset);
                        length = ArithmeticKt.add(length, 1);
                    }
                    String descriptor = new String(chars, 0, length);
                    try {
                        parcel.writeInterfaceToken(descriptor);
                        parcel.writeInt(resultCode);
                        // A 1 or 0 written before the bundle tells the reader whether a Bundle
                        // follows; a null bundle writes only the 0.
                        if (bundle != null) {
                            parcel.writeInt(1);
                            bundle.writeToParcel(parcel, 0);
                        } else {
                            parcel.writeInt(0);
                        }
                        // one-way transaction
                        remote.transact(1, parcel, null, 1);
                    } finally {
                        // The parcel is recycled in finally even when writing or transact throws.
                        parcel.recycle();
                    }
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object encodeValue(int n, Object ... objectArray) {
        switch (n % (KeyState.key() ^ 0x4F9F5F50)) {
            case 3: {
                int code = (Integer) objectArray[0];
                ((Integer) objectArray[1]).intValue();
                // Returns the Integer CodeTable gives for code, plus 4; a null lookup result
                // throws on unboxing.
                return ArithmeticKt.add((Integer) CodeTable.lookup(145808, code), 4);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchTransaction(n, objectArray);
    }

    @Override
    public IBinder asBinder() {
        // asBinder relies on selector 70476 landing in the branch that returns remote.
        return (IBinder) this.dispatchTransaction(70476, new Object[0]);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
