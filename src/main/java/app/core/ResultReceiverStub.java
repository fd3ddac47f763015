/*
 * Server side of the IResultReceiver Binder interface. Incoming transactions are unpacked into a
 * result code and an optional Bundle and handed to Ezs. asInterface turns an IBinder into either
 * the local receiver or a ResultReceiverProxy. The interface descriptor strings are built at run
 * time from encoded text by shifting each code point with key-derived offsets. Both sides of a
 * call need the same descriptor, or enforceInterface rejects it. asBinder, onTransact and Ezs all
 * route through one code-keyed handleCall switch.
 */
package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.support.v4.os.IResultReceiver;

@KeepMarker4
public abstract class ResultReceiverStub extends Binder implements IResultReceiver {
    private static final String DESCRIPTOR;
    /**
     * The transaction code that carries a result code and an optional Bundle.
     */
    public static final int TRANSACTION_DELIVER = 1;

    public ResultReceiverStub() {
        // Each code point is decoded, reduced by KeyMixer.mix of the shift and its index, and
        // re-encoded with the codec chosen for that code point. The resulting string is attached
        // as this binder's interface descriptor.
        short shift = (short) (SaltSource.value() ^ 0xffffeaa5);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[count] = codec.encode(codec.decode(codePoint) - KeyMixer.mix(shift, count));
            count = IntOps.add(count, 1);
        }
        // count bounds the string because a surrogate pair fills two chars but only one code point
        // slot, so the array can be longer than what was written.
        attachInterface(this, new String(codePoints, 0, count));
    }

    public static Object asInterface(int code, Object... args) {
        int key = KeyState.key();
        switch (code % (0x4f9f5f50 ^ key)) {
            case 3:
                {
                    IBinder binder = (IBinder) args[0];
                    IResultReceiver receiver;
                    // A null binder gives a null receiver instead of a proxy.
                    if (binder == null) {
                        receiver = null;
                    } else {
                        int mask = MaskSource.value();
                        IInterface queryLocalInterface = binder.queryLocalInterface(ShortKeyDecoder.decode("",
                                (short) ((mask | 0x6c69) & (~mask | ~27753))));
                        // A binder in the same process returns its local receiver directly. Any
                        // other binder is wrapped so that calls go over IPC through
                        // ResultReceiverProxy.
                        receiver = queryLocalInterface != null && queryLocalInterface instanceof IResultReceiver
                                ? (IResultReceiver) queryLocalInterface : new ResultReceiverProxy(binder);
                    }
                    return receiver;
                }
            default:
                return null;
        }
    }

    static {
        // Each code point is lowered by twice the shift plus its index, with the index added bit
        // by bit. For example, shift 5 at index 3 subtracts 13.
        int seed = SeedSource.value();
        short shift = (short) ((seed | 0x715a) & (~seed | ~29018));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = IntOps.add(shift, shift);
            int carry = count;
            // adds count to offset bit by bit
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codePoints[count] = codec.encode(decoded - offset);
            count = IntOps.add(count, 1);
        }
        // Computed once at class load and never changed afterwards.
        DESCRIPTOR = new String(codePoints, 0, count);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) handleCall(181749);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        return ((Boolean) handleCall(291616, code, data, reply, flags)).booleanValue();
    }

    private Object handleCall(int code, Object... args) {
        try {
            Object result;
            int key = KeyState.key();
            switch (code % (0x4f9f5f50 ^ key)) {
                case 4:
                    {
                        int transactionCode = (Integer) args[0];
                        Parcel data = (Parcel) args[1];
                        Parcel reply = (Parcel) args[2];
                        int flags = (Integer) args[3];
                        int mask = MaskSource.value();
                        // The descriptor is rebuilt from MaskSource on every transaction rather
                        // than read from DESCRIPTOR.
                        String descriptor = DualKeyDecoder.decode("",
                                (short) ((mask | 0x76a8) & (~mask | ~30376)),
                                (short) KeyBits.combine(MaskSource.value(), 27841));
                        boolean handled = true;
                        // Code 1 delivers a result, the descriptor query is answered with the
                        // descriptor, and every other code goes to the base Binder.
                        if (transactionCode != 1) {
                            // 1598968902 is the interface descriptor query
                            if (transactionCode != 1598968902) {
                                handled = super.onTransact(transactionCode, data, reply, flags);
                            } else {
                                // handled stays true, so the caller reads the descriptor from
                                // reply.
                                reply.writeString(descriptor);
                            }
                        } else {
                            // Throws SecurityException when the token the caller wrote differs
                            // from this descriptor.
                            data.enforceInterface(descriptor);
                            int resultCode = data.readInt();
                            // A flag int comes before the Bundle. A flag of 0 means no Bundle
                            // follows and resultData is null; any nonzero flag reads one.
                            Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                            // Delivery goes through Ezs, which in this class re-enters handleCall
                            // with the given code.
                            Ezs(2160, resultCode, resultData);
                        }
                        result = handled;
                        break;
                    }
                case 1410:
                    result = this;
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable th) {
            // The same erasure trick as rethrow below: the original Throwable propagates
            // unchanged.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public Object Ezs(int code, Object... args) {
        return handleCall(code, args);
    }

}
