/*
 * Keeps an immutable weight-balanced binary search tree keyed by long offsets. Each node's key is
 * stored relative to its parent, so each descent subtracts the node key before entering a child
 * and rebuilds only the path it touches. The public invoke forwards to dispatchTree, whose
 * branches handle lookup, removal, insertion, minimum-key search, child replacement and rekeying,
 * and withChildren and withOffset wrap those branches. Rebuilt nodes pass through the static
 * balanceNodes, which rotates when one side holds at least five times as many nodes as the other.
 */
package app.core;

/**
 * A persistent weight-balanced tree.
 * Stores 64-bit {@code key} values encoded relative to the parent node key
 * and values of type {@code V}.
 */
@Keep2 public final class LongKeyTree<V> {

  /**
   * Empty sentinel with nodeCount 0 and null children; the lookup, removal, insertion and rekeying
   * branches test nodeCount == 0 before touching its children.
   */
  @Keep2 public static final LongKeyTree<Object> EMPTY = new LongKeyTree<>();
  /**
   * Size of the subtree including this node; 0 only for an empty node.
   */
  public final int nodeCount;
  /**
   * Offset from the parent node's key, not an absolute key.
   */
  public final long key;
  @Keep2 public final V value;
  @Keep2 public final LongKeyTree<V> left;
  @Keep2 public final LongKeyTree<V> right;

  private LongKeyTree() {
    this.nodeCount = 0;
    this.key = 0;
    this.value = null;
    this.left = null;
    this.right = null;
  }

  @Keep2 private LongKeyTree(long key, V value, LongKeyTree<V> left, LongKeyTree<V> right) {
    this.key = key;
    this.value = value;
    this.left = left;
    this.right = right;
    // Equals left.nodeCount + 1 + right.nodeCount: for 4 left nodes, (4|1) + (4&1) = 5 + 0; for 3,
    // (3|1) + (3&1) = 3 + 1.
    this.nodeCount = (left.nodeCount | 1) + (left.nodeCount & 1) + right.nodeCount;
  }

