/*
 * Extends ZeroPaddedNumberWriter with one operation that renders a 60-element buffer as text. It
 * does this by issuing two writes into a shared StringBuilder through dispatch; every other
 * selector falls through to the superclass.
 */
package app.core;

public abstract class AbstractDescriptor3 extends ZeroPaddedNumberWriter {
   private static final int GROUP_SIZE = 15;
   private static final int INDENT_SIZE = 5;

   public AbstractDescriptor3(BitBuffer buffer) {
      super(buffer);
   }

   private Object handle(int id, Object... args) throws NoStackException, SentinelException {
      int selector = id % (0x4f9f5f50 ^ KeyState.key());
      switch (selector) {
         case 6: {
            // Any other buffer length throws before anything is written.
            if (super.buffer.length != 60) {
               throw (NoStackException)NoStackException.dispatch(3840);
            }

            StringBuilder builder = new StringBuilder();
            // The two writes run in this order against one builder, so the second appends after
            // the first.
            this.dispatch(276268, builder, 5);
            this.dispatch(195690, builder, 45, 15);
            return builder.toString();
         }
         default:
            return super.dispatch(selector, args);
      }
   }

   @Override
   public Object dispatch(int id, Object... args) throws NoStackException, SentinelException {
      return this.handle(id, args);
   }
}
