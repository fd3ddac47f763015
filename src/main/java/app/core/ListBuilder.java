/*
 * Collects elements into an ArrayList through one dispatch entry point. The reduced call code
 * selects adding one element, adding many, reading the size, or copying into an array. The bulk
 * add accepts arrays, collections, other iterables and iterators, so sources of different kinds
 * can feed one list. A separate static method passes a byte array through two helpers in sequence.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/** Accumulates elements into an {@link ArrayList}. */
public class ListBuilder {
   @KeepMarker4
   public final ArrayList<Object> items;

   /**
    * size is only the initial capacity, and the list starts empty.
    */
   public ListBuilder(int size) {
      this.items = new ArrayList(size);
   }

   private Object handleCollection(int i, Object... args) {
      int op = i % (KeyState.key() ^ 0x4f9f5f50);
      if (op == 1) {
         Object element = (Object)args[0];
         this.items.add(element);
         return null;
      } else if (op == 2) {
         Object value = args[0];
         // A null source is ignored rather than rejected, and nothing is added.
         if (value == null) {
            return null;
         } else {
            // The type tests run in order. Collection is checked before Iterable, so a collection
            // goes through addAll instead of the element loop.
            if (value instanceof Object[]) {
               Object[] values = (Object[])((Object[])value);
               if (values.length > 0) {
                  ArrayList items = this.items;
                  // Capacity is raised once to the combined size before copying. For example, 3
                  // stored items plus a 4-element array reserve 7 slots. An empty array skips this
                  // step.
                  items.ensureCapacity(IntMath2.checkedAdd(items.size(), values.length));
                  Collections.addAll(this.items, values);
                  return null;
               }

               return null;
            } else if (value instanceof Collection) {
               this.items.addAll((Collection)value);
               return null;
            } else if (value instanceof Iterable) {
               Iterable iterable = (Iterable)value;
               Iterator itemIterator = iterable.iterator();

               while(itemIterator.hasNext()) {
                  Object item = (Object)itemIterator.next();
                  this.items.add(item);
               }

               return null;
            } else if (value instanceof Iterator) {
               Iterator iterator = (Iterator)value;

               while(iterator.hasNext()) {
                  Object iteratorItem = (Object)iterator.next();
                  this.items.add(iteratorItem);
               }

               return null;
            } else {
               // Any other type, such as a Map or a String, throws with the value's class appended
               // to a decoded message.
               throw new UnsupportedOperationException(TextDecoder2.decode("", (short)KeyMixer.xor(KeyState.key(), 1781)) + String.valueOf(value.getClass()));
            }
         }
      } else if (op == 3) {
         int size = this.items.size();
         return size;
      } else {
         // Remainder 4 fills the caller's array through ArrayList.toArray, which allocates a new
         // array if the given one is too small.
         return op == 4 ? this.items.toArray((Object[]) args[0]) : null;
      }
   }

   public Object dispatch(int i, Object... args) {
      return handleCollection(i, args);
   }

   public static Object transformBytes(int i, Object... args) {
      int op = i % (KeyState.key() ^ 0x4f9f5f50);
      return op != 6 ? null : (byte[]) TypedValue2.passThrough(364518, new Object[]{(byte[]) ExecutorContinuation2.decodeBytes(303125, new Object[]{(byte[]) args[0]})});
   }
}
