/*
 * Searches an int array from its last index back to its first. It returns, boxed, the first
 * element the predicate accepts. It returns null when none matches or the range is empty.
 */
package app.core;

@Keep2
public final class IntArraySearch {

  private IntArraySearch() {
  }

  public static Object search(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 2:
        int[] values = (int[]) args[0];
        Dispatchable16 predicate = (Dispatchable16) args[1];
        IndexRange range = ArrayUtils.range(values);
        // walk from the last index down to the first one
        int i = (Integer) range.dispatch(19187);
        int first = range.first;
        // When the start index is below first, the range is empty and the loop is skipped
        // entirely.
        if (i >= first) {
          while (true) {
            // Each element is read through BinarySearch.getUnsigned rather than by direct
            // indexing, and that boxed value is what the predicate sees and what is returned.
            int element = BinarySearch.getUnsigned(values, i);
            if ((Boolean) predicate.dispatch(8972, IntBox.box(element))) {
              return IntBox.box(element);
            }
            // Testing for first before decrementing ends the walk at first without ever computing
            // first minus one.
            if (i == first) {
              break;
            }
            i = IntSum.sum(i, -1);
          }
        }
        return null;
      default:

    }
    return null;
  }
}
