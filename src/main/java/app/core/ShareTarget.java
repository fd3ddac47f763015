/*
 * Holds seven string values describing a share target, read from a Context's resources, and gives
 * them value semantics. fromContext asks a ResourceStrings for each value under a key string built
 * at runtime and returns null when the first value is empty; otherwise the private constructor
 * stores all seven after a state check on the name. equals, hashCode and toString route through
 * invokeDispatch, which also serves the single-field getters, while the public static dispatcher
 * handles creation and name lookup.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

@KeepMarker4
public final class ShareTarget {
  /**
   * Seven key strings computed in the static initializer; each comes either from a decoder helper
   * or from a code-point loop seeded by a runtime key.
   */
  private static final String prefixKey;
  private static final String authorityKey;
  private static final String sourceKey;
  private static final String labelKey;
  private static final String typeKey;
  private static final String defaultKey;
  private static final String extrasKey;

  /**
   * Value fields set once in the constructor; name is the only one checked, and equality and
   * hashing cover all seven.
   */
  public final String name;
  public final String label;
  public final String subtitle;
  public final String url;
  public final String iconUri;
  public final String mimeType;
  public final String extras;

  static {
    // Each key is masked from a fresh random or KeyState value; the expression (seed | c) & (~seed
    // | ~d) mixes the seed with the constants before narrowing to short.
    int seed1 = RandomSource3.nextInt();
    prefixKey = TextDecoder2.decode("", (short) ((seed1 | 0xfffffeb5) & (~seed1 | ~-331)));
    int seed2 = RandomSeeds.nextSeed();
    short key1 = (short) (~12908 & seed2 | ~seed2 & 0x326c);
    int[] temp1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int i = 0;
    // Builds the string one code point at a time: each character from the cursor is measured by
    // its CodePointCategory and replaced by a code point computed from key1, the position i and
    // that length; i ends as the count written.
    while (cursor1.hasNext()) {
      int next1 = cursor1.nextChar();
      CodePointCategory charCategory1 = CodePointCategory.of(next1);
      int byteLength1 = charCategory1.byteLength(next1);
      temp1[i] = charCategory1.toCodePoint(CacheLoadTask.add(CacheLoadTask.add(key1, i), byteLength1));
      i++;
    }
    // Only the first i slots hold output, so the String uses exactly that range.
    authorityKey = new String(temp1, 0, i);
    int seed3 = RandomSource3.nextInt();
    int seed4 = RandomSource3.nextInt();
    sourceKey = DualKeyDecoder.decode("", (short) ((seed3 | 0xffffd212) & (~seed3 | ~-11758)),
        (short) ((seed4 | 0xffffda9d) & (~seed4 | ~-9571)));
    short key2 = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 22748);
    short key3 = (short) (RandomSeeds.nextSeed() ^ 0x340f);
    int[] temp2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int i2 = 0;
    while (cursor2.hasNext()) {
      int next2 = cursor2.nextChar();
      CodePointCategory charCategory2 = CodePointCategory.of(next2);
      int byteLength2 = charCategory2.byteLength(next2);
      int sum = IntMath.add(key2, i2) + byteLength2;
      int carry = key3;
      // adds key3 to sum bit by bit
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      temp2[i2] = charCategory2.toCodePoint(sum);
      i2++;
    }
    labelKey = new String(temp2, 0, i2);
    int seed5 = KeyState.key();
    short key4 = (short) ((seed5 | 0x1ff0) & (~seed5 | ~8176));
    short key5 = (short) (KeyState.key() ^ 0x22c5);
    int[] temp3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int i3 = 0;
    while (cursor3.hasNext()) {
      int next3 = cursor3.nextChar();
      CodePointCategory charCategory3 = CodePointCategory.of(next3);
      int byteLength3 = charCategory3.byteLength(next3);
      int sum = key4;
      int carry = i3;
      // adds i3 to key4 bit by bit
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // Here the character length minus the bit-added key4 + i3 is combined with key5 through
      // CacheLoadTask.add.
      temp3[i3] = charCategory3.toCodePoint(CacheLoadTask.add(byteLength3 - sum, key5));
      i3 = IntMath.add(i3, 1);
    }
    typeKey = new String(temp3, 0, i3);
    int seed6 = RandomSource.nextInt();
    defaultKey = FieldDecoder.decodeString("", (short) ((seed6 | 0x17d2) & (~seed6 | ~6098)));
    int seed7 = RandomSeeds.nextSeed();
    short key6 = (short) (~19694 & seed7 | ~seed7 & 0x4cee);
    int seed8 = RandomSeeds.nextSeed();
    short key7 = (short) ((seed8 | 0x369a) & (~seed8 | ~13978));
    int[] temp4 = new int["".length()];
    CharCursor cursor4 = new CharCursor("");
    int i4 = 0;
    while (cursor4.hasNext()) {
      int next4 = cursor4.nextChar();
      CodePointCategory charCategory4 = CodePointCategory.of(next4);
      int byteLength4 = charCategory4.byteLength(next4);
      temp4[i4] = charCategory4.toCodePoint(ArithmeticKt.add(IntMath.add(key6, i4), byteLength4) - key7);
      i4 = IntMath.add(i4, 1);
    }
    extrasKey = new String(temp4, 0, i4);
  }

  private ShareTarget(@KeepMarker4 @NonNull String str,
                      @KeepMarker4 @NonNull String str2,
                      @KeepMarker4 @Nullable String str3,
                      @KeepMarker4 @Nullable String str4,
                      @KeepMarker4 @Nullable String str5,
                      @KeepMarker4 @Nullable String str6,
                      @KeepMarker4 @Nullable String str7) {
    // The state check is given a flag from isBlank(str) run through FutureHandle2.xor with true,
    // plus a message built at runtime.
    boolean notBlank = FutureHandle2.xor(StringUtils2.isBlank(str), true);
    int key = KeyState.key();
    String message = StringDecoder7.decodeString("", (short) (~17112 & key | ~key & 0x42d8));
    ArgumentChecks.checkState(226385, notBlank, message);

    this.name = str;
    this.label = str2;
    this.subtitle = str3;
    this.url = str4;
    this.iconUri = str5;
    this.mimeType = str6;
    this.extras = str7;
  }

  /**
   * Public entry that forwards to the private constructor; the AccessMarker argument only
   * distinguishes its signature.
   */
  public ShareTarget(String str, String str2, String str3, String str4, String str5, String str6, String str7,
                     AccessMarker marker) {
    this(str, str2, str3, str4, str5, str6, str7);
  }

  @KeepMarker4
  @Nullable
  public static ShareTarget fromContext(@KeepMarker4 @NonNull Context context) {
    // Forwards to the static dispatcher; the code must land on the creation case, whose result is
    // cast to ShareTarget.
    return (ShareTarget) fromContext(7683, context);
  }

  public static Object fromContext(int i, Object... input) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 9:
        // One ResourceStrings over the context serves all seven lookups, each an execute call with
        // its own request code and key string.
        ResourceStrings lookupEclairifiableMethod = new ResourceStrings((Context) input[0]);
        int seed1 = RandomSeeds.nextSeed();
        String str = (String) lookupEclairifiableMethod.execute(257080,
            KeyDecoder.decode("", (short) ((seed1 | 0x3e08) & (~seed1 | ~15880))));
        // TextUtils.isEmpty is true for null as well as an empty value, so a missing first value
        // yields null instead of a ShareTarget; a whitespace-only value still passes here and
        // meets the constructor's check.
        if (TextUtils.isEmpty(str)) {
          return null;
        }
        int seed2 = RandomSource3.nextInt();
        short key = (short) ((seed2 | 0xffffcfbf) & (~seed2 | ~-12353));
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
          int next = cursor.nextChar();
          CodePointCategory charCategory = CodePointCategory.of(next);
          // Each code point is the character length minus a term built from key taken twice and
          // the position i2.
          temp[i2] = charCategory.toCodePoint(charCategory.byteLength(next) - (ArithmeticKt.add(key, key) + i2));
          i2 = CacheLoadTask.add(i2, 1);
        }
        String str2 = (String) lookupEclairifiableMethod.execute(141970, new String(temp, 0, i2));
        String str3 = (String) lookupEclairifiableMethod.execute(76741,
            TextDecoder2.decode("", (short) (KeyState.key() ^ 0x2b13)));
        short key2 = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -22126);
        int[] temp2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i3 = 0;
        while (cursor2.hasNext()) {
          int next2 = cursor2.nextChar();
          CodePointCategory charCategory2 = CodePointCategory.of(next2);
          int byteLength2 = charCategory2.byteLength(next2);
          temp2[i3] = charCategory2.toCodePoint(IntMath.add(key2, i3) + byteLength2);
          i3 = ArithmeticKt.add(i3, 1);
        }
        String str4 = (String) lookupEclairifiableMethod.execute(203362, new String(temp2, 0, i3));
        short key3 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 27557);
        short key4 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 1215);
        int[] temp3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i4 = 0;
        while (cursor3.hasNext()) {
          int next3 = cursor3.nextChar();
          CodePointCategory charCategory3 = CodePointCategory.of(next3);
          temp3[i4] = charCategory3.toCodePoint(charCategory3.byteLength(next3) - IntMath.add(key3, i4) - key4);
          i4++;
        }
        // Argument order fixes field order: the lookups feed name, label, subtitle, url, iconUri,
        // mimeType and extras in turn.
        return new ShareTarget(str, str2, str3, str4,
            (String) lookupEclairifiableMethod.execute(349168, new String(temp3, 0, i4)),
            (String) lookupEclairifiableMethod.execute(345331,
                ResourceKeyDecoder.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -2001),
                    (short) ViewStyle.mix(RandomSource3.nextInt(), -14108))),
            (String) lookupEclairifiableMethod.execute(88252,
                ExtraKeyDecoder.decode("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 24938),
                    (short) ForwardingCollection.xor(RandomSource.nextInt(), 3997))));
      case 8:
        // Static access to the name of the ShareTarget passed as the first argument.
        return ((ShareTarget) input[0]).name;
    }
    return null;
  }

  private Object invokeDispatch(int i, Object... input) {
    // Cases 1 to 4 return name, subtitle, url and mimeType; label, iconUri and extras have no
    // getter case here.
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        return name;
      case 2:
        return subtitle;
      case 3:
        return url;
      case 4:
        return mimeType;
      case 1749:
        Object obj = input[0];
        if (obj instanceof ShareTarget) {
          ShareTarget shareTarget = (ShareTarget) obj;
          // Requires every one of the seven fields to match through
          // NotificationDimens18.dispatchEquals; && stops at the first mismatch.
          return (Boolean) NotificationDimens18.dispatchEquals(111275, name, shareTarget.name) && (Boolean) NotificationDimens18.dispatchEquals(111275, label, shareTarget.label) && (Boolean) NotificationDimens18.dispatchEquals(111275, subtitle, shareTarget.subtitle) && (Boolean) NotificationDimens18.dispatchEquals(111275, url, shareTarget.url) && (Boolean) NotificationDimens18.dispatchEquals(111275, iconUri, shareTarget.iconUri) && (Boolean) NotificationDimens18.dispatchEquals(111275, mimeType, shareTarget.mimeType) && (Boolean) NotificationDimens18.dispatchEquals(111275, extras, shareTarget.extras);
        }
        // Any non-ShareTarget argument, including null, is unequal.
        return false;
      case 2175:
        // Hashes the same seven fields that equality compares, so equal targets get equal hash
        // codes; Arrays.hashCode accepts null fields.
        return Arrays.hashCode(new Object[]{name, label, subtitle, url, iconUri, mimeType, extras});
      case 3460:
        // toString starts an EventLog from this object and chains one call per field, each with a
        // runtime-built key, then renders the final log.
        EventLog obj2 = (EventLog) IntStreamIterable.wrapObject(207200, this);
        String str = name;
        EventLog obj3 = (EventLog) obj2.dispatch(276265,
            FieldDecoder.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x74ac)), str);
        String str2 = label;
        int seed1 = RandomSource3.nextInt();
        int seed2 = RandomSource3.nextInt();
        EventLog obj4 = (EventLog) obj3.dispatch(353005,
            ContentChangeObserver.decode("", (short) (~-4490 & seed1 | ~seed1 & ~0x1189),
                (short) (~-8237 & seed2 | ~seed2 & ~0x202c)), str2);
        String str3 = subtitle;
        EventLog obj5 = (EventLog) obj4.dispatch(88252,
            StringDecoder7.decodeString("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -4889)), str3);
        String str4 = iconUri;
        int seed3 = RandomSource3.nextInt();
        EventLog obj6 = (EventLog) obj5.dispatch(379864,
            KeyDecoder.decode("", (short) ((seed3 | 0xffff8238) & (~seed3 | ~-32200))), str4);
        String str5 = mimeType;
        EventLog obj7 = (EventLog) obj6.dispatch(249406,
            LabelDecoder.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 2677)), str5);
        String str6 = extras;
        short key = (short) ViewStyle.mix(KeyState.key(), 17302);
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
          int next = cursor.nextChar();
          CodePointCategory charCategory = CodePointCategory.of(next);
          temp[i2] = charCategory.toCodePoint(charCategory.byteLength(next) - ArithmeticKt.add(key, i2));
          // (a & 1) + (a | 1) equals a + 1, since a & b plus a | b is a + b; e.g. i2 2 gives 0 + 3
          // = 3.
          i2 = (i2 & 1) + (i2 | 1);
        }
        return ((EventLog) obj7.dispatch(295450, new String(temp, 0, i2), str6)).toString();
    }
    return null;
  }

  public Object dispatch(int arg, Object... args) {
    return invokeDispatch(arg, args);
  }

  @Override
  public boolean equals(Object obj) {
    // Equality, hashing and toString all go through invokeDispatch, so their codes must reduce to
    // the 1749, 2175 and 3460 cases to get these results.
    return ((Boolean) invokeDispatch(324057, obj)).booleanValue();
  }

  @Override
  public int hashCode() {
    return ((Integer) invokeDispatch(305298)).intValue();
  }

  @Override
  public String toString() {
    return (String) invokeDispatch(49504);
  }
}
