/*
 * An iterator over an IndexedSet that walks element positions, asking the set for the first and
 * the following indices. It fails fast when the set's modCount no longer matches its snapshot.
 * hasNext, next and remove all forward to one selector dispatcher, and next and remove run the
 * modification check first. remove deletes through the owning set, then steps nextIndex back by
 * one and resets currentIndex to -1.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

@Keep2
public abstract class FieldIterator<T> implements Iterator<T> {
   public final IndexedSet owner;
   /**
    * This is a snapshot of owner.modCount, compared against the live value by the check case.
    */
   public int expectedModCount;
   /**
    * This is the position the next call returns. hasNext reports true only while it is zero or
    * more, so a negative value ends the walk.
    */
   public int nextIndex;
   /**
    * A value of -1 means no element is available for remove.
    */
   public int currentIndex;

   private FieldIterator(IndexedSet owner) {
      this.owner = owner;
      this.expectedModCount = this.owner.modCount;
      this.nextIndex = ((Integer)this.owner.dispatch(111279)).intValue();
      this.currentIndex = -1;
   }

   public FieldIterator(IndexedSet owner, BaseAdapter2 marker) {
      this(owner);
   }

   private Object iterate(int selector, Object... args) {
      Object result = null;
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 7:
         if(this.owner.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
         }
         break;
      case 2168:
         result = Boolean.valueOf(this.nextIndex >= 0);
         break;
      case 2608:
         this.iterate(207205, new Object[0]);
         if(!this.hasNext()) {
            throw new NoSuchElementException();
         }

         // The position is saved for remove before advancing. The element is fetched through this
         // iterator's own dispatch, and the set computes the following index from the current one.
         this.currentIndex = this.nextIndex;
         result = this.dispatch(161155, new Object[]{Integer.valueOf(this.currentIndex)});
         IndexedSet set = this.owner;
         int index = this.nextIndex;
         this.nextIndex = ((Integer)set.dispatch(203362, new Object[]{Integer.valueOf(index)})).intValue();
         break;
      case 3115: {
         this.iterate(207205, new Object[0]);
         boolean hasCurrent;
         if(this.currentIndex >= 0) {
            hasCurrent = true;
         } else {
            hasCurrent = false;
         }

         String message = ContinuationState2.decodeString("", (short)KeyMix.mix(RandomSource.nextInt(), 19043));
         SyncCoroutine.checkState(318482, new Object[]{Boolean.valueOf(hasCurrent), message});
         // The expected count moves by 32, so later checks pass only if the owner's remove
         // advanced modCount by that same amount.
         this.expectedModCount += 32;
         IndexedSet owningSet = this.owner;
         owningSet.remove(owningSet.elements[this.currentIndex]);
         int adjusted = this.nextIndex;
         int removedIndex = this.currentIndex;
         int carry = -1;

         // nextIndex - 1, added bit by bit
         while(carry != 0) {
            int sum = adjusted ^ carry;
            carry = (adjusted & carry) << 1;
            adjusted = sum;
         }

         this.nextIndex = adjusted;
         this.currentIndex = -1;
         break;
      }
      default:
         result = null;
      }

      return result;
   }

   public Object dispatch(int selector, Object... args) {
      return this.iterate(selector, args);
   }

   @Override
   public boolean hasNext() {
      return ((Boolean)this.iterate(236225, new Object[0])).booleanValue();
   }

   @Override
   @Keep2
   public T next() {
      return (T)this.iterate(52489, new Object[0]);
   }

   @Override
   public void remove() {
      this.iterate(164269, new Object[0]);
   }
}
