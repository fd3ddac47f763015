/*
 * Stores doubles unboxed in a growable array, with count marking how many leading slots are in
 * use, and implements the list operations on top of it. Each public List method hands a fixed id
 * and its arguments to handle, which takes the id's remainder to choose a case and returns a boxed
 * result for the caller to cast. Ids with no case fall through to the superclass. Mutating cases
 * first call dispatch with their own id, then check bounds, shift elements with System.arraycopy
 * and adjust count. Insertions at an index, removals and bulk adds also increment modCount.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

@KeepApi
public final class DoubleList extends LockedList implements DoubleIndexedList, PrimitiveMarker, RandomAccess {
   /**
    * Shared instance with a zero-length array; appending to such a list grows it to length 1
    * because the growth rule adds one.
    */
   private static final DoubleList EMPTY = new DoubleList(new double[0], 0);
   public double[] elements;
   /**
    * Number of live elements; it stays no greater than elements.length, and slots from count
    * onward are not part of the list.
    */
   public int count;

   private Object handle(int key, Object... args) {
      int id = key % (0x4f9f5f50 ^ KeyState.key());
      switch(id) {
      case 1: {
         double value = (Double)args[0];
         this.dispatch(122786);
         if (this.count == this.elements.length) {
            // When full, the array grows to count*3/2 + 1, since (g & 1) + (g | 1) equals g + 1;
            // for example, count 10 gives 15 and a new length of 16.
            int grown = this.count * 3 / 2;
            double[] larger = new double[(grown & 1) + (grown | 1)];
            System.arraycopy(this.elements, 0, larger, 0, this.count);
            this.elements = larger;
         }

         double[] target = this.elements;
         int index = this.count;
         // Count is read into index before the increment, so the value lands in the slot just past
         // the old last element.
         this.count = IntOps.add(index, 1);
         target[index] = value;
         return null;
      }
      case 6: {
         int index = (Integer)args[0];
         // Valid indexes run from 0 to count - 1; the message comes from another handle case given
         // the index.
         if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException((String)this.handle(341500, index));
         }

         return null;
      }
      case 7: {
         int index = (Integer)args[0];
         int size = this.count;
         StringBuilder builder = new StringBuilder(35);
         int firstSalt = SaltState.key();
         int secondSalt = SaltState.key();
         StringBuilder prefix = builder.append(StringDecoder.decode("",
               (short)(~4938 & firstSalt | ~firstSalt & 0x134a), (short)(~8848 & secondSalt | ~secondSalt & 0x2290))).append(index);
         short shift = (short)MaskOps.mask(SeedState.key(), -17115);
         int[] codePoints = new int["".length()];
         CharCursor cursor = new CharCursor("");

         int pos;
         for(pos = 0; cursor.hasNext(); pos = CacheLoadTask.add(pos, 1)) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            codePoints[pos] = category.toCodePoint(category.byteLength(ch) - IntOps.add(IntOps.add(shift, shift) + shift, pos));
         }

         // Builds the out-of-bounds text by joining the index and the current size between two
         // decoded pieces of text.
         return prefix.append(new String(codePoints, 0, pos)).append(size).toString();
      }
      case 8: {
         int fromIndex = (Integer)args[0];
         int toIndex = (Integer)args[1];
         this.dispatch(276266);
         // A reversed range is rejected with a decoded message. An equal range passes, copies the
         // tail onto itself and leaves count unchanged while still incrementing modCount.
         if (toIndex < fromIndex) {
            short base = (short)FoldOps.fold(KeyState.key(), 7095);
            short shift = (short)MixOps.mix(KeyState.key(), 11843);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");

            int pos;
            for(pos = 0; cursor.hasNext(); pos = IntOps.add(pos, 1)) {
               int ch = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(ch);
               int code = category.byteLength(ch);
               int sum = (base & pos) + (base | pos);

               // adds the code to the sum without the + operator
               while(code != 0) {
                  int partial = sum ^ code;
                  code = (sum & code) << 1;
                  sum = partial;
               }

               // Each output code point is the input value plus the position plus base, minus
               // shift.
               codePoints[pos] = category.toCodePoint(sum - shift);
            }

            String message = new String(codePoints, 0, pos);
            throw new IndexOutOfBoundsException(message);
         }

         double[] array = this.elements;
         // Moves the tail after toIndex left onto fromIndex; for count 10, fromIndex 2 and toIndex
         // 5, it copies elements 5 to 9 into 2 to 6 and count becomes 7.
         System.arraycopy(array, toIndex, array, fromIndex, this.count - toIndex);
         this.count -= toIndex - fromIndex;
         ++this.modCount;
         return null;
      }
      case 766: {
         int capacity = (Integer)args[0];
         if (capacity >= this.count) {
            // Copies into a new list whose array has the requested length; a capacity below count
            // throws IllegalArgumentException.
            return new DoubleList(Arrays.copyOf(this.elements, capacity), this.count);
         }

         throw new IllegalArgumentException();
      }
      case 1358: {
         int index = (Integer)args[0];
         double value = (Double)args[1];
         this.dispatch(188015);
         // Insertion accepts an index equal to count, which appends at the end.
         if (index < 0 || index > this.count) {
            String message = (String)this.handle(341500, index);
            throw new IndexOutOfBoundsException(message);
         }

         if (this.count < this.elements.length) {
            // With spare room, the tail shifts one slot right in place.
            System.arraycopy(this.elements, index, this.elements, ArithmeticKt.add(index, 1), this.count - index);
         } else {
            // When full, a larger array of count*3/2 + 1 is filled in two copies that leave a gap
            // at index; (index & 1) + (1 | index) is index + 1.
            double[] larger = new double[this.count * 3 / 2 + 1];
            System.arraycopy(this.elements, 0, larger, 0, index);
            System.arraycopy(this.elements, index, larger, (index & 1) + (1 | index), this.count - index);
            this.elements = larger;
         }

         this.elements[index] = value;
         ++this.count;
         this.modCount = IntOps.add(this.modCount, 1);
         return null;
      }
      case 1360:
         // Returns true whenever dispatch returns normally, matching the List.add contract.
         this.dispatch(107437, ((Double)args[0]).doubleValue());
         return true;
      case 1362: {
         Collection collection = (Collection)args[0];
         this.dispatch(199526);
         ByteCodec.requireNonNull(collection);
         if (!(collection instanceof DoubleList)) {
            // Collections other than DoubleList are left to the superclass's addAll; a DoubleList
            // is copied directly from its backing array.
            return super.addAll(collection);
         } else {
            DoubleList other = (DoubleList)collection;
            int added = other.count;
            if (added == 0) {
               // Adding an empty DoubleList changes nothing and reports false.
               return false;
            } else {
               int newCount = this.count;
               // Checked before summing so the new size cannot overflow int; for example, count 3
               // plus 4 gives 7, and the array is resized to exactly that length only when too
               // short.
               if (Integer.MAX_VALUE - newCount < added) {
                  throw new OutOfMemoryError();
               }

               // adds the other size to the new size without the + operator
               while(added != 0) {
                  int sum = newCount ^ added;
                  added = (newCount & added) << 1;
                  newCount = sum;
               }

               if (newCount > this.elements.length) {
                  this.elements = Arrays.copyOf(this.elements, newCount);
               }

               // Copies starting at the old count, which this.count still holds until the next
               // line.
               System.arraycopy(other.elements, 0, this.elements, this.count, other.count);
               this.count = newCount;
               this.modCount = CacheLoadTask.add(this.modCount, 1);
               return true;
            }
         }
      }
      case 1581:
         return this.indexOf(args[0]) != -1;
      case 1749: {
         Object other = args[0];
         if (this == other) {
            return true;
         } else if (!(other instanceof DoubleList)) {
            // Comparison with other kinds of object is left to the superclass.
            return super.equals(other);
         } else {
            DoubleList list = (DoubleList)other;
            if (this.count != list.count) {
               return false;
            } else {
               double[] otherElements = list.elements;

               for(int i = 0; i < this.count; ++i) {
                  // Bit patterns are compared, so NaN equals NaN here while 0.0 and -0.0 differ,
                  // unlike the == test in the search case.
                  if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                     return false;
                  }
               }

               return true;
            }
         }
      }
      case 1871: {
         int index = (Integer)args[0];
         this.handle(103605, index);
         return this.elements[index];
      }
      case 2175: {
         int hash = 1;

         // Starts at 1 and folds in each element as hash*31 plus a value the codec derives from
         // its bits; (a & b) + (a | b) equals a + b, and overflow wraps.
         for(int i = 0; i < this.count; i = ArithmeticKt.add(i, 1)) {
            long bits = Double.doubleToLongBits(this.elements[i]);
            int scaled = hash * 31;
            int bitsHash = (Integer)ByteCodec.dispatchCodec(99765, bits);
            hash = (scaled & bitsHash) + (scaled | bitsHash);
         }

         return hash;
      }
      case 2245: {
         Object value = args[0];
         int found = -1;
         // Non-Double arguments, null included, give -1; the search uses ==, so NaN is never found
         // and 0.0 matches -0.0.
         if (value instanceof Double) {
            double target = (Double)value;
            int size = this.size();

            for(int i = 0; i < size; ++i) {
               if (this.elements[i] == target) {
                  found = i;
                  break;
               }
            }
         }

         return found;
      }
      case 3113: {
         int index = (Integer)args[0];
         this.dispatch(353006);
         this.handle(103605, index);
         double[] array = this.elements;
         double removed = array[index];
         int size = this.count;
         // The shift is skipped when the last element is removed, since nothing follows it.
         if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, ArithmeticKt.add(size - index, -1));
         }

         --this.count;
         this.modCount = ArithmeticKt.add(this.modCount, 1);
         return removed;
      }
      case 3116: {
         Object value = args[0];
         this.dispatch(303125);
         int i = 0;

         while(i < this.count) {
            // On the first match, the tail-1 elements after i move left by one, since (i & 1) + (1
            // | i) is i + 1; only that first match is removed.
            if (!value.equals(this.elements[i])) {
               i = IntOps.add(i, 1);
               continue;
            }

            int tail = this.count - i;
            System.arraycopy(this.elements, (i & 1) + (1 | i), this.elements, i, tail - 1);
            --this.count;
            this.modCount = ArithmeticKt.add(this.modCount, 1);
            return true;
         }

         return false;
      }
      case 3223: {
         int index = (Integer)args[0];
         double value = (Double)args[1];
         this.dispatch(349169);
         this.handle(103605, index);
         double[] array = this.elements;
         double previous = array[index];
         array[index] = value;
         // Set replaces in place and returns the old value without touching count or modCount.
         return previous;
      }
      case 3318:
         return this.count;
      default:
         // Ids with no case here go to the superclass's invoke.
         return super.invoke(id, args);
      }
   }

   static {
      EMPTY.dispatch(341784);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }

   public DoubleList() {
      // Starts with room for 10 elements and none in use.
      this(new double[10], 0);
   }

   /**
    * Takes the given array as the backing store without copying it.
    */
   private DoubleList(double[] elements, int count) {
      this.elements = elements;
      this.count = count;
   }

   @Override
   public final void add(int index, Object element) {
      this.handle(315992, index, element);
   }

   @Override
   public final boolean add(Object element) {
      return ((Boolean)this.handle(246928, element)).booleanValue();
   }

   @Override
   @KeepApi
   public final boolean addAll(Collection collection) {
      return ((Boolean)this.handle(139494, collection)).booleanValue();
   }

   @Override
   public final boolean contains(Object element) {
      return ((Boolean)this.handle(224127, element)).booleanValue();
   }

   @Override
   public final boolean equals(Object other) {
      return ((Boolean)this.handle(174414, other)).booleanValue();
   }

   @Override
   public final Object get(int index) {
      return this.handle(258950, index);
   }

   @Override
   public final int hashCode() {
      return ((Integer)this.handle(297624)).intValue();
   }

   @Override
   public final int indexOf(Object element) {
      return ((Integer)this.handle(55963, element)).intValue();
   }

   @Override
   public final Object remove(int index) {
      return this.handle(64505, index);
   }

   @Override
   public final boolean remove(Object element) {
      return ((Boolean)this.handle(313913, element)).booleanValue();
   }

   @Override
   protected final void removeRange(int fromIndex, int toIndex) {
      this.handle(141977, fromIndex, toIndex);
   }

   @Override
   public final Object set(int index, Object element) {
      return this.handle(214258, index, element);
   }

   @Override
   public final int size() {
      return ((Integer)this.handle(379344)).intValue();
   }
}
