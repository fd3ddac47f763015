/*
 * Implements a layout node whose behaviour is reached through one integer-keyed dispatch entry
 * point. The constructor rejects null for its four required collaborators and stores an optional
 * value. dispatch hands every call to resolve, which reduces the selector by a key-derived modulus
 * and switches on the result: some branches return constants or empty collections, some re-enter
 * dispatch with a fixed selector, and anything else goes to the superclass. Failed checks go
 * through throwFormatted, which builds a message with String.format and throws it, choosing the
 * exception type by the numeric code passed.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds one public, nullable value to the superclass state. Every other behaviour comes from the
 * selector switch in resolve.
 */
public abstract class AbstractLayoutNode extends AbstractDescriptor2 implements Dispatcher93 {
   /**
    * May be null. Only the resolve branch that reads it directly throws on null, with code 4.
    */
   public AbstractValue value;

   /**
    * Codes 0 to 3 passed to throwFormatted match the dispatcher, items, flag and target
    * parameters, in that order.
    */
   public AbstractLayoutNode(@KeepMarker4 @NotNull("") ExtendedDispatcher2 dispatcher, @KeepMarker4 @NotNull("") ItemList7 items, @KeepMarker4 @NotNull("") NamedFlag flag, @KeepMarker4 @Nullable("") AbstractValue value, @KeepMarker4 @NotNull("") Dispatcher158 target) {
      if (dispatcher == null) {
         throwFormatted(299298, 0);
      }

      if (items == null) {
         throwFormatted(299298, 1);
      }

      if (flag == null) {
         throwFormatted(299298, 2);
      }

      if (target == null) {
         throwFormatted(299298, 3);
      }

      // The null checks run before the superclass constructor, so it never receives a null
      // dispatcher, items, flag or target.
      super(dispatcher, items, flag, target);
      this.value = value;
   }

   /**
    * The default branch passes the reduced index to super.dispatch, not the raw selector. Branches
    * that call this.dispatch with a fixed number go back through this method, so their numbers are
    * reduced again.
    */
   private Object resolve(int selector, Object... args) {
      int index = selector % (0x4f9f5f50 ^ KeyState.key());
      switch (index) {
         case 1:
            // Calls the superclass dispatch directly and skips the override below. A null result
            // throws with code 5.
            ViewDispatcher parent = (ViewDispatcher)super.dispatch(61394);
            if (parent == null) {
               throwFormatted(299298, 5);
            }

            return (Dispatcher93)parent;
         case 2:
            return (Dispatcher93)this.dispatch(191851);
         case 258:
            List<Object> emptyList = Collections.emptyList();
            if (emptyList == null) {
               throwFormatted(299298, 6);
            }

            return emptyList;
         case 276:
            AbstractValue current = this.value;
            if (current == null) {
               throwFormatted(299298, 4);
            }

            return current;
         case 344:
         case 1643:
            return null;
         case 566:
            return (Dispatcher93)this.dispatch(99763);
         case 808:
            // Goes back through dispatch. A null result throws with code 9, so callers of this
            // branch never receive null.
            AbstractValue resolved = (AbstractValue)this.dispatch(38646);
            if (resolved == null) {
               throwFormatted(299298, 9);
            }

            return resolved;
         case 818:
         case 3055:
            // The literal is autoboxed, so callers get a Boolean through the Object return type.
            return false;
         case 1219:
            return (Dispatcher93)this.dispatch(26860);
         case 1482:
            List<Object> emptyItems = Collections.emptyList();
            if (emptyItems == null) {
               throwFormatted(299298, 8);
            }

            return emptyItems;
         case 2549:
            Set<Object> emptySet = Collections.emptySet();
            if (emptySet == null) {
               throwFormatted(299298, 7);
            }

            return emptySet;
         case 3637:
            // Requires at least one argument of type TypedMarker2. With no arguments the array
            // access throws, and with a wrong type the cast throws before null is returned.
            TypedMarker2 marker = (TypedMarker2)args[0];
            return null;
         default:
            return super.dispatch(index, args);
      }
   }

