/*
 * Builder that collects six required values and two optional ones through the setter cases of
 * dispatch, then checks them and builds a ConnectionInfo2 in case 1. It can start empty or be
 * filled from an EncodingConfig by reads with fixed ids. Each setter returns this so calls can
 * chain. The required string setters reject null at once, and case 1 reports every required field
 * still unset in one IllegalStateException. Cases are picked by the method id modulo a divisor
 * derived from the key.
 */
package app.core;

@KeepMarker4
public final class ResultBuilder2 extends AutoValueBase2 {

   /**
    * Optional; it may stay null and is passed to the result as it is.
    */
   public AutoValueBase options;
   public String category;
   /**
    * Optional like options; null is passed on unchanged.
    */
   public DispatchValue6 handler;
   public String subText;
   public String summary;
   /**
    * Boxed so that null can mean unset; case 1 treats null as missing.
    */
   public Integer count;
   public String mainText;
   public String tag;

   public ResultBuilder2() {
   }

   /**
    * Copies all eight values by reading fixed ids from the config. If the count read returns null,
    * unboxing throws NullPointerException. The string reads are not checked here, so nulls are
    * caught only when building.
    */
   private ResultBuilder2(EncodingConfig builder) {
      this.mainText = (String) builder.dispatch(287782);
      this.subText = (String) builder.dispatch(295452);
      this.count = ((Integer) builder.dispatch(306966)).intValue();
      this.tag = (String) builder.dispatch(53722);
      this.category = (String) builder.dispatch(349168);
      this.summary = (String) builder.dispatch(161156);
      this.options = (AutoValueBase) builder.dispatch(7682);
      this.handler = (DispatchValue6) builder.dispatch(141974);
   }

   /**
    * Public entry that ignores the token and delegates to the private copying constructor.
    */
   public ResultBuilder2(EncodingConfig builder, AccessMarker token) {
      this(builder);
   }

   /**
    * Case 13 widens the Float argument to double and passes it, with a fixed id, to
    * CountingSource; a null argument throws NullPointerException when unboxed.
    */
   public static Object dispatchStatic(int methodId, Object... args) {
      switch(methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 13:
                return ((Integer)
                        CountingSource.toClampedInt(122786, (double) (Float) args[0])).intValue();
         default:
            return null;
      }
   }

