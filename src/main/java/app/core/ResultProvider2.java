/*
 * Resolves values by delegating to nested AbstractValue instances: most branches fetch an inner
 * value with one dispatch, query it with a second and cast the answer. Unmatched codes go to the
 * superclass dispatch. One branch walks down chained ResultProvider2 instances to the first value
 * of another type, throwing when there is none. toString returns either an inner value's text or a
 * string built character by character.
 */
package app.core;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class ResultProvider2 extends AbstractValue {
   private Object resolve(int action, Object... args) {
      // The superclass receives this reduced code, not the raw action.
      int code = action % (0x4f9f5f50 ^ KeyState.key());
      Object result;
      switch (code) {
         case 1:
            result = (List) ((AbstractValue) this.dispatch(34540)).dispatch(3838);
            break;
         case 2:
            result = (ExtendedDispatchable) ((AbstractValue) this.dispatch(15355)).dispatch(161156);
            break;
         case 3:
            result = (Dispatcher15) ((AbstractValue) this.dispatch(245575)).dispatch(11514);
            break;
         case 4:
            // The Boolean is unboxed and boxed again when stored as an Object.
            result = ((Boolean) ((AbstractValue) this.dispatch(111280)).dispatch(92092)).booleanValue();
            break;
         case 6: {
            AbstractValue current;
            // walks down nested providers
            for (current = (AbstractValue) this.dispatch(7); current instanceof ResultProvider2; current = (AbstractValue) ((ResultProvider2) current).dispatch(88258)) {
            }
            // A chain that ends in null throws CastFailureException instead of returning null; a
            // non-null end must be a SealedBase2, or the cast fails.
            if (current != null) {
               result = (SealedBase2) current;
               break;
            }

            // decode the error message
            short seed = (short) (KeyState.key() ^ 0x6dcc);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int c = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(c);
               int length = category.byteLength(c);
               // Each code point combines the seed, the position and the byte length through
               // nested add helpers.
               codePoints[index] = category.toCodePoint(IntMath2.add(ArithmeticKt.add(CacheLoadTask.add(IntMath2.add(seed, seed), seed), index), length));
               index = CacheLoadTask.add(index, 1);
            }
            String message = new String(codePoints, 0, index);
            throw new CastFailureException(message);
         }
         case 8:
            result = true;
            break;
         case 3460: {
            // A flag fetched through dispatch decides the text: when it is true, the inner value's
            // own toString is used.
            if ((Boolean) this.dispatch(353012)) {
               result = ((AbstractValue) this.dispatch(3844)).toString();
               break;
            }

            // decode the fallback text
            short seed = (short) SeedMixer.mix(RandomSeeds.nextSeed(), 24888);
            int salt = RandomSeeds.nextSeed();
            // (s | k) & (~s | ~k) equals s XOR k, so mask is the random salt XOR 0x6dea, written
            // in decimal on its right, and cut to a short.
            short mask = (short) ((salt | 0x6dea) & (~salt | ~28138));
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int c = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(c);
               int length = category.byteLength(c);
               // The code point is seed + index + byteLength, minus the mask.
               codePoints[index] = category.toCodePoint(CacheLoadTask.add(CacheLoadTask.add(seed, index), length) - mask);
               index = ArithmeticKt.add(index, 1);
            }
            result = new String(codePoints, 0, index);
            break;
         }
         case 3695:
            result = (ItemList7) ((AbstractValue) this.dispatch(329989)).dispatch(65087);
            break;
         default:
            // code, not action, is forwarded.
            return super.dispatch(code, args);
      }
      return result;
   }

   public ResultProvider2() {
      // Passes null to AbstractValue's constructor.
      super(null);
   }

   @Override
   public Object dispatch(int action, Object... args) {
      return this.resolve(action, args);
   }

   @Override
   @KeepMarker4
   @NotNull("")
   public String toString() {
      Object result = this.resolve(103222);
      return (String) result;
   }
}
