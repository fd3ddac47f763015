package app.core;

import java.util.NoSuchElementException;

@Keep2
public abstract class BoundedListIterator<E> extends ReadOnlyListIterator<E> {
   /**
    * Index of the element that would be returned by a subsequent call to {@link
    * #next}.
    */
   public int cursor;

   public final int size;

   /**
    * Creates an iterator starting at the given index.
    *
    * @param size  the number of elements the iterator covers
    * @param start the index of the first element that would be returned by an
    *              initial call to {@link #next}.
    */
   protected BoundedListIterator(int size, int start) {
      ((Integer) BinderHolder.checkIndex(191852, start, size)).intValue();
      this.size = size;
      this.cursor = start;
   }

   private Object handleIterator(int _what, Object... _arguments) {
      int what = _what % (0x4f9f5f50 ^ DispatchKey.value());
      switch (what) {
         case 2610:
            return cursor;
         case 2169:
            return cursor > 0;
         case 2168:
            return cursor < size;
         case 2979:
            return IntPlus.of(cursor, -1);
         case 2608: {
            if (!hasNext()) {
               throw new NoSuchElementException();
            }
            int current = this.cursor;
            this.cursor = IntAdd.of(current, 1);
            return dispatch(84415, current);
         }
         case 2978:
            if (!hasPrevious()) {
               throw new NoSuchElementException();
            }
            return dispatch(368353, this.cursor = IntSum.of(this.cursor, -1));
         default:
            return super.dispatch(what, _arguments);
      }
   }

   @Override
   public Object dispatch(int _what, Object... _arguments) {
      return handleIterator(_what, _arguments);
   }

   @Override
   public final boolean hasNext() {
      return ((Boolean) this.handleIterator(220877));
   }

   @Override
   public final boolean hasPrevious() {
      return ((Boolean) this.handleIterator(374358));
   }

   @Keep2
   @Override
   public final E next() {
      return (E) this.handleIterator(313405);
   }

   @Override
   public final int nextIndex() {
      return (Integer) this.handleIterator(136905);
   }

   @Keep2
   @Override
   public final E previous() {
      return (E) this.handleIterator(202502);
   }

   @Override
   public final int previousIndex() {
      return (Integer) this.handleIterator(167970);
   }
}
