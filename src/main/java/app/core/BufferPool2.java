/*
 * Keeps pools of ViewHolder instances grouped by an int key, each bucket a Histogram holding an
 * entries list and a depth cap. Every instance operation goes through dispatch, which picks a case
 * from the selector reduced modulo a value built from KeyState.key(). The static getOrCreateBucket
 * makes a bucket lazily, and the instance cases take, count, store, trim and total entries on top
 * of it. A separate case blends two long time values into a running average.
 */
package app.core;

import android.util.SparseArray;

import java.util.ArrayList;

@KeepMarker4
public class BufferPool2 {
   private static final int DEFAULT_CAPACITY = 5;
   /**
    * Buckets are keyed by the holder's int key, and a key only gets a bucket once
    * getOrCreateBucket runs for it.
    */
   @KeepMarker4
   public SparseArray<Histogram> buckets = new SparseArray<>();
   public int size = 0;

   public static Object getOrCreateBucket(int selector, Object... args) {
      Object result;
      // The case reached is the selector modulo a value derived from KeyState.key(), not the raw
      // selector.
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
         case 10:
            BufferPool2 pool = (BufferPool2)args[0];
            int size = ((Integer)args[1]).intValue();
            Histogram bucket = (Histogram)pool.buckets.get(size);
            // An empty bucket is created and stored on first request, so this case never returns
            // null.
            if (bucket == null) {
               bucket = new Histogram();
               pool.buckets.put(size, bucket);
            }

            result = bucket;
            break;
         default:
            return null;
      }

      return result;
   }

   private Object handleBuffer(int selector, Object... args) {
      Object instance = null;
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
         case 1:
            ++this.size;
            break;
         case 2:
            --this.size;
            break;
         case 3: {
            int size = ((Integer)args[0]).intValue();
            Histogram bucket = (Histogram)this.buckets.get(size);
            // Removing the last element hands out the most recently stored holder first. An absent
            // or empty bucket yields null.
            if (bucket != null && !bucket.entries.isEmpty()) {
               ArrayList<ViewHolder> list = bucket.entries;
               instance = (ViewHolder)list.remove(list.size() - 1);
               break;
            }

            instance = null;
            break;
         }
         case 4: {
            Histogram bucket = (Histogram)getOrCreateBucket(103609, this, ((Integer)args[0]).intValue());
            // Counting goes through getOrCreateBucket, so asking about an unknown key leaves an
            // empty bucket behind.
            instance = bucket.entries.size();
            break;
         }
         case 5: {
            ViewHolder holder = (ViewHolder)args[0];
            // The holder supplies its own bucket key through its dispatch.
            int size = ((Integer)holder.dispatch(149657)).intValue();
            Histogram bucket = (Histogram)getOrCreateBucket(103609, this, size);
            ArrayList<ViewHolder> list = bucket.entries;
            // The holder is stored only while the bucket holds fewer than depth entries, and is
            // otherwise dropped. This get is non-null because the bucket was just created if it
            // was missing.
            if (this.buckets.get(size).depth > list.size()) {
               holder.dispatch(165018);
               list.add(holder);
            }
            break;
         }
         case 6: {
            long lastTime = ((Long)args[0]).longValue();
            long currentTime = ((Long)args[1]).longValue();
            if (lastTime != 0L) {
               // Weights the previous value 3/4 and the new one 1/4. Dividing before multiplying
               // keeps the product from overflowing but drops remainders. For example, 1000 and
               // 2000 give 750 + 500 = 1250.
               instance = lastTime / 4L * 3L + currentTime / 4L;
            } else {
               // A zero previous value counts as no history, so the new value is taken as is.
               instance = currentTime;
            }
            break;
         }
         case 7: {
            int size = ((Integer)args[0]).intValue();
            int depth = ((Integer)args[1]).intValue();
            Histogram bucket = (Histogram)getOrCreateBucket(103609, this, size);
            bucket.depth = depth;
            ArrayList<ViewHolder> list = bucket.entries;

            // Trims from the end until the list fits the new depth. For example, five entries with
            // depth 2 lose the last three.
            while(list.size() > depth) {
               list.remove(IntSum.add(list.size(), -1));
            }
            break;
         }
         case 8: {
            int count = 0;
            for (int i = 0; i < this.buckets.size(); i = IntPlus.add(i, 1)) {
               ArrayList<ViewHolder> list = ((Histogram)this.buckets.valueAt(i)).entries;
               // Null entry lists are skipped rather than counted.
               if (list != null) {
                  count = IntPlus.add(count, list.size());
               }
            }
            instance = count;
            break;
         }
         default:
            return null;
      }

      return instance;
   }

   public Object dispatch(int selector, Object... args) {
      return handleBuffer(selector, args);
   }
}
