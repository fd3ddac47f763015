/*
 * Wraps a Formatter2 session and resolves a Formatter2 from it by looking up
 * SettingsAction.instance. When the lookup finds nothing, it throws CastFailureException with a
 * generated message. Two branches do this through different session dispatch codes, each building
 * its message from a differently seeded text. Other codes go to LambdaBase. A static nextFloat
 * wraps Math.nextAfter.
 */
package app.core;

@KeepMarker4
public final class SessionHolder extends LambdaBase<Formatter2> implements Invoker13<Formatter2> {
   public final Formatter2 session;

   public static Object nextFloat(int action, Object... args) {
      switch (action % (0x4f9f5f50 ^ KeyState.key())) {
         case 3:
            float start = (Float) args[0];
            float direction = (Float) args[1];
            // Returns the float adjacent to start in the direction of direction; equal inputs
            // return direction, and a NaN input gives NaN.
            return Math.nextAfter(start, direction);
         default:
         return null;
      }
   }

   private Object resolveSession(int action, Object... args) {
      int code = action % (0x4f9f5f50 ^ KeyState.key());
      Formatter2 result;
      switch (code) {
         case 1: {
            LookupResult found = (LookupResult) this.session.dispatch(107444, SettingsAction.instance);
            if (found != null) {
               // A non-null result must really be a Formatter2, or this cast throws
               // ClassCastException.
               result = (Formatter2) found;
               break;
            }
            // decode the error message
            short seed = (short) (SeedState.value() ^ 0x4845);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int c = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(c);
               int length = category.byteLength(c);
               // The carry loop below leaves sum at twice the seed; for example seed 5 gives 10.
               int sum = seed;
               int carry = seed;
               // adds seed to itself bit by bit
               while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               codePoints[index] = category.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(sum, index), length));
               // (x & 1) + (x | 1) equals x + 1.
               index = (index & 1) + (index | 1);
            }
            String message = new String(codePoints, 0, index);
            throw new CastFailureException(message);
         }
         case 948: {
            LookupResult found = (LookupResult) this.session.dispatch(280109, SettingsAction.instance);
            if (found != null) {
               result = (Formatter2) found;
               break;
            }
            // decode the error message
            short seed = (short) KeyMixer.mix(RandomSeeds.nextSeed(), 16867);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int c = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(c);
               int length = category.byteLength(c);
               // doubled is 2*seed, and offset adds seed again, giving 3*seed.
               int doubled = (seed & seed) + (seed | seed);
               int offset = (doubled & seed) + (doubled | seed);
               // The code point is 3*seed + index + length; for example seed 2, index 1 and length
               // 1 give 8.
               codePoints[index] = category.toCodePoint((offset & index) + (offset | index) + length);
               index = ArithmeticKt.add(index, 1);
            }
            String message = new String(codePoints, 0, index);
            throw new CastFailureException(message);
         }
         default:
            // The reduced code, not the raw action, goes to LambdaBase.
            return super.dispatch(code, args);
      }
      return result;
   }

   public SessionHolder(Formatter2 session) {
      super(0);
      this.session = session;
   }

   @Override
   public Object dispatch(int action, Object... args) {
      return this.resolveSession(action, args);
   }
}
