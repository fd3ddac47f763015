/*
 * Collects event fields one at a time and turns them into a MediaItemInfo. Each setter case of
 * dispatch stores one argument and returns this, so calls can chain. The build case appends a
 * decoded fragment for each of location, startTime and endTime that is null, and builds only when
 * nothing was appended; otherwise it throws IllegalStateException. The private constructor copies
 * every field from a Condition2 by calling its invoke selectors.
 */
package app.core;

@Keep2
public final class EventBuilder2 extends ValueBase3 {

  public String name;

  public Kind4 location;

  public String tag;

  public String description;

  /**
   * Boxed so that null can mark a time that was never set, which the build case checks.
   */
  public Long startTime;

  public Long endTime;

  public String label;

  private Object dispatch(int _i, Object... _arguments){
    // The selector is taken modulo a value mixed from KeyState.key(), so the case reached depends
    // on that key as well as on _i.
    int _flags = _i % (0x4f9f5f50 ^ KeyState.key());

    switch (_flags) {
      case 1:
        {
          String _s = "";

          if (this.location == null) {
            _s = "" + StringDecoder.decode("",
                (short) KeyMix.xor(RandomSeeds.nextSeed(), 21596));
          }

          if (this.startTime == null) {
            StringBuilder builder = new StringBuilder().append(_s);
            short seed = (short) (RandomSeeds.nextSeed() ^ 0x7940);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            // Each output value is the source value plus twice the seed plus its position; with
            // seed 3, the code point at position 1 gains 7.
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              chars[count] = codec.fromValue(Arith.add(seed, seed) + count + value);
              count++;
            }
            _s = builder.append(new String(chars, 0, count)).toString();
          }

          if (this.endTime == null) {
            StringBuilder builder = new StringBuilder().append(_s);
            short seed = (short) (RandomSource.nextInt() ^ -1283);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              chars[count] = codec.fromValue(value - (Arith.add(seed, seed) + count));
              count = Arith.add(count, 1);
            }
            _s = builder.append(new String(chars, 0, count)).toString();
          }

          // An empty _s is the only path that builds; the MediaItemInfo gets the current fields
          // and null as its last argument.
          if (_s.isEmpty()) {
            Object _result8 =

                new MediaItemInfo(this.name,
                    this.location, this.tag,
                    this.description,
                    this.startTime,
                    this.endTime,
                    this.label,
                    null);

            MediaItemInfo _updateMediaItemInfo =
                (MediaItemInfo)
                    _result8
                ;

            return _updateMediaItemInfo;
          }

          // The message is a decoded prefix followed by every collected fragment, so one exception
          // covers all the null fields found.
          StringBuilder builder = new StringBuilder();
          short seed = (short) (KeySource.value() ^ 32280);
          int[] chars = new int["".length()];
          CodePointCursor cursor = new CodePointCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = codec.fromValue(codec.toValue(codePoint) - IntOps.add(seed, count));
            count = Arith.add(count, 1);
          }
          String message = builder.append(new String(chars, 0, count)).append(_s).toString();
          throw new IllegalStateException(message);
        }

      case 2:
        {
          // Each setter case casts _arguments[0] to the field's type, so an argument of another
          // type fails with ClassCastException.
          String tag_ = (String) _arguments[0];

          this.tag = tag_;

          return this;
        }

      case 3:
        {
          // Assigning to a primitive long unboxes the argument, so a null Long throws
          // NullPointerException and cannot clear startTime.
          long startTime_ = (Long) _arguments[0];

          this.startTime = startTime_;

          return this;
        }

      case 4:
        {
          String name_ = (String) _arguments[0];

          this.name = name_;

          return this;
        }

      case 5:
        {
          String label_ = (String) _arguments[0];

          this.label = label_;

          return this;
        }

      case 6:
        {
          String description_ = (String) _arguments[0];

          this.description = description_;

          return this;
        }

      case 7:
        {
          Kind4 location_ =
              (Kind4)
                  _arguments[0]
              ;

          // Location is the only setter that rejects null; it throws NullPointerException with a
          // decoded message.
          if (location_ == null) {
            short seed = (short) (RandomSource.nextInt() ^ -4418);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              chars[count] = codec.fromValue(IntOps.add(IntOps.add(seed, count), value));
              count = Arith.add(count, 1);
            }
            throw new NullPointerException(new String(chars, 0, count));
          }

          this.location = location_;

          return this;
        }

      case 8:
        {
          long endTime_ = (Long) _arguments[0];

          this.endTime = endTime_;

          return this;
        }

      default:
    }

    return null;
  }

  @Override
  public Object invoke(int _i, Object... _arguments){
    return dispatch(_i, _arguments);
  }

  /**
   * Static counterpart of dispatch with its own case table. It returns null for any selector whose
   * reduced value is not 12.
   */
  public static Object dispatchStatic(int _i, Object... _arguments){
    int _flags = _i % (0x4f9f5f50 ^ KeyState.key());

    switch (_flags) {
      case 12:
        {
          return
              IndexCheck.
                  and(((Byte) _arguments[0]).byteValue(),
                      ((Integer) _arguments[1]).intValue());
        }

      default:
        return null;
    }
  }

  /**
   * Each field is read through a different selector. The two times are unboxed, so a null Long
   * from condition makes construction throw NullPointerException.
   */
  private EventBuilder2(Condition2 condition) {
    this.name = (String) condition.invoke(195690);
    this.location = (Kind4) condition.invoke(164997);
    this.tag = (String) condition.invoke(207199);
    this.description = (String) condition.invoke(61397);
    Object _result =
        condition.invoke(26861);
    this.startTime =
        ((Long)
            _result).longValue();
    Object _result2 =
        condition.invoke(99769);
    this.endTime =
        ((Long)
            _result2).longValue();
    this.label = (String) condition.invoke(49885);
  }

  /**
   * Leaves every field null, so location, startTime and endTime must be set before the build case
   * succeeds.
   */
  public EventBuilder2() {}

  /**
   * The RangeCheck argument is ignored; this form only delegates to the private constructor.
   */
  public EventBuilder2(Condition2 condition, RangeCheck da) {
    this(condition);
  }
}
