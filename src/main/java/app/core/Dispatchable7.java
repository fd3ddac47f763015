/*
 * Restates the dispatch signature inherited from ExtendedTarget, without adding members.
 */
package app.core;

public interface Dispatchable7 extends ExtendedTarget {
    @Override
    Object dispatch(int fid, Object... args);
}
