/*
 * Represents a key made of an owner and a token. It is built only through the private constructor,
 * which may strip a leading prefix from the token and then requires the result to match a pattern
 * compiled once at class load. Static entry points pass an opcode to dispatchStatic, whose cases
 * either split one string into owner and token or pair a token with a decoded fixed owner.
 * Instance equality, hashing and field reads go through the private dispatch method, which invoke
 * also exposes. Each path picks its case from the opcode's remainder modulo a value derived from
 * KeyState.key().
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class ProviderKey {
  /**
   * Compiled in the static block and shared by every instance to validate the stored token.
   */
  public static final Pattern pattern;

  public final String owner;
  /**
   * Holds the token after any prefix stripping, so equality and hashing compare this stripped
   * form.
   */
  public final String token;
  public final String label;

  static {
    // Decodes the pattern text one code point at a time: each is looked up in its CharMapper table
    // and replaced by the character at its index minus twice the key plus its position.
    short key = (short)PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 14011);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper table = CharMapper.forCodePoint(codePoint);
      int index = table.indexOf(codePoint);
      int offset = IntMath.add(key, key);
      int carry = length;
      // Adds the position to the offset bit by bit.
      while (carry != 0) {
        // For offset 10 and position 3: sum 9, carry 4, then sum 13, carry 0, giving 13.
        int sum = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = sum;
      }
      codes[length] = table.charAt(index - offset);
      length = IntMath.add(length, 1);
    }
    // Compiled once here, so a decoded expression that is not valid regex syntax would make class
    // initialisation fail.
    pattern = Pattern.compile(new String(codes, 0, length));
  }

  private ProviderKey(String owner, String token) {
    String value = token;
    // Only tokens starting with the decoded prefix are rewritten; a null token skips this block
    // and is rejected by the check below.
    if (token != null && token.startsWith(Decoder59.decodeString(
        "", (short)ViewStyle.mix(KeyState.key(), 19778)))) {
      Object[] formatArgs = { owner };
      int seed = RandomSource.nextInt();
      short key = (short)((seed | 0x3aac) & (~seed | ~15020));
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper table = CharMapper.forCodePoint(codePoint);
        int index = table.indexOf(codePoint);
        // Each decoded character sits at the table index plus the key plus its position, shifting
        // the opposite way from the static block.
        int sum = IntMath.add(key, length);
        // Adds the table index to the sum bit by bit.
        while (index != 0) {
          int partial = sum ^ index;
          index = (sum & index) << 1;
          sum = partial;
        }
        codes[length] = table.charAt(sum);
        // Increments length by one using the same carry loop.
        int carry = 1;
        while (carry != 0) {
          int next = length ^ carry;
          carry = (length & carry) << 1;
          length = next;
        }
      }
      // The formatted message is built but not used.
      String.format(new String(codes, 0, length), formatArgs);
      short firstKey = (short)ViewStyle.mix(KeyState.key(), 19604);
      short secondKey = (short)ViewStyle.mix(KeyState.key(), 29341);
      int[] tagCodes = new int["".length()];
      CodePointReader tagReader = new CodePointReader("");
      int tagLength = 0;
      while (tagReader.hasNext()) {
        int codePoint = tagReader.next();
        CharMapper table = CharMapper.forCodePoint(codePoint);
        tagCodes[tagLength] = table.charAt(
            table.indexOf(codePoint) - IntMath.add(firstKey, tagLength) - secondKey);
        tagLength = IntMath.add(tagLength, 1);
      }
      new String(tagCodes, 0, tagLength);

      // Keeps everything after the first eight characters as the value to validate and store.
      value = token.substring(8);
    }

    // Rejects a null value or one the whole pattern does not match (matches, not find), so no
    // instance is built with a failing token; the message formats the offending value and a
    // decoded detail.
    if (value == null || !pattern.matcher(value).matches()) {
      short firstKey = (short)KeyMixer.xor(KeyState.key(), 24391);
      short secondKey = (short)KeyMixer.xor(KeyState.key(), 10891);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper table = CharMapper.forCodePoint(codePoint);
        codes[length] = table.charAt(
            IntMath.add(table.indexOf(codePoint) - Arith.sum(firstKey, length), secondKey));
        length++;
      }
      String detail = new String(codes, 0, length);
      int seed = RandomSource.nextInt();
      throw new IllegalArgumentException(
          String.format(DigitDecoder2.decode("",
              (short)(~20737 & seed | ~seed & 0x5101)),
              value, detail));
    }

    this.token = value;
    this.owner = owner;
    // Sizes the builder for owner plus one plus the token, with String.valueOf counting null as
    // four characters; it appends the original token argument, not the stripped value.
    label = new StringBuilder(Arith.sum(Arith.sum(String.valueOf(owner).length(), 1),
        String.valueOf(token).length())).append(owner).append(
        Anchor8.decodeString("", (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -29649),
            (short)(RandomSource3.nextInt() ^ 0xffffc564))).append(token).toString();
  }

  @KeepMarker4
  @Nullable
  public static ProviderKey parse(String value) {
    // Casts the dispatchStatic result, so a null from any case passes through as the null the
    // annotation allows, while the constructor's IllegalArgumentException propagates.
    return (ProviderKey) dispatchStatic(207203, value);
  }

  public static Object dispatchStatic(int _opcode, Object... _par1) {
    // The divisor is computed from KeyState.key() on every call, so the case taken depends on that
    // runtime value as well as the opcode.
    switch (_opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 5: {
        String value = (String)_par1[0];
        // TextUtils.isEmpty treats both null and the empty string as empty, so neither reaches the
        // split.
        if (TextUtils.isEmpty(value)) {
          return null;
        }

        short firstKey = (short)(RandomSource3.nextInt() ^ 0xffffb6be);
        short secondKey = (short)ViewStyle.mix(RandomSource3.nextInt(), -31965);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper table = CharMapper.forCodePoint(codePoint);
          int index = table.indexOf(codePoint);
          codes[length] = table.charAt(IntMath.add(IntOps.add(firstKey, length), index) - secondKey);
          length = IntOps.add(length, 1);
        }

        // A limit of -1 keeps trailing empty strings, so text ending in the separator still gives
        // two parts with an empty token, which the pattern check then judges.
        String[] parts = value.split(new String(codes, 0, length), -1);

        // Exactly one separator is required; none, or two or more, give a part count other than
        // two and a null result rather than an exception.
        if (parts.length != 2) {
          return null;
        }

        return new ProviderKey(parts[0], parts[1]);
      }
      case 6: {
        String token = (String)_par1[0];
        int seed = RandomSource3.nextInt();
        // Pairs the given token with a decoded constant owner; the constructor still validates the
        // token.
        return new ProviderKey(StringDecoder7.decodeString("",
            (short)((seed | 0xffffb736) & (~seed | ~-18634))), token);
      }
      case 7: {
        String token = (String)_par1[0];
        int seed = RandomSource.nextInt();
        return new ProviderKey(NameDecoder.decode("",
            (short)((seed | 0xa23) & (~seed | ~2595))), token);
      }
      default:
        return null;
    }
  }

  @Override public final boolean equals(@KeepMarker4 @Nullable Object other) {
    // Unboxes the dispatch result, so the opcode must reach the Boolean case; a null from the
    // default case would throw NullPointerException.
    return (Boolean) dispatch(36282, other);
  }

  @Override public final int hashCode() {
    return (Integer) dispatch(359016);
  }

  private Object dispatch(int _opcode, Object... _par1) {
    switch (_opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1749:
        // Compares token and owner, the same two fields hashed below, which keeps equals and
        // hashCode consistent.
        return Boolean.valueOf(_par1[0] instanceof ProviderKey
            && token.equals(((ProviderKey) _par1[0]).token)
            && owner.equals(((ProviderKey) _par1[0]).owner));
      case 1:
        return owner;
      case 2:
        return label;
      case 2175:
        // Arrays.hashCode accepts null elements, so a null owner hashes without error.
        return Integer.valueOf(Arrays.hashCode(new Object[] { owner, token }));
      default:
        return null;
    }
  }

  public Object invoke(int _opcode, Object... _par1) {
    // Exposes the private dispatch cases, including the owner and label reads, to callers holding
    // an opcode.
    return dispatch(_opcode, _par1);
  }
}
