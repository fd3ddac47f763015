/*
 * Wraps a platform AudioAttributes together with an optional legacy stream type, where -1 means
 * not known. Apart from the constructors, behaviour goes through two switch tables. dispatchStatic
 * restores a wrapper from a Bundle or finds a reflective Method, and dispatchInternal serves
 * getters, Bundle export, stream-type resolution, equality, hashing and text. Both reduce the
 * method id modulo a divisor derived from KeyState.key(), so the remainder picks the case, not the
 * raw id. equals, hashCode and toString pass fixed ids into dispatchInternal and cast what it
 * returns.
 */
package app.core;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@KeepMarker4
@TargetApi(21)
public class AudioAttributesWrapper implements ExtendedDispatcher4 {
   private static final String cachedString;
   /**
    * The wrapped platform object. It is null after the no-argument constructor, and then the cases
    * that call its methods throw NullPointerException.
    */
   public AudioAttributes attributes;
   /**
    * Legacy stream type given by the caller, or -1 when none was given; the resolving and
    * exporting cases test for -1.
    */
   public int legacyStreamType;
   /**
    * Reflective Method cached for all instances by dispatchStatic; it stays null until a lookup
    * succeeds.
    */
   public static Method toLegacyStreamTypeMethod;

   // Decoded once at class load; not read anywhere else.
   static {
      // Each code point is mapped to a code by its CharCodec, shifted by base, its position and
      // mask, then mapped back. index counts the filled slots, so the String takes only those.
      short base = (short) IntMixer.xor(KeyState.key(), 32244);
      short mask = (short) (KeyState.key() ^ 0x50e9);
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
         int ch = reader.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         int sum = base + index + code;
         chars[index] = codec.fromCode(AddOps.add(sum, mask));
         index = SumOps.add(index, 1);
      }
      cachedString = new String(chars, 0, index);
   }

   /**
    * Leaves attributes null and marks the stream type as not known.
    */
   public AudioAttributesWrapper() {
      this.legacyStreamType = -1;
   }

   public AudioAttributesWrapper(AudioAttributes aa) {
      this(aa, -1);
   }

   /**
    * Stores the given attributes, which may be null, and the stream type; pass -1 when the stream
    * type is not known.
    */
   public AudioAttributesWrapper(AudioAttributes aa, int legacyStreamTypeAnnotation) {
      this.legacyStreamType = -1;
      this.attributes = aa;
      this.legacyStreamType = legacyStreamTypeAnnotation;
   }

   /**
    * Java's remainder keeps the sign of the dividend, so a negative id falls to the default null.
    * A key that makes the divisor zero throws ArithmeticException.
    */
   public static Object dispatchStatic(int methodId, Object... args) {
      switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
          // Restores a wrapper from a Bundle. A null bundle or a missing parcelable yields null,
          // and the int is read with a default of -1, so an absent stream type comes back as not
          // known.
          case 5: {
              Bundle bundle = (Bundle) args[0];
              if (bundle == null) {
                  return null;
              }
              short base = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 4231);
              short mask = (short) IntMixer.xor(RandomSeeds.nextSeed(), 14255);
              int[] chars = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int index = 0;
              while (reader.hasNext()) {
                  int ch = reader.next();
                  CharCodec codec = CharCodec.of(ch);
                  chars[index] = codec.fromCode(PlusOps.add(codec.toCode(ch) - (base + index), mask));
                  index = SumOps.add(index, 1);
              }
              AudioAttributes aa = (AudioAttributes) bundle.getParcelable(new String(chars, 0, index));
              if (aa == null) {
                  return null;
              }
              return new AudioAttributesWrapper(aa, bundle.getInt(RetryOnError.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -1699))
                      , -1));
          }
          // Looks up, through getMethod, a public AudioAttributes method taking one
          // AudioAttributes argument, named by the decoded text. A failed lookup returns null and
          // caches nothing, so the next call tries again.
          case 6:
              if (toLegacyStreamTypeMethod == null) {
                  short base = (short) (RandomSeeds.nextSeed() ^ 0x5da9);
                  short mask = (short) IntMixer.xor(RandomSeeds.nextSeed(), 8687);
                  int[] chars = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int index = 0;
                  while (reader.hasNext()) {
                      int ch = reader.next();
                      CharCodec codec = CharCodec.of(ch);
                      int code = codec.toCode(ch);
                      chars[index] = codec.fromCode(AddOps.add(AddOps.add(base, index), code) - mask);
                      index++;
                  }
                  String methodName = new String(chars, 0, index);
                  try {
                      toLegacyStreamTypeMethod = AudioAttributes.class.getMethod(methodName, AudioAttributes.class);
                  } catch (NoSuchMethodException e) {
                      return null;
                  }
              }
              return AudioAttributesWrapper.toLegacyStreamTypeMethod;
          default:
              return null;
      }
   }

   /**
    * Unboxing throws NullPointerException if the selected case returns null, and the cast throws
    * ClassCastException if it returns a non-Boolean.
    */
   @Override
   public boolean equals(Object o) {
      return ((Boolean) dispatchInternal(70815, o));
   }

   /**
    * Same casting rule as equals, with Integer.
    */
   @Override
   public int hashCode() {
      return ((Integer) dispatchInternal(240069));
   }

   @Override
   public String toString() {
      return (String) dispatchInternal(206821);
   }

   @Override
   public Object dispatch(int methodId, Object... args) {
      return dispatchInternal(methodId, args);
   }

   /**
    * Instance table; like dispatchStatic, it picks the case by remainder and returns null for any
    * remainder without a case.
    */
   private Object dispatchInternal(int methodId, Object... args) {
      switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
          case 782: {
              int volumeControlStream;
              // API 26 and later read the volume control stream from the attributes. Older levels
              // gather two ints through this object's own dispatch and hand them, with true, to
              // ReflectCaller.
              if (Build.VERSION.SDK_INT >= 26) {
                  volumeControlStream = attributes.getVolumeControlStream();
              } else {
                  int intValue = ((Integer) dispatch(125119));
                  int intValue2 = ((Integer) dispatch(16390));
                  volumeControlStream = (Integer) ReflectCaller.dispatch(161166, true, intValue, intValue2);
              }
              return volumeControlStream;
          }
          // Returns the stored stream type when it is known. Otherwise it asks dispatchStatic for
          // a Method and invokes it with a null receiver, which works only for a static method. A
          // missing Method or a failed call gives -1. The result is not written back, so each call
          // repeats this path.
          case 817: {
              int streamType = legacyStreamType;
              if (streamType == -1) {
                  Method method = (Method) dispatchStatic(368358);
                  short base = (short) (SeedSource.next() ^ 0x50f3);
                  int[] chars = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int index = 0;
                  while (reader.hasNext()) {
                      int ch = reader.next();
                      CharCodec codec = CharCodec.of(ch);
                      int code = codec.toCode(ch);
                      int shift = AddOps.add(base + base + base, index);
                      chars[index] = codec.fromCode(shift + code);
                      index = PlusOps.add(index, 1);
                  }
                  // The decoded text is built but not used.
                  new String(chars, 0, index);
                  if (method == null) {
                      StringBuilder sb = new StringBuilder();
                      short prefixBase = (short) PrefixFilteredLines.xor(KeyState.key(), 13540);
                      int[] prefixChars = new int["".length()];
                      CodePointReader prefixReader = new CodePointReader("");
                      int prefixIndex = 0;
                      while (prefixReader.hasNext()) {
                          int ch = prefixReader.next();
                          CharCodec codec = CharCodec.of(ch);
                          prefixChars[prefixIndex] = codec.fromCode(AddOps.add(prefixBase + prefixBase + prefixIndex, codec.toCode(ch)));
                          prefixIndex = prefixIndex + 1;
                      }
                      String decodeString = new String(prefixChars, 0, prefixIndex);
                      sb.append(decodeString).append(Build.VERSION.SDK_INT).toString();
                      streamType = -1;
                  } else {
                      try {
                          streamType = (Integer) method.invoke(null, attributes);
                      }
                      catch (InvocationTargetException | IllegalAccessException unused) {
                          java.lang.String decodeString2 = TextDecoder.decodeString("", (short) IntMixer.xor(RandomSeeds.nextSeed(), 28123));
                          java.lang.String str = decodeString2 + Build.VERSION.SDK_INT;
                          streamType = -1;
                      }
                  }
              }
              return streamType;
          }
          case 826: {
              // Exports the attributes under a decoded key and adds the stream type only when it
              // is known, so a reader that defaults to -1 recovers "not known".
              Bundle bundle = new Bundle();
              short base = (short) PrefixFilteredLines.xor(KeyState.key(), 12392);
              int[] chars = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int index = 0;
              while (reader.hasNext()) {
                  int ch = reader.next();
                  CharCodec codec = CharCodec.of(ch);
                  chars[index] = codec.fromCode(codec.toCode(ch) - AddOps.add(base, index));
                  index = index + 1;
              }
              bundle.putParcelable(new String(chars, 0, index), attributes);
              if (legacyStreamType != -1) {
                  bundle.putInt(StringDecoder3.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x5ad6)), legacyStreamType);
              }
              return bundle;
          }
          case 848:
              return attributes;
          case 1042:
              return attributes.getUsage();
          // Equality looks only at the wrapped attributes and ignores the stream type; null or any
          // other type gives false.
          case 1749: {
              Object obj = args[0];
              if (!(obj instanceof AudioAttributesWrapper)) {
                  return false;
              }
              AudioAttributesWrapper audioAttributesWrapper = (AudioAttributesWrapper) obj;
              return attributes.equals(audioAttributesWrapper.attributes);
          }
          // Raw field, -1 when unset, unlike the resolving case above.
          case 1857:
              return Integer.valueOf(legacyStreamType);
          case 2126:
              return attributes.getContentType();
          // Hash of the attributes alone, consistent with the equality case.
          case 2175:
              return attributes.hashCode();
          case 2335:
              return attributes.getFlags();
          case 3460:
              // String concatenation prints null attributes as null instead of throwing.
              return ripple2.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -25449), (short) ViewStyle.mix(RandomSource3.nextInt(), -6423)) + attributes;
          default:
              return null;
      }
   }
}
