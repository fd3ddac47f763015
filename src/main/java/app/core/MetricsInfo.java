/*
 * Immutable value holding two ints, an ActionKind and a double ratio. Equality, hashing and the
 * string form are all computed by one private handler. equals, hashCode and toString each pass a
 * fixed code to that handler, which reduces the code modulo a key-derived value and switches on
 * the remainder. Further cases return individual fields or a ValueBuilder2 over this instance, and
 * are reached through the public dispatch.
 */
package app.core;

@KeepMarker4
public final class MetricsInfo extends ValueBase4 {

  public final ActionKind type;
  public final int first;
  public final int second;
  public final double ratio;

  private MetricsInfo(final int first, final int second, final ActionKind type, final double ratio) {
    this.first = first;
    this.second = second;
    this.type = type;
    this.ratio = ratio;
  }

  /**
   * The trailing byte is ignored; it only gives this public constructor a signature distinct from
   * the private one it delegates to.
   */
  public MetricsInfo(final int first, final int second, final ActionKind type, final double ratio,
      final byte marker) {
    this(first, second, type, ratio);
  }

  private Object handle(final int code, final Object... args) {
    Object result;
    // The remainder of the code modulo a value derived from KeyState.key() selects the case, so
    // callers pass codes chosen to land on the branch they need.
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 1749:
        final Object other = (Object) args[0];
        // Equal when other is this same object, or when it is a ValueBase4 whose dispatch answers
        // match all four fields. The ratio is compared by its long bit pattern, so NaN equals NaN
        // while 0.0 and -0.0 differ.
        result = other == this || (other instanceof ValueBase4 base && (this.first
            == ((Integer) base.dispatch(30697)).intValue() && this.second == ((Integer) base.dispatch(26861)).intValue()
            && (this.type.equals((ActionKind) base.dispatch(253246)) && Double.doubleToLongBits(
            this.ratio) == Double.doubleToLongBits(((Double) base.dispatch(145809)).doubleValue()))));
        {
          break;
        }
      case 2175:
        // Folds the fields with multiplier 1000003 in the order first, second, type, ratio,
        // letting int overflow wrap. The double is reduced to an int by XOR-ing its high 32 bits
        // with its low 32 bits, consistent with the bitwise comparison used for equality.
        result = ((((this.first ^ 1000003) * 1000003 ^ this.second) * 1000003 ^ this.type.hashCode())
            * 1000003) ^ (int) (Double.doubleToLongBits(this.ratio) >>> 32 ^ Double.doubleToLongBits(
            this.ratio));
        {
          break;
        }
      case 3460:
        // The prefix and suffix are each built by shifting every code point of a source string by
        // a key plus its index and re-encoding it through GlyphCodec.
        final short prefixKey = (short) Blender.blend(RandomSeeds.nextSeed(), 3021);
        final int[] prefixCodes = new int["".length()];
        final CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
          final int codePoint = prefixReader.next();
          final GlyphCodec codec = GlyphCodec.of(codePoint);
          prefixCodes[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(codePoint));
          prefixLength++;
        }
        final int firstSeed = KeyState.key();
        // Three separators are decoded, each with its own key, and they are placed between the
        // fields in the result below.
        final String firstSeparator = ProviderHolder9.decode("", (short) (~22517 & firstSeed | ~firstSeed & 0x57f5),
            (short) Merger.merge(KeyState.key(), 12474));
        final short secondKey = (short) Blender.blend(RandomSource3.nextInt(), -8903);
        final int secondSeed = RandomSource3.nextInt();
        final String secondSeparator = ClearFieldTask.decodeString("", secondKey,
            (short) (~-26867 & secondSeed | ~secondSeed & ~0x68f2));
        final short thirdKey = (short) Blender.blend(RandomSeeds.nextSeed(), 17934);
        final int thirdSeed = RandomSeeds.nextSeed();
        final String thirdSeparator = TextCodecKt.decodeString("", thirdKey,
            (short) ((thirdSeed | 0x2171) & (~thirdSeed | ~8561)));
        final short suffixKey = (short) Merger.merge(KeyState.key(), 18709);
        final int[] suffixCodes = new int["".length()];
        final CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
          final int codePoint = suffixReader.next();
          final GlyphCodec codec = GlyphCodec.of(codePoint);
          suffixCodes[suffixLength] = codec.fromValue(codec.toValue(codePoint)
              - Adder.add(Combiner.combine(Mixer.mix(suffixKey, suffixKey), suffixKey), suffixLength));
          suffixLength = Adder.add(suffixLength, 1);
        }
        // The order is prefix, first, separator, second, separator, type, separator, ratio,
        // suffix; ratio uses Java's default double formatting, so 0.5 appears as 0.5.
        result = new String(prefixCodes, 0, prefixLength) + this.first +
            firstSeparator +
            this.second +
            secondSeparator +
            this.type +
            thirdSeparator +
            this.ratio +
            new String(suffixCodes, 0, suffixLength);
        {
          break;
        }
      case 5:
        // Returns a new ValueBuilder2 constructed with this instance and a zero byte.
        result = new ValueBuilder2(this, (byte) 0);
        {
          break;
        }
      case 1:
        // The field cases box their primitives, so callers unbox the returned Integer or Double.
        result = this.first;
        {
          break;
        }
      case 2:
        result = this.second;
        {
          break;
        }
      case 3:
        result = this.ratio;
        {
          break;
        }
      case 4:
        result = this.type;
        {
          break;
        }
      default:
        result = null;
    }
    return result;
  }

  @Override
  public Object dispatch(final int code, final Object... args) {
    return this.handle(code, args);
  }

  @Override
  public final boolean equals(final Object obj) {
    // Unboxes the handler's result, so the code must select the equality case or the cast fails
    // here.
    return (boolean) this.handle(373938, obj);
  }

  @Override
  public final int hashCode() {
    return (int) this.handle(59730);
  }

  @Override
  public final String toString() {
    return (String) this.handle(130081);
  }
}
