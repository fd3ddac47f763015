/*
 * Holds a config entry and an options value as an immutable Payload2. Its equals, hashCode and
 * toString each route a fixed opcode through the private dispatch method, with null fields handled
 * in every comparison and hash. A static method separately reports a ViewGroup's layout mode,
 * falling back to zero on older Android versions.
 */
package app.core;

import android.os.Build;
import android.view.ViewGroup;

@KeepMarker4
public final class ViewConfig extends Payload2 {
  public final ConfigEntry config;

  public final DispatchValue8 options;

  /**
   * Returns group.getLayoutMode() boxed as Integer when SDK_INT is at least 18, otherwise 0, so
   * callers get a value on any API level.
   */
  public static Object layoutModeOf(int _opcode, Object... _par1) {
    switch (_opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 4:
        ViewGroup group = (ViewGroup)_par1[0];
        return Integer.valueOf(Build.VERSION.SDK_INT >= 18 ? group.getLayoutMode() : 0);
      default:
        return null;
    }
  }
  public ViewConfig(ConfigEntry config, DispatchValue8 options,
      PreferenceWriter2 list) { this.config = config; this.options =
      options; }
  @Override public boolean equals(Object _par) { return (Boolean) dispatch(320220, _par); }
  @Override public int hashCode() { return (Integer) dispatch(378201); }
  @Override public String toString() { return (String) dispatch(229843); }

  private Object dispatch(int _opcode, Object... _par1) {
    switch (_opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1749:
        // Identity short-circuits before any field comparison.
        if (_par1[0] == this) return Boolean.valueOf(true);
        if (_par1[0] instanceof Payload2) {
          // Each field counts as equal when both are null or when equals holds, so two instances
          // with null config and equal options compare equal.
          return Boolean.valueOf((config == null ? ((ViewConfig) _par1[0]).config
                  == null : config.equals(((ViewConfig) _par1[0]).config))
                  && (options == null ? ((ViewConfig) _par1[0]).options
                  == null : options.equals(((ViewConfig) _par1[0]).options)));
        }

        return Boolean.valueOf(false);
      case 1:
        return options;
      case 2:
        return config;
      case 2175: {
        int configHash = config == null ? 0 : config.hashCode();
        // The bitwise form equals configHash XOR 1000003; for configHash 1 that gives 1000002,
        // which is multiplied by 1000003 with int overflow wrapping before the options hash is
        // XORed in.
        int mixed = (~1000003 & configHash | ~configHash & 0xf4243) * 1000003;
        return PrefixFilteredLines.xor(mixed, options != null ? options.hashCode() : 0);
      }
      case 3460: {
        StringBuilder builder = new StringBuilder();
        int firstSeed = KeyState.key();
        builder.append(ContentChangeObserver.decode("",
            (short)(~30416 & firstSeed | ~firstSeed & 0x76d0),
            (short)KeyMixer.xor(KeyState.key(), 4192))).append(config);
        int secondSeed = RandomSource3.nextInt();
        builder.append(StringDecoder7.decodeString("",
            (short)(~-2669 & secondSeed | ~secondSeed & ~0xa6c))).append(options);
        // Decodes the closing text of toString character by character from the CharMapper tables.
        short key = (short)ViewStyle.mix(RandomSource3.nextInt(), -421);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper table = CharMapper.forCodePoint(codePoint);
          int index = table.indexOf(codePoint);
          int doubled = key;
          int carry = key;
          // Adds the key to itself bit by bit.
          while (carry != 0) {
            int sum = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = sum;
          }
          // (doubled & length) + (doubled | length) equals doubled + length, so the lookup index
          // is the table index plus twice the key plus the position.
          codes[length] = table.charAt(IntMath.add((doubled & length) + (doubled | length), index));
          length = Arith.sum(length, 1);
        }
        return builder.append(new String(codes, 0, length)).toString();
      }
      default:
        return null;
    }
  }
  @Override
  public Object invoke(int _opcode, Object... _par1) {
    // Public route into the same cases, including the raw field reads.
    return dispatch(_opcode, _par1);
  }
}
