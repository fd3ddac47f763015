/*
 * Mutable builder for a session configuration record. Each setter case stores one argument and
 * returns this for chaining, and the title, url and callback setters reject null with a
 * NullPointerException. The build case collects the name of every required field that is still
 * null and throws IllegalStateException listing them. Otherwise it passes all eleven fields into a
 * new SyncRecord. A private constructor instead fills the fields from slot lookups on an
 * AutoValueBase.
 */
package app.core;

@KeepMarker4
public final class SessionConfig3 extends ActionRequest {

  public String title;
  public String url;
  /**
   * Fields are boxed so null can mean not set; title, url, timeoutMillis, enabled, callback and
   * retryCount must be set before building, while expiresAt, scheduler, retryPolicy, store and
   * items may stay null.
   */
  public Long timeoutMillis;
  public Long expiresAt;
  public Boolean enabled;
  public DispatchValue2 callback;
  public DispatchBase22 scheduler;
  public DispatchHolder2 retryPolicy;
  public DispatchValue4 store;
  @KeepMarker4
  public ReadOnlyList2<ValueHolder13> items;
  public Integer retryCount;

  public SessionConfig3() {}

  /**
   * timeoutMillis, enabled and retryCount are unboxed here, so a null from any of those three
   * slots throws NullPointerException; the other slots may yield null.
   */
  private SessionConfig3(AutoValueBase base) {
    title = (String) base.dispatch(130463);
    url = (String) base.dispatch(191857);
    timeoutMillis = ((Long) base.dispatch(333828)).longValue();
    expiresAt = (Long) base.dispatch(299289);
    enabled = ((Boolean) base.dispatch(23033)).booleanValue();
    callback = (DispatchValue2) base.dispatch(291613);
    scheduler = (DispatchBase22) base.dispatch(122794);
    retryPolicy = (DispatchHolder2) base.dispatch(379871);
    store = (DispatchValue4) base.dispatch(337658);
    items = (ReadOnlyList2) base.dispatch(299290);
    retryCount = ((Integer) base.dispatch(65235)).intValue();
  }

  /**
   * The tag argument is ignored; this overload only exposes the private constructor.
   */
  public SessionConfig3(AutoValueBase base, AccessMarker tag) {
    this(base);
  }

