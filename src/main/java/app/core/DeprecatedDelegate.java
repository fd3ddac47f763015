/*
 * Implements the kotlin.Deprecated annotation interface by forwarding to a wrapped delegate held
 * in a public field. Each accessor passes a fixed id to handle and casts what comes back. Handle
 * picks a case from the id's remainder. It returns the annotation class, the delegate's level or
 * replaceWith unchanged, or the delegate's message decoded one character at a time.
 */
package app.core;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

public class DeprecatedDelegate implements kotlin.Deprecated {
   /**
    * Set only by the constructor here. Every case except the class constant reads it, so a null
    * delegate throws NullPointerException in those cases.
    */
   public kotlin.Deprecated $$delegate_0;

   private Object handle(int id, Object... args) {
      switch(id % (0x4f9f5f50 ^ KeyState.key())) {
      case 1394:
         return kotlin.Deprecated.class;
      case 2470:
         return this.$$delegate_0.level();
      case 2532: {
         // the delegate's message is stored encoded and decoded on each read
         String encoded = this.$$delegate_0.message();
         int key = KeyState.key();
         short shift = (short)(~32070 & key | ~key & 0x7d46);
         int[] codePoints = new int[encoded.length()];
         CharCursor cursor = new CharCursor(encoded);

         int pos;
         for(pos = 0; cursor.hasNext(); pos = IntOps.add(pos, 1)) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            // The offset starts from a value built from shift and grows by the character's
            // position in the loop below, so the same encoded character decodes differently at
            // each position.
            int offset = CacheLoadTask.add(IntOps.add(shift, shift), shift);
            int carry = pos;

            // adds the position to the offset without the + operator
            while(carry != 0) {
               int sum = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = sum;
            }

            codePoints[pos] = category.toCodePoint(code - offset);
         }

         return new String(codePoints, 0, pos);
      }
      case 3136:
         return this.$$delegate_0.replaceWith();
      default:
         // Ids that match no case give null, and the accessor casts pass that null on.
         return null;
      }
   }

   public DeprecatedDelegate(kotlin.Deprecated delegate) {
      this.$$delegate_0 = delegate;
   }

   @Override
   public Class annotationType() {
      return (Class)this.handle(266147);
   }

   @Override
   public DeprecationLevel level() {
      return (DeprecationLevel)this.handle(117580);
   }

   @Override
   public String message() {
      return (String)this.handle(351699);
   }

   @Override
   public ReplaceWith replaceWith() {
      return (ReplaceWith)this.handle(248704);
   }

   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }
}
