/*
 * Exposes a read-only list over a shared Object array in which list entry i sits at array slot
 * offset plus twice i, so entries are stored in pairs and only the first of each pair is visible.
 * The get and size overrides both route through handleSlice, which is the same handler that
 * dispatch reaches.
 */
package app.core;

@KeepMarker4
public final class ImmutableSlice extends FrozenList<Object> {
   public final transient Object[] elements;
   public final transient int offset;
   public final transient int length;

   public ImmutableSlice(Object[] elements, int offset, int length) {
      this.elements = elements;
      this.offset = offset;
      this.length = length;
   }

   private Object handleSlice(int code, Object... args) {
      int reduced = code % (0x4f9f5f50 ^ KeyState.key());
      switch (reduced) {
         case 15:
            return true;
         case 1871: {
            int index = (Integer)args[0];
            CoroutineState6.checkIndex(299294, index, this.length);
            Object[] items = this.elements;
            // The slot is the index doubled, then the carry loop adds the offset. With offset 4
            // and index 3, this reads items[10], after the index is checked against length.
            int position = index * 2;
            int carry = this.offset;
            // bitwise addition of the offset
            while (carry != 0) {
               int sum = position ^ carry;
               carry = (position & carry) << 1;
               position = sum;
            }

            return items[position];
         }
         case 3318:
            return this.length;
         default:
            return super.dispatch(reduced, args);
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handleSlice(code, args);
   }

   @Override
   public final Object get(int index) {
      return this.handleSlice(82448, index);
   }

   @Override
   public final int size() {
      return (Integer)this.handleSlice(329463);
   }
}
