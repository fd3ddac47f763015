/*
 * Tree node holding a link to its parent. For its matching id, the dispatcher creates a BitRange
 * child of this node bounded by the given start and end. ROOT is a BitRange with no parent
 * spanning 0 to 0.
 */
package app.core;

public abstract class PathNode {

  public static final PathNode ROOT = new BitRange(null, 0, 0);

  public final PathNode parent;

  public PathNode(PathNode parent) {
    this.parent = parent;
  }

  private Object dispatchPrivate(int __id, Object... __args) {

    switch (__id % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        // child node of this one
        int start = (Integer) __args[0];
        int end = (Integer) __args[1];
        return new BitRange(this, start, end);
      }
    }
    return null;

  }

  public Object dispatch(int __id, Object... __args) {
    return dispatchPrivate(__id, __args);
  }


}
