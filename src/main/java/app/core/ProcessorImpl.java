/*
 * Extends BaseSlot2 with argument checking and an integer-keyed dispatch table. The constructor
 * and dispatchImpl guard their inputs by calling throwFormatted with an index. That method picks a
 * message template and two or three format arguments by index group, then throws
 * IllegalArgumentException or IllegalStateException. dispatchImpl reduces each id modulo a value
 * derived from KeyState.key(). Each reduced id then forwards to another id on this object, calls
 * the BaseSlot2 handler and null-checks its result, builds a new ProcessorImpl, or sets the
 * inherited mappings map. Keys no case matches go to the parent.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProcessorImpl extends app.core.BaseSlot2 implements app.core.Dispatchable126 {
   public ProcessorImpl(
      @KeepMarker4 @NotNull("") app.core.ExtendedDispatcher2 dispatcher,
      @KeepMarker4 @Nullable("") app.core.Dispatchable126 parent,
      @KeepMarker4 @NotNull("") app.core.ItemList7 items,
      @KeepMarker4 @NotNull("") app.core.NamedFlag flag,
      @KeepMarker4 @NotNull("") app.core.Environment3 environment,
      @KeepMarker4 @NotNull("") app.core.Dispatcher158 target
   ) {
      // super must run first, so BaseSlot2 receives the arguments before any null check here; a
      // null reaches the parent constructor before throwFormatted rejects it.
      super(dispatcher, parent, items, flag, environment, target);
      // Indices 0 to 4 fall outside the result group in throwFormatted, so each failure throws
      // IllegalArgumentException; parent is the one argument left unchecked and may be null.
      if (dispatcher == null) {
         throwFormatted(103630, 0);
      }

      if (items == null) {
         throwFormatted(103630, 1);
      }

      if (flag == null) {
         throwFormatted(103630, 2);
      }

      if (environment == null) {
         throwFormatted(103630, 3);
      }

      if (target == null) {
         throwFormatted(103630, 4);
      }

   }

   // Builds the message for a failed argument or result check and throws it.
   public static Object throwFormatted(int id, Object... args) {
      // Only reduced id 31 builds and throws a message. Any other reduced id returns null without
      // throwing, so every null check that calls this throws only if its id reduces to 31.
      switch (id % (0x4f9f5f50 ^ app.core.KeyState.key())) {
         case 31:
            int argIndex = (int)args[0];
            String template;
            // Indices 13, 17, 18, 23 and 24 form the group used after a null result and get their
            // own template; every other index uses the argument template. The same five-way test
            // later decides the format array size and the exception type.
            if (argIndex != 13
               && argIndex != 17
               && argIndex != 18
               && argIndex != 23
               && argIndex != 24) {
               template = app.core.TextDecoder7.decode(
                  "",
                  (short)app.core.PrefixFilteredLines.xor(app.core.RandomSeeds.nextSeed(), 14918)
               );
            } else {
               template = app.core.ProviderHolder9.decode(
                  "",
                  (short)app.core.ForwardingCollection.xor(app.core.RandomSource.nextInt(), 24661),
                  (short)(app.core.RandomSource.nextInt() ^ 29426)
               );
            }

            // The array has three slots for the argument group and two for the result group,
            // matching the template chosen above. The third switch below does nothing for those
            // five indices, so no write goes past the end of the two-slot array.
            Object[] formatArgs = new Object[argIndex != 13 && argIndex != 17 && argIndex != 18 && argIndex != 23 && argIndex != 24 ? 3 : 2];
            // defaultName is computed for every index. It serves as the first argument of the
            // result group and as the default second argument.
            String defaultName = app.core.ClearFieldTask.decodeString(
               "",
               (short)app.core.PrefixFilteredLines.xor(app.core.KeyState.key(), 8389),
               (short)(app.core.KeyState.key() ^ 9391)
            );
            // The first switch fills formatArgs[0], and grouped indices such as 1, 6 and 21 share
            // the same text.
            switch (argIndex) {
               case 1:
               case 6:
               case 21: {
                  short shift = (short)app.core.ViewStyle.mix(app.core.RandomSource3.nextInt(), -16166);
                  int seed = app.core.RandomSource3.nextInt();
                  // (~seed & -6185 | seed & ~-6185) equals seed XOR -6185, narrowed to short.
                  short offset = (short)(~seed & -6185 | seed & ~-6185);
                  int[] codes = new int["".length()];
                  app.core.CodePointReader decoder = new app.core.CodePointReader("");
                  int count = 0;

                  while (decoder.hasNext()) {
                     int ch = decoder.nextChar();
                     app.core.KotlinCompatibility4 glyph = app.core.KotlinCompatibility4.of(ch);
                     int value = glyph.byteLength(ch);
                     int sum = shift;
                     int carry = count;

                     // This loop adds carry to sum without +: XOR gives the sum bits, and AND
                     // shifted left gives the carries, repeated until none remain. For sum 5 and
                     // carry 3 the pairs go 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0,
                     // giving 8.
                     while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                     }

                     // The code point is the character's value minus both the shift-plus-position
                     // sum and the XOR-derived offset.
                     int code = value - sum - offset;
                     codes[count] = glyph.toCodePoint(code);
                     // (count & 1) + (count | 1) equals count + 1, since a + b always equals (a &
                     // b) + (a | b); for count 2 it is 0 + 3 = 3.
                     count = (count & 1) + (count | 1);
                  }

                  String decoded = new String(codes, 0, count);
                  formatArgs[0] = decoded;
                  break;
               }
               case 2:
               case 7: {
                  short shift = (short)app.core.ForwardingCollection.xor(app.core.RandomSource3.nextInt(), -11414);
                  int[] codes = new int["".length()];
                  app.core.CodePointReader decoder = new app.core.CodePointReader("");
                  int count = 0;

                  while (decoder.hasNext()) {
                     int ch = decoder.nextChar();
                     app.core.KotlinCompatibility4 glyph = app.core.KotlinCompatibility4.of(ch);
                     int value = glyph.byteLength(ch);
                     // Here the term from CacheLoadTask.add(shift, count) is added to the
                     // character's value rather than subtracted.
                     int sum = app.core.CacheLoadTask.add(shift, count);
                     codes[count] = glyph.toCodePoint(value + sum);
                     count = (count & 1) + (count | 1);
                  }

                  String decoded = new String(codes, 0, count);
                  formatArgs[0] = decoded;
                  break;
               }
               case 3:
               case 8:
               case 20:
                  formatArgs[0] = app.core.TextDecoder2.decode(
                        "",
                        (short)app.core.PrefixFilteredLines.xor(app.core.RandomSource3.nextInt(), -16109)
                  );
                  break;
               case 4:
               case 9:
               case 22:
                  formatArgs[0] = app.core.ContinuationState2.decodeString(
                        "",
                        (short)app.core.ViewStyle.mix(app.core.RandomSource3.nextInt(), -22649)
                  );
                  break;
               case 10:
               case 14: {
                  short shift = (short)(app.core.RandomSource.nextInt() ^ 26592);
                  int[] codes = new int["".length()];
                  app.core.CodePointReader decoder = new app.core.CodePointReader("");
                  int count = 0;

                  while (decoder.hasNext()) {
                     int ch = decoder.nextChar();
                     app.core.KotlinCompatibility4 glyph = app.core.KotlinCompatibility4.of(ch);
                     int value = glyph.byteLength(ch);
                     // Twice the shift plus the position, summed by the carry loop, is added to
                     // each character's value.
                     int sum = shift + shift;
                     int carry = count;

                     while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                     }

                     int code = sum + value;
                     codes[count] = glyph.toCodePoint(code);
                     count++;
                  }

                  String decoded = new String(codes, 0, count);
                  formatArgs[0] = decoded;
                  break;
               }
               case 11:
               case 15: {
                  short shift = (short)app.core.ViewStyle.mix(app.core.RandomSource.nextInt(), 10977);
                  int[] codes = new int["".length()];
                  app.core.CodePointReader decoder = new app.core.CodePointReader("");
                  int count = 0;

                  while (decoder.hasNext()) {
                     int ch = decoder.nextChar();
                     app.core.KotlinCompatibility4 glyph = app.core.KotlinCompatibility4.of(ch);
                     int value = glyph.byteLength(ch);
                     // The carry loop adds a third shift onto CacheLoadTask.add(shift, shift)
                     // before the position is combined in.
                     int sum = app.core.CacheLoadTask.add(shift, shift);
                     int carry = shift;

                     while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                     }

                     int total = app.core.CacheLoadTask.add(sum, count);
                     // (value & total) + (value | total) equals value + total by the same bitwise
                     // identity.
                     codes[count] = glyph.toCodePoint((value & total) + (value | total));
                     count = app.core.ArithmeticKt.add(count, 1);
                  }

                  String decoded = new String(codes, 0, count);
                  formatArgs[0] = decoded;
                  break;
               }
               case 12:
               case 16: {
                  // Indices 12 and 16 take both keys from KeyState.key() rather than a random
                  // source; the offset expression is that key XOR 11066.
                  short shift = (short)app.core.ForwardingCollection.xor(app.core.KeyState.key(), 20166);
                  int seed = app.core.KeyState.key();
                  short offset = (short)(~seed & 11066 | seed & ~11066);
                  formatArgs[0] = app.core.ContentChangeObserver.decode("", shift, offset);
                  break;
               }
               case 13:
               case 17:
               case 18:
               case 23:
               case 24:
                  // For the result group the first argument is the shared defaultName.
                  formatArgs[0] = defaultName;
                  break;
               case 19: {
                  short shift = (short)(app.core.RandomSeeds.nextSeed() ^ 28908);
                  int[] codes = new int["".length()];
                  app.core.CodePointReader decoder = new app.core.CodePointReader("");
                  int count = 0;

                  while (decoder.hasNext()) {
                     int ch = decoder.nextChar();
                     app.core.KotlinCompatibility4 glyph = app.core.KotlinCompatibility4.of(ch);
                     int value = glyph.byteLength(ch);
                     int sum = app.core.CacheLoadTask.add(shift + shift, shift);
                     // (sum & count) + (sum | count) equals sum + count, which is subtracted from
                     // the character's value.
                     codes[count] = glyph.toCodePoint(value - ((sum & count) + (sum | count)));
                     count = app.core.IntMath2.add(count, 1);
                  }

                  String decoded = new String(codes, 0, count);
                  formatArgs[0] = decoded;
                  break;
               }
               default: {
                  short shift = (short)app.core.ViewStyle.mix(app.core.RandomSeeds.nextSeed(), 30569);
                  int seed = app.core.RandomSeeds.nextSeed();
                  short offset = (short)(~seed & 14995 | seed & ~14995);
                  int[] codes = new int["".length()];
                  app.core.CodePointReader decoder = new app.core.CodePointReader("");
                  int count = 0;

                  while (decoder.hasNext()) {
                     int ch = decoder.nextChar();
                     app.core.KotlinCompatibility4 glyph = app.core.KotlinCompatibility4.of(ch);
                     int value = glyph.byteLength(ch);
                     int sum = app.core.IntMath2.add(shift, count);
                     int diff = value - sum;
                     // either + both, that is (diff | offset) + (diff & offset), equals diff +
                     // offset.
                     int either = diff | offset;
                     int both = diff & offset;
                     int code = either + both;
                     codes[count] = glyph.toCodePoint(code);
                     count = app.core.ArithmeticKt.add(count, 1);
                  }

                  String decoded = new String(codes, 0, count);
                  formatArgs[0] = decoded;
                  break;
               }
            }

            int firstSeed = app.core.RandomSource.nextInt();
            int secondSeed = app.core.RandomSource.nextInt();
            // Both keys XOR a fresh random value with a constant: the first through (a | b) & (~a
            // | ~b), the second through (~a & b | a & ~b).
            short firstKey = (short)((firstSeed | 11560) & (~firstSeed | ~11560));
            short secondKey = (short)(~secondSeed & 32709 | secondSeed & ~32709);
            String altName = app.core.ClearFieldTask.decodeString("", firstKey, secondKey);
            // The second switch fills formatArgs[1]. Indices 13 and 17 share altName, 18, 23 and
            // 24 get their own text, and every other index gets defaultName.
            switch (argIndex) {
               case 13:
               case 17:
                  formatArgs[1] = altName;
                  break;
               case 18: {
                  short firstShift = (short)(app.core.KeyState.key() ^ 3979);
                  short secondShift = (short)(app.core.KeyState.key() ^ 15249);
                  String decoded = app.core.ContentChangeObserver.decode("", firstShift, secondShift);
                  formatArgs[1] = decoded;
                  break;
               }
               case 23: {
                  int seed = app.core.RandomSource3.nextInt();
                  short shift = (short)((seed | -23288) & (~seed | ~-23288));
                  String decoded = app.core.RetryOnError.decodeString("", shift);
                  formatArgs[1] = decoded;
                  break;
               }
               case 24: {
                  short shift = (short)app.core.ForwardingCollection.xor(app.core.RandomSource.nextInt(), 10489);
                  short offset = (short)app.core.PrefixFilteredLines.xor(app.core.RandomSource.nextInt(), 18640);
                  int[] codes = new int["".length()];
                  app.core.CodePointReader decoder = new app.core.CodePointReader("");
                  int count = 0;

                  while (decoder.hasNext()) {
                     int ch = decoder.nextChar();
                     app.core.KotlinCompatibility4 glyph = app.core.KotlinCompatibility4.of(ch);
                     int value = glyph.byteLength(ch);
                     int sum = app.core.ArithmeticKt.add(shift, count);
                     int code = app.core.ArithmeticKt.add(value - sum, offset);
                     codes[count] = glyph.toCodePoint(code);
                     // Advances count by one through the same identity as above.
                     count = (count & 1) + (count | 1);
                  }

                  String decoded = new String(codes, 0, count);
                  formatArgs[1] = decoded;
                  break;
               }
               default:
                  formatArgs[1] = defaultName;
            }

            // The third switch fills formatArgs[2] only for the argument group. Its entries for
            // the result group write nothing, which keeps the two-slot array in bounds.
            switch (argIndex) {
               case 5:
               case 6:
               case 7:
               case 8:
               case 9: {
                  short shift = (short)app.core.PrefixFilteredLines.xor(app.core.KeyState.key(), 6073);
                  int[] codes = new int["".length()];
                  app.core.CodePointReader decoder = new app.core.CodePointReader("");
                  int count = 0;

                  while (decoder.hasNext()) {
                     int ch = decoder.nextChar();
                     app.core.KotlinCompatibility4 glyph = app.core.KotlinCompatibility4.of(ch);
                     int value = glyph.byteLength(ch);
                     int sum = shift + shift;
                     int carry = count;

                     while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                     }

                     int code = value - sum;
                     codes[count] = glyph.toCodePoint(code);
                     count = app.core.CacheLoadTask.add(count, 1);
                  }

                  String decoded = new String(codes, 0, count);
                  formatArgs[2] = decoded;
                  break;
               }
               case 10:
               case 11:
               case 12:
               case 14:
               case 15:
               case 16:
                  // Indices 10, 11, 12, 14, 15 and 16 store altName and then fall through into the
                  // shared break, which is also the no-op exit for the result group.
                  formatArgs[2] = altName;
               case 13:
               case 17:
               case 18:
               case 23:
               case 24:
                  break;
               case 19:
               case 20:
               case 21:
               case 22: {
                  short shift = (short)(app.core.RandomSource3.nextInt() ^ -22227);
                  int[] codes = new int["".length()];
                  app.core.CodePointReader decoder = new app.core.CodePointReader("");
                  int count = 0;

                  while (decoder.hasNext()) {
                     int ch = decoder.nextChar();
                     app.core.KotlinCompatibility4 glyph = app.core.KotlinCompatibility4.of(ch);
                     int value = glyph.byteLength(ch);
                     int doubled = app.core.ArithmeticKt.add(shift, shift);
                     // (count & doubled) + (count | doubled) equals count + doubled, which is then
                     // added to the character's value.
                     int sum = (count & doubled) + (count | doubled);
                     int code = value + sum;
                     codes[count] = glyph.toCodePoint(code);
                     count = app.core.CacheLoadTask.add(count, 1);
                  }

                  String decoded = new String(codes, 0, count);
                  formatArgs[2] = decoded;
                  break;
               }
               default: {
                  int seed = app.core.RandomSource3.nextInt();
                  // (~-3179 & seed | ~seed & -3179) equals seed XOR -3179.
                  short shift = (short)(~-3179 & seed | ~seed & -3179);
                  int[] codes = new int["".length()];
                  app.core.CodePointReader decoder = new app.core.CodePointReader("");
                  int count = 0;

                  while (decoder.hasNext()) {
                     int ch = decoder.nextChar();
                     app.core.KotlinCompatibility4 glyph = app.core.KotlinCompatibility4.of(ch);
                     int value = glyph.byteLength(ch);
                     int doubled = app.core.IntMath2.add(shift, shift);
                     int sum = app.core.IntMath2.add(doubled, shift) + count;
                     int code = app.core.IntMath2.add(sum, value);
                     codes[count] = glyph.toCodePoint(code);
                     count++;
                  }

                  String decoded = new String(codes, 0, count);
                  formatArgs[2] = decoded;
               }
            }

            // formatArgs goes to String.format as its varargs array, so each slot fills one format
            // specifier of the template in order.
            String message = String.format(template, formatArgs);
            // Argument-group indices throw IllegalArgumentException, and the five result-group
            // indices reach IllegalStateException instead. Once reduced id 31 matches, the method
            // ends only by throwing.
            if (argIndex != 13 && argIndex != 17 && argIndex != 18 && argIndex != 23 && argIndex != 24) {
               throw new IllegalArgumentException(message);
            }

            throw new IllegalStateException(message);
      }

      return null;
   }

   private Object dispatchImpl(int id, Object... args) {
      // The reduced key selects a case, and the default branch forwards this reduced key, not the
      // original id, to BaseSlot2.
      int key = id % (0x4f9f5f50 ^ app.core.KeyState.key());
      Object result;
      switch (key) {
         // Cases such as this one only re-dispatch to another id on this object, passing their
         // arguments cast to the expected types and casting the result.
         case 1:
            result = (app.core.Dispatchable126)this.dispatch(333833, (app.core.ExtendedDispatcher2)args[0], (app.core.BoundsRef)args[1], (app.core.Option)args[2], (app.core.Environment3)args[3], ((Boolean)args[4]).booleanValue());
            break;
         case 2:
            result = (app.core.Dispatchable126)this.dispatch(353019);
            break;
         case 3:
            // This factory case builds a fresh ProcessorImpl from six arguments given in a
            // different order from the constructor's.
            app.core.ExtendedDispatcher2 dispatcher = (app.core.ExtendedDispatcher2)args[0];
            app.core.Dispatchable21 parent = (app.core.Dispatchable21)args[1];
            app.core.Environment3 environment = (app.core.Environment3)args[2];
            app.core.NamedFlag flag = (app.core.NamedFlag)args[3];
            app.core.ItemList7 items = (app.core.ItemList7)args[4];
            app.core.Dispatcher158 target = (app.core.Dispatcher158)args[5];
            // Indices 19 to 22 belong to the argument group, so a missing dispatcher, environment,
            // items or target throws IllegalArgumentException before construction; parent and flag
            // may be null.
            if (dispatcher == null) {
               throwFormatted(103630, 19);
            }

            if (environment == null) {
               throwFormatted(103630, 20);
            }

            if (items == null) {
               throwFormatted(103630, 21);
            }

            if (target == null) {
               throwFormatted(103630, 22);
            }

            // A null flag is replaced by the result of dispatch(273340) on this object, and the
            // constructor then repeats its own null checks on the final values.
            result = new ProcessorImpl(
               dispatcher, (app.core.Dispatchable126)parent, items, flag == null ? (app.core.NamedFlag)this.dispatch(273340) : flag, environment, target
            );
            break;
         case 6:
            result = (ProcessorImpl)this.dispatch(253258, (app.core.Binding5)args[0], (app.core.Binding5)args[1], (List)args[2], (List)args[3], (app.core.AbstractValue)args[4], (app.core.BoundsRef)args[5], (app.core.Option)args[6]);
            break;
         case 14:
            // The BaseSlot2 result must not be null: index 23 is in the result group, so a null
            // throws IllegalStateException. Cases 15 and 3411 follow the same pattern with indices
            // 18 and 24.
            result = (app.core.Dispatchable126)(app.core.Dispatchable21)super.dispatch(99763, (app.core.ExtendedDispatcher2)args[0], (app.core.BoundsRef)args[1], (app.core.Option)args[2], (app.core.Environment3)args[3], ((Boolean)args[4]).booleanValue());
            if (result == null) {
               throwFormatted(103630, 23);
            }
            break;
         case 15:
            result = (app.core.Dispatchable126)(app.core.Dispatchable21)super.dispatch(247295);
            if (result == null) {
               throwFormatted(103630, 18);
            }
            break;
         case 16: {
            app.core.Binding5 first = (app.core.Binding5)args[0];
            app.core.Binding5 second = (app.core.Binding5)args[1];
            List list = (List)args[2];
            List otherList = (List)args[3];
            app.core.AbstractValue value = (app.core.AbstractValue)args[4];
            app.core.BoundsRef bounds = (app.core.BoundsRef)args[5];
            app.core.Option option = (app.core.Option)args[6];
            // The two lists and option are required and are checked with argument-group indices 10
            // to 12; first, second, value and bounds may be null.
            if (list == null) {
               throwFormatted(103630, 10);
            }

            if (otherList == null) {
               throwFormatted(103630, 11);
            }

            if (option == null) {
               throwFormatted(103630, 12);
            }

            // Delegates to id 379880 with the same seven arguments plus a trailing null, and a
            // null result throws IllegalStateException through index 13.
            result = (ProcessorImpl)this.dispatch(379880, first, second, list, otherList, value, bounds, option, null);
            if (result == null) {
               throwFormatted(103630, 13);
            }
            break;
         }
         case 17: {
            app.core.Binding5 first = (app.core.Binding5)args[0];
            app.core.Binding5 second = (app.core.Binding5)args[1];
            List list = (List)args[2];
            List otherList = (List)args[3];
            app.core.AbstractValue value = (app.core.AbstractValue)args[4];
            app.core.BoundsRef bounds = (app.core.BoundsRef)args[5];
            app.core.Option option = (app.core.Option)args[6];
            Map extras = (Map)args[7];
            // This case always returns this object once the checks pass and the BaseSlot2 handler
            // has run.
            result = this;
            if (list == null) {
               throwFormatted(103630, 14);
            }

            if (otherList == null) {
               throwFormatted(103630, 15);
            }

            if (option == null) {
               throwFormatted(103630, 16);
            }

            // The parent handler receives only the first seven arguments; extras is handled only
            // below.
            super.dispatch(322314, first, second, list, otherList, value, bounds, option);
            // A null or empty extras leaves the inherited mappings untouched. Otherwise mappings
            // becomes a LinkedHashMap copy, which keeps the given iteration order and is separate
            // from later changes to extras.
            if (extras != null && !extras.isEmpty()) {
               this.mappings = new LinkedHashMap<>(extras);
            }
            break;
         }
         case 212:
            result = (app.core.Dispatchable126)this.dispatch(291626, (app.core.ExtendedDispatcher2)args[0], (app.core.BoundsRef)args[1], (app.core.Option)args[2], (app.core.Environment3)args[3], ((Boolean)args[4]).booleanValue());
            break;
         case 566:
            result = (app.core.Dispatchable126)this.dispatch(38385);
            break;
         case 1219:
            result = (app.core.Dispatchable126)this.dispatch(199539);
            break;
         case 1727:
            result = (app.core.Dispatchable126)this.dispatch(153495);
            break;
         case 3411:
            result = (app.core.Handler7)super.dispatch(344904);
            if (result == null) {
               throwFormatted(103630, 24);
            }
            break;
         case 3519:
            result = (app.core.Dispatchable126)this.dispatch(287790);
            break;
         default:
            // Unmatched keys return straight from the parent and bypass the shared result
            // variable.
            return super.dispatch(key, args);
      }

      return result;
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchImpl(id, args);
   }
}
