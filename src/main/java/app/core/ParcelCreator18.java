/*
 * A Parcelable.Creator whose two interface methods route through its own dispatch switch. That
 * switch has two cases: one builds a ParcelableValue from a parcel, the other allocates a
 * ParcelableValue array of a given size. A separate static entry point passes a client to a
 * TimedRecord3 requireNonNull command with a message built from mapped characters. It then creates
 * a ServiceLifecycleBinder around a handler, binds the client to it and returns that binding.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ParcelCreator18 implements Parcelable.Creator {
    public static Object buildLoader(int cmd, Object... args) {
        int sw = cmd % (0x4f9f5f50 ^ KeyState.key());
        switch(sw) {
        case 2:
            {
                BitMatrix2 client = (BitMatrix2)args[0];
                ClientRegistry handler = (ClientRegistry)args[1];
                short key = (short) KeyMixer.mix(StaticSeed.value(), 10525);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    // The shift is three times the key, with the position added below, and each
                    // character code is reduced by it.
                    int shift = IntSum.add(IntSum.add(key, key), key);
                    // adds the position by carry propagation
                    int carry = count;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[count] = mapper.fromCode(code - shift);
                    count = IntAdder.add(count, 1);
                }
                TimedRecord3.requireNonNull(345336, client, new String(codes, 0, count));
                // The binding is created around the handler first and is then given the client;
                // that same binding is returned.
                ClientBinding<BitMatrix2> binding = new ServiceLifecycleBinder(handler);
                binding.dispatch(230227, client);
                return binding;
            }
        default:
            return null;
        }
    }

    private Object dispatchParcel(int cmd, Object... args) {
        int sw = cmd % (0x4f9f5f50 ^ KeyState.key());
        switch(sw) {
        case 1592:
            return new ParcelableValue((Parcel)args[0]);
        case 2602:
            // The array is typed ParcelableValue[], which still satisfies newArray's cast to
            // Object[].
            return new ParcelableValue[((Integer)args[0]).intValue()];
        }
        return null;
    }

    public Object dispatch(int cmd, Object... args) {
        return dispatchParcel(cmd, args);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return dispatch(51473, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(317236, size);
    }
}