   @Override public java.lang.Object dispatch(int methodId, java.lang.Object... args) {
      switch(methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            // Build step: mainText, subText, count, tag, category and summary are required, and
            // options and handler may be null. On success the result gets the eight values in
            // field order, with count unboxed.
            case 1: {
                String message = mainText;
                // Collects the decoded names of all unset fields.
                String missing = "";
                // Each unset field appends its own label in field order. With only count and tag
                // unset, for example, their two labels appear in that order.
                if (message == null) {
                    StringBuilder builder = new StringBuilder().append("");
                    short base = (short) (KeyState.key() ^ 0x253);
                    short mask = (short) ViewStyle.mix(KeyState.key(), 9273);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        chars[index] = codec.fromCode(PlusOps.add(codec.toCode(ch) - PlusOps.add(base, index), mask));
                        index = SumOps.add(index, 1);
                    }
                    missing = builder.append(new String(chars, 0, index)).toString();
                }
                if (subText == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    short base = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -291);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int offset = base + base + base;
                        chars[index] = codec.fromCode(code - PlusOps.add(offset, index));
                        index = SumOps.add(index, 1);
                    }
                    missing = builder.append(new String(chars, 0, index)).toString();
                }
                if (count == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    short base = (short) (KeyState.key() ^ 0xa0e);
                    short mask = (short) ViewStyle.mix(KeyState.key(), 13975);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        chars[index] = codec.fromCode(PlusOps.add(base, index) + code - mask);
                        index = AddOps.add(index, 1);
                    }
                    missing = builder.append(new String(chars, 0, index)).toString();
                }
                if (tag == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    short base = (short) (KeyState.key() ^ 0x28f8);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        chars[index] = codec.fromCode(PlusOps.add(PlusOps.add(PlusOps.add(base, base), base), index) + code);
                        index = index + 1;
                    }
                    missing = builder.append(new String(chars, 0, index)).toString();
                }
                if (category == null) {
                    int seed = KeyState.key();
                    missing = missing + LabelDecoder.decodeString("", (short) (seed ^ 0x18c0));
                }
                if (summary == null) {
                    int seed = KeyState.key();
                    missing = missing + TextDecoder.decodeString("", (short) (seed ^ 0x28a6));
                }
                // All labels are reported at once, after a shared prefix, so the caller sees every
                // missing field in one failure.
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(
                            ProviderHolder.decode(
                                            "",
                                            (short) ViewStyle.mix(RandomSeeds.nextSeed(), 12131))
                                    + missing);
                }
                // The last constructor argument is always passed as null.
                return new ConnectionInfo2(
                        this.mainText,
                        this.subText,
                        this.count.intValue(),
                        this.tag,
                        this.category,
                        this.summary,
                        this.options,
                        this.handler,
                        null);
            }
            // Sets category. Null is rejected before anything is stored, so an earlier value is
            // kept.
            case 2: {
                String str = (String) args[0];
                if (str == null) {
                    throw new NullPointerException(StringDecoder3.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 821)));
                }
                category = str;
                return this;
            }
            // Sets summary, with the same null rule; the message text is built only on the failing
            // path.
            case 3: {
                java.lang.String str2 = (java.lang.String) args[0];
                if (str2 != null) {
                    this.summary = str2;
                    return this;
                }
                short base = (short) (RandomSource3.nextInt() ^ 0xffff9eeb);
                short mask = (short) (RandomSource3.nextInt() ^ 0xffff9059);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    chars[index] = codec.fromCode(codec.toCode(ch) - (base + index) - mask);
                    index = PlusOps.add(index, 1);
                }
                java.lang.String decodeString8 = new String(chars, 0, index);
                throw new NullPointerException(decodeString8);
            }
            // Sets subText, with the same null rule.
            case 4: {
                java.lang.String str3 = (java.lang.String) args[0];
                if (str3 == null) {
                    short first = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 18828);
                    int seed = RandomSeeds.nextSeed();
                    java.lang.String decodeString9 =
                            Capabilities.decode(
                                    "",
                                    first,
                                    (short) (seed ^ 0x4c1a));
                    throw new NullPointerException(decodeString9);
                }
                this.subText = str3;
                return this;
            }
            // Sets tag, with the same null rule.
            case 5: {
                java.lang.String str4 = (java.lang.String) args[0];
                if (str4 == null) {
                    int seed = RandomSource3.nextInt();
                    java.lang.String decodeString5 =
                            TextCodecKt.decodeString(
                                    "",
                                    (short) (seed ^ 0xfffff8db),
                                    (short) (RandomSource3.nextInt() ^ 0xffff8d35));
                    throw new NullPointerException(decodeString5);
                }
                tag = str4;
                return this;
            }
            // The handler is optional, so null is stored as given.
            case 6: {
                DispatchValue6 handler = (DispatchValue6) args[0];
                this.handler = handler;
                return this;
            }
            // The Integer is unboxed and boxed again; a null argument throws NullPointerException.
            case 7:
                this.count = ((Integer) args[0]).intValue();
                return this;
            // Sets mainText, with the same null rule.
            case 8: {
                java.lang.String str5 = (java.lang.String) args[0];
                if (str5 != null) {
                    mainText = str5;
                    return this;
                }
                short base = (short) (KeyState.key() ^ 0x21d7);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int offset = SumOps.add(SumOps.add(base, base), base);
                    chars[index] = codec.fromCode(code - (offset + index));
                    index = SumOps.add(index, 1);
                }
                java.lang.String decodeString = new String(chars, 0, index);
                throw new NullPointerException(decodeString);
            }
            // Options are optional, so null is stored as given.
            case 9: {
                AutoValueBase options = (AutoValueBase) args[0];
                this.options = options;
                return this;
            }
            // Any other remainder returns null instead of this, so a caller chaining on the result
            // gets null.
            default:
                return null;
      }
   }
}
