package app.core;

import android.net.Uri;

@KeepMarker4
public class ProviderConstants {
  public static final String FIRST_KEY;
  public static final String SECOND_KEY;
  public static final String THIRD_KEY;
  public static final String FOURTH_KEY;
  public static final String FIFTH_KEY;

  public static final Uri CONTENT_URI;

  // All values are decoded from their obfuscated form when the class is loaded.
  static {
    int firstSeed = RandomSource3.nextInt();
    short firstShift = (short) ((firstSeed | 0xffff9d9c) & (~firstSeed | ~-25188));
    int[] firstCodePoints = new int["".length()];
    CodePointReader firstReader = new CodePointReader("");
    int firstCount = 0;
    while (firstReader.hasNext()) {
      int codePoint = firstReader.next();
      CharShifter shifter = CharShifter.of(codePoint);
      firstCodePoints[firstCount] =
          shifter.fromOffset(
              shifter.toOffset(codePoint)
                  - CacheLoadTask.add((firstShift & firstShift) + (firstShift | firstShift), firstCount));
      firstCount = (firstCount & 1) + (firstCount | 1);
    }
    FIRST_KEY = new String(firstCodePoints, 0, firstCount);
    SECOND_KEY = KeyedTextDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0xffffe656));
    THIRD_KEY = SaltedTextDecoder.decode("", (short) (KeyState.key() ^ 0x5da8));
    int fourthSeedA = RandomSeeds.nextSeed();
    short fourthShiftA = (short) (~21231 & fourthSeedA | ~fourthSeedA & 0x52ef);
    int fourthSeedB = RandomSeeds.nextSeed();
    short fourthShiftB = (short) (~20070 & fourthSeedB | ~fourthSeedB & 0x4e66);
    int[] fourthCodePoints = new int["".length()];
    CodePointReader fourthReader = new CodePointReader("");
    int fourthCount = 0;
    while (fourthReader.hasNext()) {
      int codePoint = fourthReader.next();
      CharShifter shifter = CharShifter.of(codePoint);
      fourthCodePoints[fourthCount] =
          shifter.fromOffset(
              shifter.toOffset(codePoint) - IntPlus.plus(fourthShiftA, fourthCount) - fourthShiftB);
      fourthCount++;
    }
    FOURTH_KEY = new String(fourthCodePoints, 0, fourthCount);
    int fifthKeyA = KeyState.key();
    int fifthKeyB = KeyState.key();
    FIFTH_KEY =
        ClearFieldTask.decodeString(
            "",
            (short) ((fifthKeyA | 0x2130) & (~fifthKeyA | ~8496)),
            (short) ((fifthKeyB | 0x4fb7) & (~fifthKeyB | ~20407)));
    Uri.Builder builder =
        new Uri.Builder()
            .scheme(
                TextCodecKt.decodeString(
                    "",
                    (short) ViewStyle.mix(RandomSeeds.nextSeed(), 7095),
                    (short) (RandomSeeds.nextSeed() ^ 0x2b52)));
    short authorityShift = (short) BitMixer.xor(RandomSource.nextInt(), 6970);
    int[] authorityCodePoints = new int["".length()];
    CodePointReader authorityReader = new CodePointReader("");
    int authorityCount = 0;
    while (authorityReader.hasNext()) {
      int codePoint = authorityReader.next();
      CharShifter shifter = CharShifter.of(codePoint);
      int offset = shifter.toOffset(codePoint);
      int doubled = IntAdder.add(authorityShift, authorityShift);
      int tripled = (doubled & authorityShift) + (doubled | authorityShift);
      authorityCodePoints[authorityCount] =
          shifter.fromOffset(offset - ((tripled & authorityCount) + (tripled | authorityCount)));
      authorityCount = IntPlus.plus(authorityCount, 1);
    }
    CONTENT_URI = builder.authority(new String(authorityCodePoints, 0, authorityCount)).build();
  }

  private ProviderConstants() {}
}
