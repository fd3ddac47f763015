/*
 * Singleton query result whose get and getName both funnel into one handler, which reduces the
 * opcode modulo a DispatchKey-derived divisor and picks a case. Two cases rebuild text by shifting
 * each code point of a source string by a key and its position. Other cases test the first
 * argument through ViewState3 or decode a name through NameDecoder, and unmatched opcodes fall
 * back to BaseQueryResult.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public final class NamedResource extends BaseQueryResult {
   public static final PurchaseMapper INSTANCE;

   static {
      INSTANCE = new NamedResource();
   }

   private Object handleQuery(int _what, Object... _arguments) {
      int what = _what % (0x4f9f5f50 ^ DispatchKey.value());
      switch (what) {
         case 4: {
            int mask = DispatchKey.value();
            // The form (a | b) & (~a | ~b) equals a ^ b, so key is the low 16 bits of mask XOR
            // 0x744f.
            short key = (short) ((mask | 0x744f) & (~mask | ~29775));
            // Each source code point fills exactly one slot, so a buffer sized by the source
            // length cannot overflow; length counts the slots used.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharMapper mapper = CharMapper.of(codePoint);
               codes[length] = mapper.fromCode(mapper.toCode(codePoint) - IntSum.of(key, length));
               length = IntPlus.of(length, 1);
            }
            String name = new String(codes, 0, length);
            // The rebuilt text goes to ClassFactory together with RequestBuilder2.class, and the
            // result is cast to Dispatcher24.
            return (Dispatcher24) ClassFactory.dispatchStatic(353013, RequestBuilder2.class, name);
         }
         case 6: {
            short key = (short) IntBlender.blend(StringKey.value(), -6911);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharMapper mapper = CharMapper.of(codePoint);
               int code = mapper.toCode(codePoint);
               int shift = IntPlus.of(key, length);
               // (a & b) + (a | b) always equals a + b, so each code point is raised by the shift.
               codes[length] = mapper.fromCode((shift & code) + (shift | code));
               // The same identity with 1 gives length + 1; for example, length 2 gives 0 + 3 = 3.
               length = (length & 1) + (length | 1);
            }
            return new String(codes, 0, length);
         }
         case 1873:
            // The cast fails with ClassCastException unless the first argument is a SealedBase2 or
            // null.
            return ((Boolean) ViewState3.isActive(65231, (SealedBase2) (Object) _arguments[0])).booleanValue();
         case 2023:
            return NameDecoder.decode("", (short) IntBlender.blend(ShortKey.value(), 4732));
         default:
            // The already reduced opcode, not the raw one, is passed on to BaseQueryResult.
            return super.dispatch(what, _arguments);
      }
   }

   @Override
   public Object dispatch(int _what, Object... _arguments) {
      return handleQuery(_what, _arguments);
   }

   @Override
   @Keep2
   @Nullable
   public Object get(@Keep2 @Nullable Object key) {
      return this.handleQuery(335692, key);
   }

   @Override
   public String getName() {
      return (String) this.handleQuery(213058);
   }
}