   /**
    * Only an id that reduces to 12 builds and throws an exception; any other id returns null.
    * Codes 4 to 9 use a two-slot argument array and end in IllegalStateException. All other codes
    * use three slots and end in IllegalArgumentException.
    */
   public static Object throwFormatted(int id, Object... args) {
      switch (id % (0x4f9f5f50 ^ KeyState.key())) {
         case 12: {
            int code = (Integer)args[0];
            String format;
            switch (code) {
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
                  // Codes 4 to 9 share one decoded format string. Every other code builds its own
                  // format in the loop below.
                  format = StringDecoder3.decode("", (short)BitMath.combine(RandomSource3.nextInt(), -14803));
                  break;
               default: {
                  short offset = (short)(RandomSource3.nextInt() ^ 0xffffd40e);
                  int[] chars = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int count = 0;
                  while (reader.hasNext()) {
                     int codePoint = reader.next();
                     CharCodec codec = CharCodec.forCodePoint(codePoint);
                     // Shifts each code point down by offset plus its position, so the shift grows
                     // by one per character.
                     chars[count] = codec.fromValue(codec.toValue(codePoint) - (offset + count));
                     count = CacheLoadTask.add(count, 1);
                  }
                  format = new String(chars, 0, count);
                  break;
               }
            }

            int size;
            switch (code) {
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
                  // Must match the number of slots filled below. Codes 4 to 9 fill slots 0 and 1,
                  // and other codes also fill slot 2.
                  size = 2;
                  break;
               default:
                  size = 3;
                  break;
            }

            Object[] formatArgs = new Object[size];
            int key = RandomSource3.nextInt();
            String fallback = ProviderHolder9.decode(
               "", (short)(~-15948 & key | ~key & ~0x3e4b), (short)ViewStyle.mix(RandomSource3.nextInt(), -29519)
            );
            switch (code) {
               case 1: {
                  short offset = (short)ViewStyle.mix(KeyState.key(), 17764);
                  int seed = KeyState.key();
                  // (seed | c) & (~seed | ~c) equals seed ^ c. Here c is 0x64fd, the same value as
                  // 25853.
                  short mask = (short)((seed | 0x64fd) & (~seed | ~25853));
                  int[] chars = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int count = 0;
                  while (reader.hasNext()) {
                     int codePoint = reader.next();
                     CharCodec codec = CharCodec.forCodePoint(codePoint);
                     // Adds offset plus position to each code point and then subtracts mask.
                     chars[count] = codec.fromValue(CacheLoadTask.add(offset + count, codec.toValue(codePoint)) - mask);
                     count = ArithmeticKt.add(count, 1);
                  }
                  formatArgs[0] = new String(chars, 0, count);
                  break;
               }
               case 2: {
                  short offset = (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -22190);
                  int[] chars = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int count = 0;
                  while (reader.hasNext()) {
                     int codePoint = reader.next();
                     CharCodec codec = CharCodec.forCodePoint(codePoint);
                     int charValue = codec.toValue(codePoint);
                     // (offset & offset) + (offset | offset) is 2 * offset, so shift starts at 3 *
                     // offset before the position is added.
                     int shift = ArithmeticKt.add((offset & offset) + (offset | offset), offset);
                     // For example, shift 5 and carry 3 pass through (6, 2), (4, 4) and (0, 8),
                     // and end with shift 8.
                     int carry = count;
                     // adds count to shift with xor and carry bits
                     while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                     }
                     chars[count] = codec.fromValue(charValue - shift);
                     count = CacheLoadTask.add(count, 1);
                  }
                  formatArgs[0] = new String(chars, 0, count);
                  break;
               }
               case 3: {
                  short offset = (short)PrefixFilteredLines.xor(KeyState.key(), 12555);
                  int seed = KeyState.key();
                  // ~10192 & seed | ~seed & 0x27d0 is seed ^ 10192, since 0x27d0 equals 10192.
                  short mask = (short)(~10192 & seed | ~seed & 0x27d0);
                  int[] chars = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int count = 0;
                  while (reader.hasNext()) {
                     int codePoint = reader.next();
                     CharCodec codec = CharCodec.forCodePoint(codePoint);
                     // Subtracts offset plus position from each code point, then adds mask.
                     chars[count] = codec.fromValue(CacheLoadTask.add(codec.toValue(codePoint) - CacheLoadTask.add(offset, count), mask));
                     count = ArithmeticKt.add(count, 1);
                  }
                  formatArgs[0] = new String(chars, 0, count);
                  break;
               }
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
                  // Codes 4 to 9 share the fallback string in slot 0 and get their own text in
                  // slot 1.
                  formatArgs[0] = fallback;
                  break;
               default:
                  // Code 0, and any code not listed, takes its slot 0 text from ClearFieldTask.
                  formatArgs[0] = ClearFieldTask.decodeString(
                     "", (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 21832), (short)ViewStyle.mix(RandomSource.nextInt(), 8110)
                  );
                  break;
            }

            switch (code) {
               case 4: {
                  int seed = SeedState.current();
                  // The first short is seed ^ 20536, since 0x5038 equals 20536.
                  formatArgs[1] = ProviderHolder9.decode(
                     "", (short)((seed | 0x5038) & (~seed | ~20536)), (short)ViewStyle.mix(SeedState.current(), 27540)
                  );
                  break;
               }
               case 5: {
                  short offset = (short)BitMath.combine(RandomSource.nextInt(), 28407);
                  int[] chars = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int count = 0;
                  while (reader.hasNext()) {
                     int codePoint = reader.next();
                     CharCodec codec = CharCodec.forCodePoint(codePoint);
                     int charValue = codec.toValue(codePoint);
                     int shift = ArithmeticKt.add(offset, count);
                     // (a & b) + (a | b) equals a + b. For example, 6 and 3 give 2 + 7 = 9, so
                     // each code point rises by offset plus position.
                     chars[count] = codec.fromValue((shift & charValue) + (shift | charValue));
                     count = CacheLoadTask.add(count, 1);
                  }
                  formatArgs[1] = new String(chars, 0, count);
                  break;
               }
               case 6: {
                  short offset = (short)(KeyState.key() ^ 0x77c9);
                  int[] chars = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int count = 0;
                  while (reader.hasNext()) {
                     int codePoint = reader.next();
                     CharCodec codec = CharCodec.forCodePoint(codePoint);
                     // Subtracts OffsetMath.combine of offset and position from each code point.
                     chars[count] = codec.fromValue(codec.toValue(codePoint) - OffsetMath.combine(offset, count));
                     count = CacheLoadTask.add(count, 1);
                  }
                  formatArgs[1] = new String(chars, 0, count);
                  break;
               }
               case 7: {
                  short offset = (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 12553);
                  int[] chars = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int count = 0;
                  while (reader.hasNext()) {
                     int codePoint = reader.next();
                     CharCodec codec = CharCodec.forCodePoint(codePoint);
                     // Subtracts offset + offset + position from each code point.
                     chars[count] = codec.fromValue(codec.toValue(codePoint) - CacheLoadTask.add(CacheLoadTask.add(offset, offset), count));
                     count++;
                  }
                  formatArgs[1] = new String(chars, 0, count);
                  break;
               }
               case 8:
                  formatArgs[1] = StringDecoder4.decode("", (short)ViewStyle.mix(RandomSource3.nextInt(), -13049));
                  break;
               case 9:
                  formatArgs[1] = StringDecoder5.decode("", (short)(RandomSource.nextInt() ^ 0x2528));
                  break;
               default:
                  // Codes 0 to 3, and any code not listed, put the fallback string in slot 1.
                  formatArgs[1] = fallback;
                  break;
            }

            switch (code) {
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
                  // The array has only two slots for these codes, so slot 2 is left unset on
                  // purpose.
                  break;
               default: {
                  short offset = (short)(RandomSource.nextInt() ^ 0x5081);
                  int seed = RandomSource.nextInt();
                  // The second short is seed ^ 15948, since 0x3e4c equals 15948.
                  formatArgs[2] = ClearFieldTask.decodeString("", offset, (short)((seed | 0x3e4c) & (~seed | ~15948)));
                  break;
               }
            }

            // Fails with an IllegalFormatException if the format asks for more arguments than
            // formatArgs holds.
            String message = String.format(format, formatArgs);
            RuntimeException exception;
            switch (code) {
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
                  exception = new IllegalStateException(message);
                  break;
               default:
                  exception = new IllegalArgumentException(message);
                  break;
            }
            // The throw ends this branch, so the branch never returns a value.
            throw exception;
         }
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      // This is the single public entry point, and all selector handling lives in resolve.
      return this.resolve(selector, args);
   }
}