  private Object dispatchTree(int i, Object... objArr) {
    int xorKey = 0x4f9f5f50 ^ KeyState.key();
    Object result = null;
    // The selector is reduced modulo a divisor formed from KeyState.key(); the remainder picks the
    // branch, and any remainder not listed returns null.
    switch (i % xorKey) {
      // Lookup: the argument is relative to this node's parent; it descends with the argument
      // minus this key and returns the matching value, or null on reaching an empty node.
      case 1:
        long left_i = (Long) objArr[0];
        if (nodeCount == 0) {
          result = null;
        } else {
          long left_key = key;
          if (left_i < left_key) {
            result = left.invoke(303124, left_i - left_key);
          } else if (left_i > left_key) {
            result = right.invoke(303124, left_i - left_key);
          } else {
            result = value;
          }
        }
        break;
      // Removal: rebuilds the path down to the matching key; a missing key ends at an empty node,
      // which returns itself, so the path is rebuilt only where children actually change.
      case 2:
        long p4 = (Long) objArr[0];
        result = this;
        if (nodeCount == 0) {
          result = this;
        } else {
          long left_key = key;
          if (p4 < left_key) {
            result = withChildren(
                    (LongKeyTree) left.invoke(222548, p4 - left_key), right);
          } else if (p4 > left_key) {
            result = withChildren(left,
                    (LongKeyTree) right.invoke(30698, p4 - left_key));
          } else if (left.nodeCount == 0) {
            result = right.withOffset(
                    QueryAdapter.sum(right.key, left_key));
          } else if (right.nodeCount == 0) {
            result = left.withOffset(SummaryViewModel.sum(left.key, left_key));
          } else {
            // replace this node by the smallest entry of the right subtree
            long minKey = (long) right.dispatchTree(157324);
            // Adding key moves minKey into the frame of this node's own key; subtracting key again
            // gives difference, the offset used by the two calls on right.
            long minValueLong = minKey + key;
            long difference = minValueLong - key;
            Object minValue = right.invoke(376027, difference);

            long difference2 = minValueLong - key;
            LongKeyTree<V> secondChild = (LongKeyTree<V>) this.right.invoke(280103, difference2);
            // The remaining children are rekeyed against minValueLong because the successor
            // becomes the root of the rebuilt subtree.
            LongKeyTree<V> newRight =
                    secondChild.withOffset(SummaryViewModel.sum(secondChild.key, this.key) - minValueLong);
            result = newBalanced(minValueLong, (V) minValue,
                    left.withOffset(SummaryViewModel.sum(left.key, key) - minValueLong),
                    newRight);
          }
        }
        break;
      // Insertion or replacement: an empty node becomes a leaf with itself as both children; an
      // equal key with the identical value object, compared by reference, returns this node and
      // avoids a copy.
      case 3:
        long p3 = (Long) objArr[0];
        Object v2 = objArr[1];
        if (nodeCount == 0) {
          result = new LongKeyTree<V>(p3, (V) v2, this, this);
        } else {
          long long_val = key;
          if (p3 < long_val) {
            result = withChildren((LongKeyTree) left
                    .invoke(122787, p3 - long_val, v2), right);
          } else if (p3 > long_val) {
            result = withChildren(left, (LongKeyTree) right
                    .invoke(99765, p3 - long_val, v2));
          } else if (v2 == value) {
            result = this;
          } else {
            // An equal key with a different value keeps both children and swaps only the value.
            result = new LongKeyTree<V>(p3, (V) v2, left, right);
          }
        }
        break;
      // Smallest key of this subtree relative to this node's parent, combining offsets down the
      // left spine through SummaryViewModel.sum until a node has an empty left child.
      case 7:
        result = left.nodeCount == 0 ? key :
                SummaryViewModel.
                        sum((Long) left.
                                dispatchTree(157324), key);
        break;
      // Child replacement: identical child references return this node, so unchanged paths keep
      // sharing structure; otherwise the node is rebuilt through newBalanced.
      case 9:
        LongKeyTree lt = (LongKeyTree) objArr[0];
        LongKeyTree rt = (LongKeyTree) objArr[1];
        result = this;
        if (lt != left || rt != right) {
          result = newBalanced(key, value, lt, rt);
        }
        break;
      // Rekeying: the same entry and children get a new parent-relative key; an empty node or an
      // unchanged key returns this.
      case 10:
        long long_val2 = (Long) objArr[0];
        result = this;
        if (nodeCount != 0) {
          result = long_val2 == key ? this : new LongKeyTree<V>(long_val2,
                  value, left, right);
        }
        break;
      default:
        return null;
    }
    return result;
  }

  @Keep2 private LongKeyTree<V> withChildren(LongKeyTree<V> lt, LongKeyTree<V> rt) {
    return (LongKeyTree) dispatchTree(188022, lt, rt);
  }

