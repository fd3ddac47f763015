/*
 * Sends media controller callback events across a Binder connection as one-way transactions. Each
 * private event method obtains a Parcel, writes an interface token string built at call time, and
 * marshals its arguments, putting a 1 or 0 presence flag before each nullable Parcelable. It then
 * calls transact on the stored binder with its own transaction code, a null reply and FLAG_ONEWAY,
 * and recycles the Parcel in a finally block. Callers reach the event methods through Ezs, which
 * forwards to dispatch. dispatch chooses the target from the remainder of the switch value and
 * casts the arguments to the parameter types. The stored binder is the only state; every
 * transaction uses it and the 1410 case returns it.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.session.IMediaControllerCallback;
import android.text.TextUtils;

import java.util.List;

/**
 * Proxy implementation of {@link IMediaControllerCallback}.
 */
@KeepMarker4
public class MediaControllerCallbackProxy implements IMediaControllerCallback {
    /**
     * Binder that every event is sent on, set by the constructor; the field is public, so other
     * code can replace it, and if it is null every send fails with a NullPointerException.
     */
    public IBinder mRemote;

    public MediaControllerCallbackProxy(IBinder target) {
        mRemote = target;
    }

    /**
     * Only remainder 3 does anything: it joins args[0], a decoded separator and args[1] into one
     * string. Every other remainder returns null.
     */
    public static Object dispatchStatic(int switcher, Object... args) {
        // The case depends on the remainder, so switch values that share a remainder reach the
        // same case. A negative switch value gives a negative remainder under Java's %, which
        // matches no case and returns null.
        switch (switcher % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                String first = (String) args[0];
                String second = (String) args[1];
                // The capacity is only a starting size, and the builder grows if the separator is
                // longer. A null argument counts as "null", four characters, both here and in
                // append. For example, "ab" and "cde" give 2 + 3 + 3 = 8.
                int capacity = String.valueOf(first).length() + 3 + String.valueOf(second).length();
                StringBuilder builder = new StringBuilder(capacity).append(first);
                int key = KeyState.key();
                return builder.append(TextCipher.decode("", (short) (key ^ 0x207))).append(second).toString();
            }
            default:
                return null;
        }
    }

    /**
     * Routes each remainder to one event method, which then returns null. Remainder 1 returns a
     * decoded string, remainder 1410 returns the binder, and any other remainder returns null. A
     * wrong argument type raises a ClassCastException, which is rethrown unchanged.
     */
    private Object dispatch(int switcher, Object... args) {
        try {
            switch (switcher % (0x4f9f5f50 ^ KeyState.key())) {
                case 1:
                    return decodeString();
                case 310:
                    onSessionDestroyed();
                    return null;
                case 321:
                    onPlaybackStateChanged((PlaybackState2) args[0]);
                    return null;
                case 354:
                    // The Boolean is unboxed into a boolean parameter, so a null element throws a
                    // NullPointerException here. The Integer cases 659 and 3463 behave the same
                    // way.
                    onShuffleModeChangedRemoved((Boolean) args[0]);
                    return null;
                case 441:
                    onQueueChanged((List) args[0]);
                    return null;
                case 539:
                    onMetadataChanged((MediaMetadata2) args[0]);
                    return null;
                case 659:
                    onRepeatModeChanged((Integer) args[0]);
                    return null;
                case 1050:
                    onQueueTitleChanged((CharSequence) args[0]);
                    return null;
                case 1269:
                    onSessionReady();
                    return null;
                case 1410:
                    return mRemote;
                case 1617:
                    onVolumeInfoChanged((PlaybackInfo) args[0]);
                    return null;
                case 1797:
                    onCaptioningEnabledChanged((Boolean) args[0]);
                    return null;
                case 1835:
                    onEvent((String) args[0], (Bundle) args[1]);
                    return null;
                case 2986:
                    onExtrasChanged((Bundle) args[0]);
                    return null;
                case 3463:
                    onShuffleModeChanged((Integer) args[0]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword is only there for the compiler,
            // and checked RemoteExceptions leave unwrapped even though dispatch declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the encoded literal one code point at a time and shifts each one down by twice the key
     * plus its position. The array is sized by the literal's char length, which is never less than
     * its code point count, and only the first index entries become the string.
     */
    private String decodeString() {
        short key = (short) ForwardingCollection.xor(KeySeed.value(), 18202);
        // Decode the encoded code points one by one.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // For example, with key 5 at index 2 the decoded value is lowered by 5 + 5 + 2 = 12
            // before it is re-encoded.
            codePoints[index] = codec.encode(value - (IntMath.add(key, key) + index));
            index = IntArith.add(index, 1);
        }
        return new String(codePoints, 0, index);
    }

    /**
     * Sends transaction code 3 carrying the playback state.
     */
    private void onPlaybackStateChanged(PlaybackState2 state) throws RemoteException {
        Parcel data = Parcel.obtain();
        int key = KeyState.key();
        String descriptor = TokenCipher.decode("", (short) (key ^ 0x7d97),
                (short) ShortMath2.xor(KeyState.key(), 25945));
        try {
            data.writeInterfaceToken(descriptor);
            // The flag lets the receiver tell whether a Parcelable follows. A null state writes
            // only the 0.
            if (state != null) {
                data.writeInt(1);
                state.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // FLAG_ONEWAY with a null reply returns without waiting for the remote side, so no
            // result or remote exception comes back.
            mRemote.transact(3, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the Parcel to the pool even when a write or transact
            // throws. The Parcel must not be touched after this.
            data.recycle();
        }
    }

    /**
     * Sends transaction code 4 with a presence flag and the metadata.
     */
    private void onMetadataChanged(MediaMetadata2 metadata) throws RemoteException {
        Parcel data = Parcel.obtain();
        String descriptor = ClearFieldTask.decodeString("",
                (short) ForwardingCollection.xor(RandomSource3.nextInt(), -4546),
                (short) (RandomSource3.nextInt() ^ 0xffff9f77));
        try {
            data.writeInterfaceToken(descriptor);
            if (metadata != null) {
                data.writeInt(1);
                metadata.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            mRemote.transact(4, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends transaction code 5. The descriptor is decoded inline with a shift of three times the
     * key plus the index.
     */
    private void onQueueChanged(List queue) throws RemoteException {
        Parcel data = Parcel.obtain();
        int seed = RandomSource3.nextInt();
        short key = (short) (seed ^ 0xffffc80a);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int doubled = IntArith.add(key, key);
            // doubled + key equals 3 × key. For example, key 3 at index 1 lowers the value by 10.
            codePoints[index] = codec.encode(value - (doubled + key + index));
            index = index + 1;
        }
        String descriptor = new String(codePoints, 0, index);
        try {
            data.writeInterfaceToken(descriptor);
            // Unlike the other senders, this one writes no separate presence flag. writeTypedList
            // writes the list size, or -1 for a null list, followed by each element.
            data.writeTypedList(queue);
            mRemote.transact(5, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends transaction code 6. TextUtils.writeToParcel writes the text together with its spans
     * after the presence flag.
     */
    private void onQueueTitleChanged(CharSequence title) throws RemoteException {
        Parcel data = Parcel.obtain();
        short key = (short) ForwardingCollection.xor(KeyState.key(), 18996);
        short offset = (short) (KeyState.key() ^ 0xd24);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // This adds rather than subtracts. For example, key 10, offset 4, index 1 and value
            // 100 give 10 + 1 + 100 − 4 = 107.
            codePoints[index] = codec.encode(IntMath.add(IntArith.add(key, index), value) - offset);
            index = IntCalc.add(index, 1);
        }
        String descriptor = new String(codePoints, 0, index);
        try {
            data.writeInterfaceToken(descriptor);
            if (title != null) {
                data.writeInt(1);
                TextUtils.writeToParcel(title, data, 0);
            } else {
                data.writeInt(0);
            }
            mRemote.transact(6, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends transaction code 7 with a presence flag and the extras Bundle.
     */
    private void onExtrasChanged(Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        short key = (short) (RandomSource.nextInt() ^ 0xe7d);
        int seed = RandomSource.nextInt();
        String descriptor = PairCipher.decode("", key, (short) (seed ^ 0x5c8b));
        try {
            data.writeInterfaceToken(descriptor);
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            mRemote.transact(7, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends transaction code 8 with a presence flag and the playback info.
     */
    private void onVolumeInfoChanged(PlaybackInfo info) throws RemoteException {
        Parcel data = Parcel.obtain();
        int key = KeyState.key();
        int secondKey = KeyState.key();
        String descriptor = PairCipher.decode("",
                (short) (key ^ 0xb08), (short) (secondKey ^ 0x59c6));
        try {
            data.writeInterfaceToken(descriptor);
            if (info != null) {
                data.writeInt(1);
                info.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            mRemote.transact(8, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends transaction code 2 with only the interface token, no payload.
     */
    private void onSessionDestroyed() throws RemoteException {
        Parcel data = Parcel.obtain();
        short key = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -25100);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // This adds twice the key plus the index to each value. For example, key 4 at index 3
            // raises it by 11.
            codePoints[index] = codec.encode(IntMath.add(IntCalc.add(key, key) + index, value));
            index = IntArith.add(index, 1);
        }
        String descriptor = new String(codePoints, 0, index);
        try {
            data.writeInterfaceToken(descriptor);
            mRemote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends transaction code 13 with only the interface token.
     */
    private void onSessionReady() throws RemoteException {
        Parcel data = Parcel.obtain();
        String descriptor = ContinuationState2.decodeString("", (short) (RandomSource.nextInt() ^ 0x736f));
        try {
            data.writeInterfaceToken(descriptor);
            mRemote.transact(13, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends transaction code 1. The event string comes first and the flagged Bundle second, and
     * the receiver must read them in that same order.
     */
    private void onEvent(String event, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        String descriptor = NameCipher.decode("", (short) KeyMixer.mix(KeyState.key(), 1527));
        try {
            data.writeInterfaceToken(descriptor);
            data.writeString(event);
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            mRemote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    private void onShuffleModeChangedRemoved(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        String descriptor = NameCipher.decode("", (short) (KeySeed.value() ^ 0x66a4));
        try {
            data.writeInterfaceToken(descriptor);
            // The boolean travels as an int, 1 or 0, under transaction code 10.
            data.writeInt(enabled ? 1 : 0);
            mRemote.transact(10, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends transaction code 11 with the flag as an int, 1 or 0.
     */
    private void onCaptioningEnabledChanged(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        int seed = RandomSource.nextInt();
        short key = (short) (seed ^ 0x5fce);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each value is lowered by key plus index. For example, key 7 at index 2 subtracts 9.
            codePoints[index] = codec.encode(codec.decode(codePoint) - IntMath.add(key, index));
            index = IntCalc.add(index, 1);
        }
        String descriptor = new String(codePoints, 0, index);
        try {
            data.writeInterfaceToken(descriptor);
            data.writeInt(enabled ? 1 : 0);
            mRemote.transact(11, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends transaction code 9 with the repeat mode written as a raw int.
     */
    private void onRepeatModeChanged(int repeatMode) throws RemoteException {
        Parcel data = Parcel.obtain();
        String descriptor = LabelCipher.decode("", (short) ForwardingCollection.xor(KeySeed.value(), 8619));
        try {
            data.writeInterfaceToken(descriptor);
            data.writeInt(repeatMode);
            mRemote.transact(9, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends transaction code 12 with the shuffle mode written as a raw int.
     */
    private void onShuffleModeChanged(int shuffleMode) throws RemoteException {
        Parcel data = Parcel.obtain();
        String descriptor = KeyCipher.decode("", (short) ForwardingCollection.xor(KeySeed.value(), 10343));
        try {
            data.writeInterfaceToken(descriptor);
            data.writeInt(shuffleMode);
            mRemote.transact(12, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Hands the switch value and arguments to dispatch unchanged.
     */
    @Override
    public Object Ezs(int switcher, Object... args) {
        return dispatch(switcher, args);
    }

    /**
     * Calls dispatch with no arguments and casts whatever it returns to IBinder.
     */
    @Override
    public IBinder asBinder() {
        return (IBinder) dispatch(35943);
    }

    /**
     * Because of erasure, the cast to T checks nothing, so any Throwable, checked ones included,
     * is thrown as is. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
