/*
 * Picks a DispatchBase20 strategy and records a platform level once, when the class loads. The
 * level is read by reflection from a public static field of a class whose name is decoded at
 * runtime. A level of 19 or above selects ThrowableSuppressor; otherwise a system boolean property
 * chooses ThrowableCollector or ParcelDoubleWriter. An exception during selection is printed to
 * System.err with its stack trace, and ParcelDoubleWriter is used. The static dispatch also passes
 * a pair of throwables to whichever strategy was chosen.
 */
package app.core;

import java.io.PrintStream;

@KeepMarker4
public final class Platform {
   private static final int apiLevel;
   public static final DispatchBase20 instance;

   // Picks the strategy from the platform level; on any failure it reports and falls back.
   static {
      // apiLevel falls back to 1 when no level could be read.
      int defaultApiLevel = 1;
      Integer sdkLevel;
      DispatchBase20 strategy;
      // The labeled blocks route control. Leaving selected skips the error report. Leaving
      // noModernApi, when the lookup returned null, goes to the property check. Leaving
      // checkFailed or failed goes to the report, which then forces ParcelDoubleWriter.
      selected: {
         Throwable failure;
         failed: {
            checkFailed: {
               noModernApi: {
                  try {
                     sdkLevel = (Integer)dispatch(69068, new Object[0]);
                     // A null level means the lookup failed and has already logged that itself, so
                     // the property check runs instead of the error report.
                     if(sdkLevel == null) {
                        break noModernApi;
                     }
                  } catch (Throwable error) {
                     failure = error;
                     sdkLevel = null;
                     break failed;
                  }

                  try {
                     if(sdkLevel.intValue() >= 19) {
                        strategy = new ThrowableSuppressor();
                        break selected;
                     }
                  } catch (Throwable error) {
                     failure = error;
                     break checkFailed;
                  }
               }

               short propertyKey = (short)(RandomSeeds.nextSeed() ^ 32281);
               int[] propertyChars = new int["".length()];
               CharCursor propertyCursor = new CharCursor("");
               int propertyLength = 0;

               while(propertyCursor.hasNext()) {
                  int encoded = propertyCursor.nextChar();
                  CodePointCategory category = CodePointCategory.of(encoded);
                  int value = category.byteLength(encoded);
                  int sum = propertyKey;
                  int carry = propertyLength;

                  // XOR-and-carry addition: the loop ends with sum equal to propertyKey +
                  // propertyLength. For example, key 10 at index 3 subtracts 13 from the decoded
                  // value.
                  while(carry != 0) {
                     int partial = sum ^ carry;
                     carry = (sum & carry) << 1;
                     sum = partial;
                  }

                  propertyChars[propertyLength] = category.toCodePoint(value - sum);
                  propertyLength = IntAdder.add(propertyLength, 1);
               }

               String propertyName = new String(propertyChars, 0, propertyLength);

               try {
                  // Boolean.getBoolean is true only when the system property is set to "true" in
                  // any case. A missing property gives ThrowableCollector.
                  strategy = !Boolean.getBoolean(propertyName) ? new ThrowableCollector() : new ParcelDoubleWriter();
                  break selected;
               } catch (Throwable error) {
                  failure = error;
               }
            }
         }

         PrintStream err = System.err;
         String name = ParcelDoubleWriter.class.getName();
         // The initial capacity is the class name's length plus 133.
         int capacity = IntSum.add(String.valueOf(name).length(), 133);
         StringBuilder builder = new StringBuilder(capacity);
         short messageKey = (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -27578);
         int[] messageChars = new int["".length()];
         CharCursor messageCursor = new CharCursor("");
         int messageLength = 0;

         while(messageCursor.hasNext()) {
            int encoded = messageCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(encoded);
            int value = category.byteLength(encoded);
            int shifted = messageKey + messageLength;
            // (a & b) + (a | b) equals a + b, so each value is offset by key plus index. For
            // example, 5 and 3 give 1 + 7 = 8.
            messageChars[messageLength] = category.toCodePoint((shifted & value) + (shifted | value));
            messageLength = IntSum.add(messageLength, 1);
         }

         err.println(builder.append(new String(messageChars, 0, messageLength)).append(name).append(MessageDecoder.decode("", (short)PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 14491), (short)PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 3751))).toString());
         failure.printStackTrace(System.err);
         strategy = new ParcelDoubleWriter();
      }

      instance = strategy;
      apiLevel = sdkLevel != null ? sdkLevel.intValue() : defaultApiLevel;
   }

   public static Object dispatch(int id, Object... args) {
      Integer level = null;
      switch(id % (1335844688 ^ KeyState.key())) {
      case 2:
         // The class and field names are decoded at runtime, and the field is read as a static
         // field, which is why get is given null.
         String className = ClearFieldTask.decode("", (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 575), (short)PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 14112));
         Exception failure;
         lookupFailed: {
            Class versionClass;
            try {
               versionClass = Class.forName(className);
            } catch (Exception error) {
               failure = error;
               break lookupFailed;
            }

            short fieldKey = (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 15505);
            int seed = RandomSeeds.nextSeed();
            String fieldName = TextCodecKt.decode("", fieldKey, (short)(~24126 & seed | ~seed & 24126));

            try {
               level = (Integer)versionClass.getField(fieldName).get((Object)null);
               // A successful read leaves the switch at once and skips the error report below.
               break;
            } catch (Exception error) {
               failure = error;
            }
         }

         PrintStream err = System.err;
         short messageKey = (short)ViewStyle.mix(RandomSource3.nextInt(), -11899);
         int[] messageChars = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int length = 0;

         while(cursor.hasNext()) {
            int encoded = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(encoded);
            int value = category.byteLength(encoded);
            // sum starts at twice messageKey and the loop adds messageKey again, so the offset
            // becomes 3 × messageKey + index. For example, key 2 at index 1 gives 7.
            int sum = messageKey + messageKey;
            int carry = messageKey;

            while(carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }

            messageChars[length] = category.toCodePoint(value - IntMath2.add(sum, length));
            length = IntMath2.add(length, 1);
         }

         err.println(new String(messageChars, 0, length));
         failure.printStackTrace(System.err);
         // Returning null after logging makes the static initializer fall through to the property
         // check.
         level = null;
         break;
      case 3:
         Throwable primary = (Throwable)args[0];
         Throwable secondary = (Throwable)args[1];
         // Forwards both throwables to the strategy chosen when the class loaded.
         instance.dispatch(237895, new Object[]{primary, secondary});
         break;
      default:
         return null;
      }

      return level;
   }
}
