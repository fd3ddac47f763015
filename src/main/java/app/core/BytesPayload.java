package app.core;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Arrays;

@KeepMarker4
public final class BytesPayload extends DispatchBase2 {
    @KeepMarker4
    public final Iterable<SettingsLookup> items;
    public final byte[] bytes;

    @KeepMarker4
    private BytesPayload(Iterable<SettingsLookup> iterable, @KeepMarker4 @Nullable byte[] bArr) {
        items = iterable;
        bytes = bArr;
    }

public BytesPayload(Iterable iterable, byte[] bArr, NumberParser parser) {
            this(iterable, bArr);
        }
    private Object dispatchValue(int index, Object... args) {
        int c = index % (0x4f9f5f50 ^ KeyState.key());
        switch (c) {
            case 1749:
            {
                Object obj = args[0];
                if (obj != this) {
                    if (!(obj instanceof DispatchBase2)) {
                        return false;
                    }
                    DispatchBase2 other = (DispatchBase2) obj;
                    Iterable iterable = this.items;
                    Iterable invoke = (Iterable) other.dispatch(218710);
                    if (iterable.equals(invoke)) {
                        final byte[] thisBytes = this.bytes;
                        final byte[] otherBytes;
                        if (other instanceof BytesPayload) {
                            otherBytes = ((BytesPayload) other).bytes;
                        }
                        else {
                            Object invoke2 = other.dispatch(368354);
                            otherBytes = (byte[]) invoke2;
                        }
                        if (Arrays.equals(thisBytes, otherBytes)) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }

                else return true;

            }
            case 2:
            {
                return this.bytes;
            }
            case 1:
            {
                return this.items;
            }
            case 2175:
            {
                return ViewStyle.mix((this.items.hashCode() ^ 1000003) * 1000003, Arrays.hashCode(this.bytes));
            }
            case 3460:
            {
                StringBuilder sb = new StringBuilder();
                int seed = RandomSeeds.nextSeed();
                short key = (short) ((seed | 0xffffd424) & (~seed | ~-11228));
                int[] chars = new int["\u001f=>E>F;(:EH7DDJ3C19><\u0005".length()];
                CharCursor cursor = new CharCursor("\u001f=>E>F;(:EH7DDJ3C19><\u0005");
                int count = 0;
                // unmask the prefix one character at a time
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    chars[count] = codec.fromCode(KeyMixer.mix(KeyMixer.mix(SeedMixer.mix(key, key), count), code));
                    count++;
                }
                StringBuilder append = sb.append(new String(chars, 0, count)).append(this.items);
                int seed2 = RandomSource3.nextInt();
                StringBuilder append2 = append.append(TextDecoder2.decode(")\u001edxutdwB", (short) ((seed2 | 0x3765) & (~seed2 | ~14181))));
                String arrays = Arrays.toString(this.bytes);
                int keyValue = KeyState.key();
                int mixed = ViewStyle.mix(keyValue, 17894);
                return append2.append(arrays).append(StringUnmasker.decode("q", (short) mixed)).toString();
            }
            default:
            {
                return null;
            }
        }
    }
    public static Object dispatchStatic(int i, Object... objArr) {
        if (i % (0x4f9f5f50 ^ KeyState.key()) != 5)
            return null;
        return new BigDecimal(String.valueOf((double) objArr[0]));
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchValue(id, args);
    }

    public String toString() {
        return (String) dispatchValue(283561);
    }

    public int hashCode() {
        return (Integer) dispatchValue(59730);
    }

    public boolean equals(Object id) {
        return (Boolean) dispatchValue(128370, id);
    }
}
