/*
 * Builds a processor component from a Definition: it creates a base ProcessorImpl, assembles a
 * ProxyBinding from pieces the definition supplies, and has the base processor produce the final
 * result with that binding. Only selector case 1 builds anything, and every other selector returns
 * null.
 */
package app.core;

import java.util.Collections;

public final class ComponentFactory2 {
   public static Object buildComponent(int key, Object... args) {
      switch (key % (0x4f9f5f50 ^ KeyState.key())) {
         default:
            return null;
         case 1:
            // args[0] must be a Definition, since the cast throws ClassCastException for any other
            // type.
            Definition definition = (Definition) args[0];
            if (definition == null) {
               // Reports the missing definition through MessageFactory2, and execution then
               // continues to the calls below.
               MessageFactory2.dispatchMessage(207199, 24);
            }

            // The base processor receives the definition, a fresh item list, two shared singletons
            // and a dispatcher that the definition hands back.
            ProcessorImpl processor = (ProcessorImpl) StreamReader.createInternal(
               53723,
               definition,
               (ItemList7) ItemList7.provider.call(299288),
               Category.instance,
               Environment3.instance,
               (Dispatcher158) definition.dispatch(343345)
            );
            ItemList7 items = (ItemList7) ItemList7.provider.call(306962);
            // Per-call random salt, narrowed to short so its range is -32768 to 32767.
            short salt = (short) ForwardingCollection.xor(RandomSource.nextInt(), 12747);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while (cursor.hasNext()) {
               int current = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(current);
               int raw = category.byteLength(current);
               // (a & a) + (a | a) equals a + a, so shift is twice the salt; for salt 3 it is 6.
               int shift = (salt & salt) + (salt | salt);
               // (shift & count) + (shift | count) equals shift + count, so each output code point
               // is raw minus twice the salt minus its position; salt 3 at position 2 subtracts 8.
               codePoints[count] = category.toCodePoint(raw - ((shift & count) + (shift | count)));
               count++;
            }

            // Only the first count entries of codePoints form the flag's name.
            NamedFlag flag = (NamedFlag) ViewIds10.fromString(107438, new String(codePoints, 0, count));
            Description description = (Description) RunLoop.of(definition).invoke(260947);
            Dispatcher158 dispatcher = (Dispatcher158) definition.dispatch(281953);
            // Binds the base processor, items, flag, description and dispatcher, and the remaining
            // slots get null, zero and false.
            ProxyBinding binding = new ProxyBinding(
               processor, null, 0, items, flag, description, false, false, false, null, dispatcher
            );
            // The binding is passed as a one-element list next to an empty list, and callers
            // receive the returned processor rather than the base one.
            ProcessorImpl result = (ProcessorImpl) processor.invoke(
               257095,
               null,
               null,
               Collections.emptyList(),
               Collections.singletonList(binding),
               (Description) definition.dispatch(93467),
               BoundsRef.instance,
               TypeRules.instance
            );
            // A null result is reported with a second code and still returned as null.
            if (result == null) {
               MessageFactory2.dispatchMessage(207199, 25);
            }

            return result;
      }
   }
}
