/*
 * Chains its children left to right inside the container. Each child is linked to its neighbours
 * horizontally and pinned to the container's top and bottom, and the first and last children are
 * attached to the container's side edges in a mode set by ordering. The linking happens in the
 * op-coded dispatcher before the request goes on to the superclass with the canvas.
 */
package app.core;

@KeepMarker4
public class TransitionSet2 extends TransitionGroupBase {
    /**
     * Sets the mode of the outer links: REVERSED reverses the first link, FIXED reverses the last
     * link, and NATURAL keeps both normal.
     */
    public Ordering ordering = Ordering.NATURAL;

    public TransitionSet2() {
    }

    public TransitionSet2(int minZoom, int maxZoom) {
        super(minZoom, maxZoom);
    }

    public TransitionSet2(int minX, int maxX, int minY, int maxY) {
        super(minX, maxX, minY, maxY);
    }

    private Object distributeToChildren(int i, Object... args) {
        int selector = i % (KeyState.key() ^ 0x4f9f5f50);
        switch (selector) {
            case 32:
                Canvas2 canvas = (Canvas2) args[0];
                // An empty children list skips the linking but still reaches the superclass call.
                if (((TransitionContainer) this).children.size() != 0) {
                    ElevationContainer previous = this;
                    int size = ((TransitionContainer) this).children.size();
                    int i2 = 0;
                    while (i2 < size) {
                        ElevationContainer child = ((TransitionContainer) this).children.get(i2);
                        // previous starts as the container itself, so the first child attaches to
                        // the container's left edge. Each later child is linked both ways with the
                        // child before it.
                        if (previous != this) {
                            child.dispatch(287810, Direction.LEFT, previous, Direction.RIGHT);
                            previous.dispatch(276299, Direction.RIGHT, child, Direction.LEFT);
                        } else {
                            PathMode firstMode = PathMode.NORMAL;
                            if (this.ordering == Ordering.REVERSED) {
                                firstMode = PathMode.REVERSED;
                            }
                            child.dispatch(157354, Direction.LEFT, previous, Direction.LEFT, 0, firstMode);
                        }
                        child.dispatch(276299, Direction.TOP, this, Direction.TOP);
                        child.dispatch(30731, Direction.BOTTOM, this, Direction.BOTTOM);
                        i2 = CacheLoadTask.add(i2, 1);
                        previous = child;
                    }
                    // After the loop, previous is the last child, which is attached to the
                    // container's right edge.
                    if (previous != this) {
                        PathMode lastMode = PathMode.NORMAL;
                        if (this.ordering == Ordering.FIXED) {
                            lastMode = PathMode.REVERSED;
                        }
                        previous.dispatch(376063, Direction.RIGHT, this, Direction.RIGHT, 0, lastMode);
                    }
                }
                // The superclass call runs after the linking, so it sees the links just made.
                super.dispatch(145838, canvas);
                return null;
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return distributeToChildren(i, args);
    }
}
