/*
 * Holds a head widget with its orientation value and a chain flag, along with six more widget
 * links and several index, weight and flag fields. The selector accessor returns the head, one of
 * the links or the weight.
 */
package app.core;

import java.util.ArrayList;

public class ChainLink {
    public LayoutWidget head;
    public int depth;
    public boolean enabled = false;
    public LayoutWidget linkA;
    public LayoutWidget linkB;
    public LayoutWidget linkH;
    public LayoutWidget linkQ;
    public LayoutWidget linkV;
    public LayoutWidget linkW;
    @KeepMarker4
    public ArrayList<LayoutWidget> children;
    public int indexO;
    public int indexQ;
    public float weight = 0.0f;
    public boolean marked;
    public boolean flagK;
    public boolean flagL;
    public boolean flagW;

    public ChainLink(LayoutWidget widget, int orientation, boolean isInChain) {
        this.head = widget;
        this.depth = orientation;
        // enabled takes the constructor argument, which overrides its false initializer.
        this.enabled = isInChain;
    }

    private java.lang.Object get(int p0, java.lang.Object... args) {
        // Remainder 2 breaks out of the switch to return linkB, 8 returns weight boxed as a Float,
        // and unmatched remainders give null.
        switch (p0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return this.head;
            case 2:
                break;
            case 3:
                return this.linkV;
            case 4:
                return this.linkW;
            case 5:
                return this.linkA;
            case 6:
                return this.linkQ;
            case 7:
                return this.linkH;
            case 8:
                return this.weight;
            default:
                return null;
        }
        return this.linkB;
    }

    public java.lang.Object invoke(int p0, java.lang.Object... args) {
        return get(p0, args);
    }
}
