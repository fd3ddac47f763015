/*
 * Picks a ConnectionController implementation by Android SDK level and exposes it through
 * integer-keyed dispatch. The constructor fixes impl once. dispatch then reduces each key modulo a
 * runtime divisor, casts and checks the arguments for the chosen operation, and forwards to impl,
 * so argument checks happen here before impl sees the call. A static initializer builds the
 * EXTRA_KEY constants at class load from values supplied by SaltSource, MaskSource, KeyState and
 * OffsetSource.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

@KeepMarker4
public final class BrowserCompat {
  /**
   * Blank static final, so the single assignment at the end of the static initializer fixes it at
   * false for the life of the class.
   */
  public static final boolean enabled;

  /**
   * Version-specific controller chosen once in the constructor; every dispatch case that forwards
   * goes through it.
   */
  public final ConnectionController impl;

  public BrowserCompat(Context context, ComponentName serviceComponent, SdkGate callback, Bundle
          sessionExtras) {
    // Levels are tested from highest down, so the first match wins: SDK 24 fails the 26 test and
    // takes the 23 branch, giving BrowserConnection, and anything below 21 gets LegacyImpl.
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= 26) {
      impl = new ApiV26Impl(context, serviceComponent, callback, sessionExtras);
    } else if (sdkInt >= 23) {
      impl = new BrowserConnection(context, serviceComponent,
              callback, sessionExtras);
    } else if (sdkInt >= 21) {
      impl = new ApiV21Impl(context, serviceComponent, callback, sessionExtras);
    } else {
      impl = new LegacyImpl(context, serviceComponent, callback, sessionExtras);
    }
  }

  /**
   * The seven EXTRA_KEY constants are blank finals, so Java requires each to be assigned exactly
   * once in the static block below.
   */
  public static final String EXTRA_KEY_K;

  public static final String EXTRA_KEY_O;

  public static final String EXTRA_KEY_Q;

  public static final String EXTRA_KEY_P;

  public static final String EXTRA_KEY_I;

  public static final String EXTRA_KEY_T;

  public static final String EXTRA_KEY_F;

  // decodes the string constants
  static {
    {
      // Key and mask are derived from SaltSource at class load, so the resulting text depends on
      // that runtime value.
      short key = (short) ForwardingCollection.xor(SaltSource.value(), -29904);
      short mask = (short) (SaltSource.value() ^ -30604);
      // The output array is sized by the source length; index counts the entries actually written
      // and bounds the new String.
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int ch = reader.next();
        CharCodec codec = CharCodec.of(ch);
        int value = codec.codeOf(ch);
        // Each entry combines the key with its position, adds the codec value, then adds the mask,
        // and maps the total back through the same codec.
        codes[index] = codec.charOf(Adder.add(Combiner.combine(key, index), value) + mask);
        index = Adder.add(index, 1);
      }
      EXTRA_KEY_K = new String(codes, 0, index);
    }
    // These constants come from helper lookups rather than inline loops, each given the source and
    // short keys derived from runtime values.
    EXTRA_KEY_O = StringVault.open("", (short) (MaskSource.value() ^ 0x460e),
            (short) (MaskSource.value() ^ 0x246d));
    EXTRA_KEY_Q = StringTable.lookup("", (short) (KeyState.key() ^ 0x65cc));
    {
      short key = (short) (MaskSource.value() ^ 0x739d);
      short shift = (short) (MaskSource.value() ^ 0x17b6);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int ch = reader.next();
        CharCodec codec = CharCodec.of(ch);
        int value = codec.codeOf(ch);
        // Unlike the first block, the shift is subtracted after the key, position and codec value
        // are summed.
        codes[index] = codec.charOf(Adder.add(key + index, value) - shift);
        index = Accumulator.accumulate(index, 1);
      }
      EXTRA_KEY_P = new String(codes, 0, index);
    }
    EXTRA_KEY_I = StringStore.read("", (short) (OffsetSource.value() ^ 0x519));
    EXTRA_KEY_T = StringPool.fetch("", (short) (MaskSource.value() ^ 0x7929));
    {
      short key = (short) (SaltSource.value() ^ -3610);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int ch = reader.next();
        CharCodec codec = CharCodec.of(ch);
        int value = codec.codeOf(ch);
        // The key is doubled and offset by the position, and that sum is subtracted from the codec
        // value.
        int step = key + key;
        codes[index] = codec.charOf(value - (step + index));
        index = Adder.add(index, 1);
      }
      EXTRA_KEY_F = new String(codes, 0, index);
    }
    TextCipher.reveal("", (short) (OffsetSource.value() ^ 0x646c));
    enabled = false;
  }

  // the key is reduced modulo a runtime value before the operation is chosen
  private Object dispatch(int k, Object... args) {
    switch (k % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        return impl.getExtras();

      case 2: {
        // Arguments are read from fixed positions; a wrong type throws ClassCastException and too
        // few throw ArrayIndexOutOfBoundsException before impl is reached.
        String componentName = (String) args[0];
        CompatHost callback = (CompatHost) args[1];
        impl.dispatch(203008, componentName, callback);
        break;
      }

      case 3:
        // The cast only checks the type of whatever impl returns for key 91279.
        return (Bundle) impl.dispatch(91279);

      case 4:
        return (String) impl.dispatch(20623);

      case 5:
        return (ComponentName) impl.dispatch(58711);

      case 6:
        return impl.isConnected();

      case 7: {
        String packageName = (String) args[0];
        Bundle options = (Bundle) args[1];
        BaseComponent2 callback = (BaseComponent2) args[2];
        // TextUtils.isEmpty treats null as empty, so a null package name also fails here.
        if (TextUtils.isEmpty(packageName)) {
          throw new IllegalArgumentException(
                  TextBox.unwrap("", (short) Mixer.mix(MaskSource.value(), 29198),
                          (short) ForwardingCollection.xor(MaskSource.value(), 2755)));
        }
        // A present callback is the only way through; a null callback falls to the loop below,
        // which builds the exception message.
        if (callback != null) {
          impl.invoke(307996, packageName, options, callback);
          break;
        }
        // The message is built per code point: the key combined with the position, then
        // accumulated with the codec value.
        short key = (short) ForwardingCollection.xor(KeyState.key(), 27765);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharCodec codec = CharCodec.of(ch);
          int value = codec.codeOf(ch);
          codes[index] = codec.charOf(Accumulator.accumulate(Combiner.combine(key, index), value));
          index = index + 1;
        }
        throw new IllegalArgumentException(new String(codes, 0, index));
      }

      case 8: {
        String str = (String) args[0];
        Bundle bundle = (Bundle) args[1];
        BasePlaceholder message = (BasePlaceholder) args[2];
        // The test is inverted relative to case 7: the non-empty path forwards and leaves early,
        // while the empty path builds a message and throws.
        if (!TextUtils.isEmpty(str)) {
          impl.dispatch(30065, str, bundle, message);
          break;
        }
        short key = (short) Mixer.mix(SaltSource.value(), -22916);
        short mask = (short) (SaltSource.value() ^ -7144);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharCodec codec = CharCodec.of(ch);
          int value = codec.codeOf(ch);
          codes[index] = codec.charOf(Combiner.combine(Adder.add(key, index), value) + mask);
          index = Adder.add(index, 1);
        }
        throw new IllegalArgumentException(new String(codes, 0, index));
      }

      case 9: {
        String packageName = (String) args[0];
        Bundle options = (Bundle) args[1];
        BinderHolder2 listener = (BinderHolder2) args[2];
        // The three checks run in order, so with both an empty package name and a null listener
        // only the package-name message is thrown.
        if (TextUtils.isEmpty(packageName)) {
          throw new IllegalArgumentException(
                  LiteralCodec.decode("", (short) (OffsetSource.value() ^ 0x3cbb),
                          (short) Scrambler.scramble(OffsetSource.value(), 25801)));
        }
        if (listener == null) {
          throw new IllegalArgumentException(
                  StringTable.lookup("", (short) (SaltSource.value() ^ 0xfffff829)));
        }
        if (options == null) {
          throw new IllegalArgumentException(
                  StringVault.open("", (short) (KeyState.key() ^ 0x21b),
                          (short) (KeyState.key() ^ 0x3fd6)));
        }
        // Reached only when the package name, listener and options are all present.
        impl.dispatch(17160, packageName, options, listener);
        break;
      }

      case 10: {
        String packageName = (String) args[0];
        BinderHolder2 callback = (BinderHolder2) args[1];
        // For a non-empty name a null callback throws first; an empty name skips that check and
        // throws the message built below.
        if (!TextUtils.isEmpty(packageName)) {
          if (callback == null) {
            throw new IllegalArgumentException(
                    StringStore.read("", (short) ForwardingCollection.xor(MaskSource.value(), 5395)));
          }
          // The middle slot is passed as null, unlike case 9, which forwards the caller's options.
          impl.dispatch(44019, packageName, null, callback);
          break;
        }
        short key = (short) (SaltSource.value() ^ 0xffffa407);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharCodec codec = CharCodec.of(ch);
          int value = codec.codeOf(ch);
          // Each entry combines the key with itself, adds the position, then combines that with
          // the codec value.
          codes[index] = codec.charOf(Combiner.combine(Combiner.combine(key, key) + index, value));
          index = index + 1;
        }
        throw new IllegalArgumentException(new String(codes, 0, index));
      }

      case 11: {
        String packageName = (String) args[0];
        if (TextUtils.isEmpty(packageName)) {
          throw new IllegalArgumentException(
                  ConstantDecoder.decode("", (short) Mixer.mix(KeyState.key(), 27585)));
        }
        // The second slot passed to impl is null.
        impl.dispatch(75272, packageName, null);
        break;
      }

      case 12: {
        String packageName = (String) args[0];
        BinderHolder2 callback = (BinderHolder2) args[1];
        // There are two failure paths with separate messages: a null callback with a valid name,
        // and an empty name whatever the callback.
        if (!TextUtils.isEmpty(packageName)) {
          if (callback != null) {
            impl.dispatch(102131, packageName, callback);
            break;
          }
          short key = (short) Mixer.mix(KeyState.key(), 14517);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the key plus position is subtracted from the codec value.
            codes[index] = codec.charOf(codec.codeOf(ch) - (key + index));
            index = Combiner.combine(index, 1);
          }
          throw new IllegalArgumentException(new String(codes, 0, index));
        }
        short key = (short) ForwardingCollection.xor(MaskSource.value(), 24823);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharCodec codec = CharCodec.of(ch);
          int value = codec.codeOf(ch);
          codes[index] = codec.charOf(Accumulator.accumulate(Adder.add(key, index), value));
          index = index + 1;
        }
        throw new IllegalArgumentException(new String(codes, 0, index));
      }

    }
    // Reached after every break and for any remainder with no case.
    return null;
  }

  /**
   * Callers must pass the key and place each argument in the position its case casts.
   */
  public Object invoke(int k, Object... args) {
    return dispatch(k, args);
  }
}
