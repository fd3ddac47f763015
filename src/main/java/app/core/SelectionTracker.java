/*
 * Keeps a bounded cache of list items and works out which range to load around the visible one.
 * The constructor builds the cache, wraps the private cache and batch callbacks through
 * IndexedCollection, and sends the first version number to the batch side. Later calls go through
 * dispatchCall, which picks a case from fromId modulo a key-derived divisor: reading an item by
 * position, returning itemCount, starting a refresh, recomputing ranges from rangeListener, or
 * comparing version with lastItemCount. Range updates reach the loader only through batchDispatch.
 */
package app.core;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

/**
 * Tracks the requested item range and keeps loaded items in a cache.
 *
 * @param <T> Type of the item.
 */
@KeepMarker4
public class SelectionTracker<T> {
  public static final String TAG;
  public static final boolean DEBUG = false;
  @KeepMarker4
  public final Class<T> itemClass;
  @KeepMarker4
  public final BlockedSparseList<T> cache;
  @KeepMarker4
  public final AbstractDispatcher6<T>
          bridge;
  @KeepMarker4
  public final CacheCallback<T> mainCallback;
  public final RangeListener rangeListener;
  @KeepMarker4
  public final BatchCallback<T>
          batchDispatch;
  public final int maxSize;
  /**
   * Filled by rangeListener with the first and last visible positions; lastRange keeps the
   * previous pair so scroll direction can be found.
   */
  public final int[] pendingRange = new int[2];
  public final int[] lastRange = new int[2];
  /**
   * The visible range widened for prefetching, clamped to valid positions and never narrower than
   * pendingRange.
   */
  public final int[] currentRange = new int[2];
  /**
   * Positions that were read while missing from the cache, each stored with the value 0.
   */
  public final SparseIntArray positions = new SparseIntArray();
  public boolean dragging;
  /**
   * 0 when no direction is known, 1 when the first visible position moved lower, 2 when it moved
   * higher.
   */
  public int rangeDirection = 0;
  public int itemCount = 0;
  public int lastItemCount = 0;
  public int version = 0;
  @KeepMarker4
  private final CacheCallback<T> cacheCallback
          = new ScopedDispatcher(this);
  @KeepMarker4
  private final BatchCallback<T> batchCallback
          = new PrefetchWindow(this);

  @KeepMarker4
  public SelectionTracker(@NonNull final Class<T> dataClass, final int maxSize,
          @NonNull final AbstractDispatcher6<T> bridge,
          @NonNull final RangeListener rangeListener) {
    this.itemClass = dataClass;
    this.maxSize = maxSize;
    this.bridge = bridge;
    this.rangeListener = rangeListener;
    this.cache = new BlockedSparseList<>(maxSize);
    // Both callbacks are wrapped by the same IndexedCollection, and the results are cast back to
    // the callback types.
    final CallbackWrapper typeative = new IndexedCollection<>();
    this.mainCallback = (CacheCallback<T>) typeative.dispatch(

            11893, this.cacheCallback);
    this.batchDispatch = (BatchCallback<T>) typeative.dispatch(

            100784, this.batchCallback);

    positions.clear();

    // version is incremented before it is sent, so the first value the batch side receives is 1.
    this.batchDispatch.dispatch(

            184841, ++this.version);
  }

