package app.core;

import com.google.gson.annotations.SerializedName;

@KeepMarker4
public class RecordHolder {

  @SerializedName(value = "19593,", alternate = {})
  @KeepMarker4
  public StoreRecord record;

  public RecordHolder(String androidId, String deviceId, String imeiPrimary, String imeiSecondary,
      String iccidPrimary, String iccidSecondary, String serial, String cpuSerial) {
    record = new StoreRecord(this, androidId, deviceId, imeiPrimary, imeiSecondary, iccidPrimary,
        iccidSecondary, serial, cpuSerial);
  }

  public static Object lookupName(int _i, Object... _ps) {
    switch (_i % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        int index = (Integer) _ps[0];
        String name;
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index != 3) {
                StringBuilder builder = new StringBuilder();
                int salt = SaltSource.current();
                short key1 = (short) (~-9060 & salt | ~salt & ~0x2363);
                int salt2 = SaltSource.current();
                short key2 = (short) (~-32 & salt2 | ~salt2 & ~0x1f);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  int value = codec.toIndex(codePoint);
                  // Adds count to key1 using only bitwise operations
                  int sum = key1;
                  int carry = count;
                  while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                  }
                  chars[count] = codec.fromIndex(Summation.sum(sum, value) - key2);
                  count = Addition.add(count, 1);
                }
                String message = builder.append(new String(chars, 0, count)).append(index).toString();
                throw new IllegalArgumentException(message);
              }
              int mask = MaskSource.current();
              name = NameDecoder.decode("", (short) (~20661 & mask | ~mask & 0x50b5));
            } else {
              name = TokenDecoder.decode("", (short) (MaskSource.current() ^ 0x2394));
            }
          } else {
            name = WordDecoder.decode("", (short) (SaltSource.current() ^ 0xffffe0c2));
          }
        } else {
          name = PhraseDecoder.decode("", (short) (SaltSource.current() ^ 0xffff8d2a));
        }
        return name;
      }
      default:
        return null;
    }
  }
}