  /**
   * Builds a node from an offset, a value and two children, choosing between a plain node, a
   * single rotation and a double rotation from the child sizes.
   */
  public static Object balanceNodes(int i, Object... objArr) {
    int k = 0x4f9f5f50;
    Object result;
    switch (i % (k ^ KeyState.key())) {
      case 8:
        long offset = (Long) objArr[0];
        Object value = objArr[1];
        LongKeyTree<Object> left = (LongKeyTree<Object>) objArr[2];
        LongKeyTree<Object> right = (LongKeyTree<Object>) objArr[3];

        int total = (left.nodeCount + right.nodeCount);
        // With at most one node across both children, no rotation can apply; for example, left 1
        // and right 0 gives a plain node.
        if (total > 1) {
          // Left-heavy: left 5 and right 1 already qualify, since 5 >= 1 * 5.
          if (left.nodeCount >= right.nodeCount * 5) {
            LongKeyTree leftLeft = left.left;
            LongKeyTree leftRight = left.right;
            // A single rotation is used while the inner grandchild has fewer than twice the outer
            // one's nodes; otherwise a double rotation lifts leftRight to the root.
            if (leftRight.nodeCount < leftLeft.nodeCount * 2) {
              // left's entry becomes the root; the old entry moves to the right with key
              // -left.key, its offset from the new root, and leftRight is rekeyed to hang under
              // it.
              result = new LongKeyTree<>(QueryAdapter.sum(left.key, offset),
                      left.value,
                      leftLeft,
                      new LongKeyTree<>(-left.key,
                              value,
                              leftRight.withOffset(QueryAdapter.sum(leftRight.key, left.key)),
                              right));
            } else {
              LongKeyTree leftRightLeft = leftRight.left;
              LongKeyTree leftRightRight = leftRight.right;
              // leftRight's entry becomes the root, with left's entry and the old entry as its
              // children, each rekeyed with negated offsets so positions stay relative to the new
              // root.
              result = new LongKeyTree<>(OffsetMath.add(QueryAdapter.sum(left.key, leftRight.key), offset),
                      leftRight.value,
                      new LongKeyTree<>(-leftRight.key,
                              left.value,
                              leftLeft,
                              leftRightLeft.withOffset(leftRightLeft.key + leftRight.key)),
                      new LongKeyTree<>(-left.key - leftRight.key,
                              value,
                              leftRightRight.withOffset(SummaryViewModel.sum(SummaryViewModel.sum(leftRightRight.key, leftRight.key), left.key)),
                              right));
            }
          } else if (right.nodeCount >= left.nodeCount * 5) {
            // Mirror case: right.nodeCount is at least five times left.nodeCount.
            LongKeyTree rightLeft = right.left;
            LongKeyTree rightRight = right.right;
            // Single rotation lifts right's entry; rightLeft is rekeyed to sit under the old
            // entry, which is now the left child.
            if (rightLeft.nodeCount < rightRight.nodeCount * 2) {
              result = new LongKeyTree<>(right.key + offset,
                      right.value,
                      new LongKeyTree<>(-right.key,
                              value,
                              left,
                              rightLeft.withOffset(OffsetMath.add(rightLeft.key, right.key))),
                      rightRight);
            } else {
              LongKeyTree rightLeftLeft = rightLeft.left;
              LongKeyTree rightLeftRight = rightLeft.right;
              // Double rotation lifts rightLeft's entry, with the old entry and right's entry as
              // its children.
              result = new LongKeyTree<>(rightLeft.key + right.key + offset,
                      rightLeft.value,
                      new LongKeyTree<>(-right.key - rightLeft.key,
                              value,
                              left,
                              rightLeftLeft.withOffset(rightLeftLeft.key + rightLeft.key + right.key)),
                      new LongKeyTree<>(-rightLeft.key,
                              right.value,
                              rightLeftRight.withOffset(rightLeftRight.key + rightLeft.key),
                              rightRight));
            }
          } else {
            // Sizes within a factor of five keep the given shape.
            result = new LongKeyTree<>(offset, value, left, right);
          }
        } else {
          result = new LongKeyTree<>(offset, value, left, right);
        }
        break;
      default: {
        result = null;
      }
    }
    return result;
  }

  /**
   * Removal and the child-replacement branch build their nodes through this.
   */
  @Keep2 private static <V> LongKeyTree<V> newBalanced(
          long longArg, V vArg, LongKeyTree<V> leftArg, LongKeyTree<V> rightArg) {
    return (LongKeyTree) balanceNodes(65237, longArg, vArg, leftArg, rightArg);
  }

  /**
   * Used wherever a subtree moves under a different parent, so its stored key stays relative to
   * that new parent.
   */
  @Keep2 private LongKeyTree<V> withOffset(long offset) {
    return (LongKeyTree<V>) dispatchTree(272437, offset);
  }

  /**
   * Public entry to the dispatchTree branches; the branches above call it on their children to
   * recurse.
   */
  public Object invoke(int i, Object... objArr) {
    return dispatchTree(i, objArr);
  }
}