  /** Throws an {@link IllegalArgumentException} when the first argument is null. */
  public static Object dispatchStatic(int slot, Object... args) {
    switch (slot % (0x4f9f5f50 ^ RuntimeKey.key())) {
      case 17:
        {
          // A non-null argument returns null at once; only a null one reaches the throw below.
          if ((Object) args[0] != null) return null;
          int seed = MaskSeed.value();
          short key = (short) (~5719 & seed | ~seed & 0x1657);
          int[] codes = new int["".length()];
          CodePointCursor cursor = new CodePointCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.decode(codePoint);
            int sum = key;
            int carry = key;
            // adds the key to itself with carries instead of the + operator
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            // Since sum is 2 * key after the carry loop, (sum & key) + (sum | key) equals 3 * key,
            // so each code point is shifted down by 3 * key plus its position; for example key 2
            // at index 1 gives a shift of 7.
            codes[index] = codec.encode(offset - IntMath.add((sum & key) + (sum | key), index));
            // (index & 1) + (index | 1) equals index + 1; for example 4 becomes 0 + 5 = 5.
            index = (index & 1) + (index | 1);
          }
          String errorMsg = new String(codes, 0, index);
          throw new IllegalArgumentException(errorMsg);
        }
      default:
        return null;
    }
  }

  private Object buildConfig(int slot, Object... args) {
    switch (slot % (0x4f9f5f50 ^ RuntimeKey.key())) {
      case 1:
        {
          // collects the names of the required values that are still missing
          String title = this.title;
          String missing = "";
          // Names are appended in field order, so the message lists missing fields from title
          // through retryCount.
          if (title == null) {
            int seed = SaltSeed.value();
            int seed2 = SaltSeed.value();
            missing = "" + PairKeyDecoder.decode("",
                (short) ((seed | 0xffffe894) & (~seed | ~-5996)), (short) (~-24527 & seed2 | ~seed2 & ~0x5fce));
          }
          if (url == null) {
            StringBuilder builder = new StringBuilder().append(missing);
            int seed = ShiftSeed.value();
            // (seed | 0x2252) & (~seed | ~8786) equals seed XOR 0x2252, because 8786 is 0x2252.
            short key = (short) ((seed | 0x2252) & (~seed | ~8786));
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.of(codePoint);
              int offset = codec.decode(codePoint);
              // Each code point is shifted up by 3 * key plus its position.
              codes[index] = codec.encode(IntOps.add(IntOps.add(IntMath.add(key, key) + key, index), offset));
              index = IntOps.add(index, 1);
            }
            missing = builder.append(new String(codes, 0, index)).toString();
          }
          if (timeoutMillis == null) {
            int seed = MaskSeed.value();
            missing = missing + SingleKeyDecoder.decode("", (short) (~25746 & seed | ~seed & 0x6492));
          }
          if (this.enabled == null) {
            StringBuilder builder = new StringBuilder().append(missing);
            short key = (short) BitMix.mix(RuntimeKey.key(), 1043);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.of(codePoint);
              int offset = codec.decode(codePoint);
              // The carry loop adds index to 2 * key without using +, so each code point is
              // shifted down by 2 * key + index; for example key 5 at index 2 gives a shift of 12.
              int shift = IntMath.add(key, key);
              int carry = index;
              while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
              }
              codes[index] = codec.encode(offset - shift);
              index = (index & 1) + (index | 1);
            }
            missing = builder.append(new String(codes, 0, index)).toString();
          }
          if (callback == null) {
            int seed = ShiftSeed.value();
            missing = missing + OneKeyDecoder.decode("", (short) ((seed | 0x6d63) & (~seed | ~28003)));
          }
          if (retryCount == null) {
            StringBuilder builder = new StringBuilder().append(missing);
            // The key is the seed XORed with the constant and then truncated to 16 bits.
            short key = (short) (SaltSeed.value() ^ 0xfffff054);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.of(codePoint);
              codes[index] = codec.encode(IntOps.add(key + index, codec.decode(codePoint)));
              index++;
            }
            missing = builder.append(new String(codes, 0, index)).toString();
          }
          // Any missing name aborts the build, so no record is ever made from a partly filled
          // builder.
          if (!missing.isEmpty()) {
            String message = DualKeyDecoder.decode("", (short) BitMix.mix(RuntimeKey.key(), 21878),
                (short) (RuntimeKey.key() ^ 0x6b5a)) + missing;
            throw new IllegalStateException(message);
          }
          // Optional fields are passed on as they are, including null.
          return new SyncRecord(
              title, url, timeoutMillis, expiresAt, this.enabled, callback, scheduler, retryPolicy,
              store, items, retryCount, null);
        }
      case 2:
        {
          // Null is rejected before the assignment, so the previous callback stays in place when
          // this throws.
          DispatchValue2 callback = (DispatchValue2) args[0];
          if (callback == null) {
            int seed = ShiftSeed.value();
            String message = TwinKeyDecoder.decode("", (short) ((seed | 0xe8f) & (~seed | ~3727)),
                (short) BitMix.mix(ShiftSeed.value(), 3159));
            throw new NullPointerException(message);
          }
          this.callback = callback;
          return this;
        }
      case 3:
        // The argument is unboxed, so null throws NullPointerException here instead of clearing
        // the field; the same holds for retryCount and timeoutMillis.
        this.enabled = ((Boolean) ((Object[]) args)[0]).booleanValue();
        return this;
      case 4:
        store = (DispatchValue4) ((Object[]) args)[0];
        return this;
      case 5:
        // Unlike timeoutMillis, expiresAt is stored boxed, so passing null clears it.
        expiresAt = (Long) ((Object[]) args)[0];
        return this;
      case 6:
        {
          items = (ReadOnlyList2<ValueHolder13>) ((Object[]) args)[0];
          return this;
        }
      case 7:
        {
          String title = (String) args[0];
          if (title == null) {
            short key = (short) BitMix.mix(ShiftSeed.value(), 11131);
            int seed = ShiftSeed.value();
            String message = DoubleKeyDecoder.decode("", key, (short) ((seed | 0x519c) & (~seed | ~20892)));
            throw new NullPointerException(message);
          }
          this.title = title;
          return this;
        }
      case 8:
        this.retryCount = ((Integer) ((Object[]) args)[0]).intValue();
        return this;
      case 9:
        {
          String url = (String) ((Object[]) args)[0];
          // A non-null URL is stored at once; null falls through to build a message and throw
          // NullPointerException.
          if ((url) != null) {
            this.url = (String) url;
            return this;
          }
          short key = (short) (SaltSeed.value() ^ 0xffffab5a);
          int[] codes = new int["".length()];
          CodePointCursor cursor = new CodePointCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.decode(codePoint);
            // The shift is 3 * key, and (shift & index) + (shift | index) equals shift + index.
            int shift = IntSum.add(IntOps.add(key, key), key);
            codes[index] = codec.encode(offset - ((shift & index) + (shift | index)));
            index = IntMath.add(index, 1);
          }
          String errorMsg = new String(codes, 0, index);
          throw new NullPointerException(errorMsg);
        }
      case 10:
        this.retryPolicy = (DispatchHolder2) ((Object[]) args)[0];
        return this;
      case 11:
        this.timeoutMillis = ((Long) ((Object[]) args)[0]).longValue();
        return this;
      case 12:
        this.scheduler = (DispatchBase22) ((Object[]) args)[0];
        return this;
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int slot, Object... args) {
    return buildConfig(slot, args);
  }
}