  private Object getItemOrLoad(int fromId, Object... args) {
    switch (fromId % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        final int position = (Integer) args[0];
        Object res;
        // Valid positions run from 0 to itemCount - 1; anything else throws
        // IndexOutOfBoundsException whose message starts with the position and ends with
        // itemCount.
        final boolean val =
           position >= 0 && position < this.itemCount;
        if (!val) {
          StringBuilder builder = new StringBuilder().append(position);
          int seed = RandomSeeds.nextSeed();
          short base = (short) (~13702 & seed | ~seed & 0x3586);
          short mask = (short) (RandomSeeds.nextSeed() ^ 0x380);
          // Decode the obfuscated string literal.
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            codePoints[count] = shifter.fromOffset(
                BitMix.combine((base & count) + (base | count) + shifter.toOffset(codePoint), mask));
            count++;
          }
          throw new IndexOutOfBoundsException(builder
              .append(new String(codePoints, 0, count))
              .append(this.itemCount)
              .toString());
        }
        res = this.cache.dispatch(
            360680,
            position);
        // A cache miss is recorded only when dispatchCall(111281) returns false, and the null
        // result is still returned to the caller.
        if (res == null && !(Boolean)dispatchCall(111281
            )) {
          this.positions.put(position, 0);
        }
        return res;
      }
      case 2: {
        return this.itemCount;
      }
      case 3: {
        final String format = (String) args[0];
        final Object[] args1 = (Object[]) args[1];
        StringBuilder builder = new StringBuilder();
        short base = (short) (RandomSource.nextInt() ^ 0x583b);
        int seed = RandomSource.nextInt();
        short mask = (short) ((seed | 0x560b) & (~seed | ~22027));
        // Decode the obfuscated string literal.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();
          CharShifter shifter = CharShifter.of(codePoint);
          codePoints[count] = shifter.fromOffset(
              BitMix.combine(shifter.toOffset(codePoint) - Adder.sum(base, count), mask));
          count = IntSteps.plus(count, 1);
        }
        builder
            .append(new String(codePoints, 0, count))
            .append(String.format(format, args1))
            .toString();
        RetryOnError.decodeString("", (short) ShortMask.xor(RandomSeeds.nextSeed(), 26740));
        break;
      }
      case 4: {
        // When dispatchCall(111281) returns true nothing happens; otherwise dispatchCall(157322)
        // runs and dragging is set.
        if ((Boolean)dispatchCall(
        111281
        )) {
          break;
        }
        dispatchCall(
                157322
        );
        this.dragging = true;
        break;
      }
      case 5: {
        this.rangeListener
            .dispatch(
            1,
            new Object[]{this.pendingRange});
        // A reversed range, a negative start or an end at or past itemCount leaves every range
        // field and rangeDirection unchanged.
        if (this.pendingRange[0] > this.pendingRange[1]
            || this.pendingRange[0] < 0
            || this.pendingRange[1] >= this.itemCount) {
          break;
        }
        // Direction is reset when not dragging or when the new range does not overlap the last
        // one; an equal start keeps the previous direction.
        if (!this.dragging
            || (this.pendingRange[0] > this.lastRange[1]
            || this.lastRange[0] > this.pendingRange[1])) {
          this.rangeDirection = 0;
        } else if (this.pendingRange[0] < this.lastRange[0]) {
          this.rangeDirection = 1;
        } else if (this.pendingRange[0] > this.lastRange[0]) {
          this.rangeDirection = 2;
        }
        this.lastRange[0] = this.pendingRange[0];
        this.lastRange[1] = this.pendingRange[1];
        // With pending [10,19], itemCount 100 and direction 2: size 10, half 5, so current becomes
        // [5,29]; with direction 1 it becomes [0,24].
        final int rangeSize = pendingRange[1] - pendingRange[0] + 1;
        final int halfRange = rangeSize / 2;
        this.currentRange[0] = this.pendingRange[0] - (this.rangeDirection == 1 ? rangeSize : halfRange);
        this.currentRange[1] = this.pendingRange[1] + (this.rangeDirection != 2 ? halfRange : rangeSize);
        // Clamping keeps the prefetch range inside 0 to itemCount - 1: pending [2,11] with
        // direction 1 gives 2 - 10 = -8, which becomes 0.
        this.currentRange[0] = Math.min(this.pendingRange[0], Math
            .max(this.currentRange[0], 0));
        this.currentRange[1] = Math.max(this.pendingRange[1], Math
            .min(this.currentRange[1], this.itemCount - 1));
        this.batchDispatch.dispatch(

                275868,
            this.pendingRange[0],
            this.pendingRange[1],
            this.currentRange[0],
            this.currentRange[1],
            this.rangeDirection);
        break;
      }
      case 8: {
        return this.version != this.lastItemCount;
      }
      default: {
        return null;
      }
    }
    // Cases that break, rather than return, give null.
    return null;
  }

  public Object dispatchCall(int fromId, Object... args) {
    return getItemOrLoad(fromId, args);
  }

  static {
    short base = (short) ViewStyle.mix(KeyState.key(), 3306);
    int key = KeyState.key();
    short mask = (short) (~30797 & key | ~key & 0x784d);
    // Decode the obfuscated string literal.
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      CharShifter shifter = CharShifter.of(codePoint);
      codePoints[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (base + count) - mask);
      count = (count & 1) + (count | 1);
    }
    TAG = new String(codePoints, 0, count);
  }
}
