/*
 * Read-only reversed view of an ImmutableList. Position i of the view maps to backing position
 * size-1-i, and the search, element and sublist operations convert indices the same way through
 * one coded dispatcher. Unmatched codes go to the superclass dispatcher with the reduced code.
 */
package app.core;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@KeepMarker4
public final class ReversedList<E> extends ImmutableList<E> {
   /**
    * Transient, so the backing list is not part of the serialized form.
    */
   @KeepMarker4
   public final transient ImmutableList<E> backing;

   @KeepMarker4
   public ReversedList(ImmutableList<E> backing) {
      this.backing = backing;
   }

   @Override
   public final boolean contains(@NullableDecl @KeepMarker4 Object object) {
      return (boolean) dispatchList(24603, object);
   }

   @Override
   public final int indexOf(@NullableDecl @KeepMarker4 Object object) {
      return (int) dispatchList(132703, object);
   }

   @Override
   public final int lastIndexOf(@NullableDecl @KeepMarker4 Object object) {
      return (int) dispatchList(336279, object);
   }

   @Override
   @KeepMarker4
   public final E get(int index) {
      return (E)dispatchList(251276, index);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      return (List)dispatchList(206715, fromIndex, toIndex);
   }

   @Override
   public final int size() {
      return (int)dispatchList(325626);
   }

   private Object dispatchList(int cipher, Object... args) {
      int key = 0x4f9f5f50 ^ KeyState.key();
      int reduced = cipher % key;
      Object result = null;
      switch (reduced) {
         // The request is passed straight to the backing list under code 38385.
         case 15: result = (boolean) backing.dispatch(38385); break;
         case 2460:
            Object object = (Object) args[0];
            int index = backing.indexOf(object);
            // The first match in the backing list is the last match in this view. With size 5, a
            // backing index of 1 becomes 5 - 1 - 1 = 3, and absence stays -1.
            result = index >= 0 ? ArithmeticKt.add(size(), -1) - index : -1;
            break;

         case 2245:
            Object object1 = (Object) args[0];
            int index1 = backing.lastIndexOf(object1);
            // The last match in the backing list maps the same way. With size 5, backing index 4
            // becomes view index 0.
            result = index1 >= 0 ? ArithmeticKt.add(size(), -1) - index1 : -1;
            break;

         case 1871:
            int index2 = (int) args[0];
            final int size4 = size();
            ((Integer) CoroutineState6.checkIndex(299294, index2, size4)).intValue();
            result = backing.get(size() - 1 - index2);
            break;

         case 1581:
            boolean contains = backing.contains((Object) args[0]);
            result = contains ? true : false;
            break;

         case 1:
            int start = (int) args[0];
            int end = (int) args[1];
            final int size3 = size();

            // The bounds are validated first. The view range [start, end) is then mapped to
            // backing [size-end, size-start): size 5 with start 1 and end 3 slices backing [2, 4).
            // The slice is then passed through code 26861 before it is returned.
            BoundRequest.throwFailure(333824, start, end, size3);
            result = (ImmutableList)((ImmutableList)backing.subList(size() - end, size() - start)).dispatch(26861);
            break;

         case 3354:
            int start1 = (int) args[0];
            int end1 = (int) args[1];
            // This case calls the public dispatch with another code, so a subclass override can
            // take part.
            Object object2 = (ImmutableList)dispatch(76741, start1, end1);
            result = object2;
            break;

         // The view has exactly as many elements as the backing list.
         case 3318: result = backing.size(); break;
         case 2: result = backing; break;
         default: return super.dispatch(reduced, args);
      }

      return result;
   }

   @Override
   public Object dispatch(int cipher, Object... args) {
      return dispatchList(cipher, args);
   }
}
