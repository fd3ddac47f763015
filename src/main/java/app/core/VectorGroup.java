/*
 * A transform group in a tree of drawing nodes. It stores pivot, scale, rotation and translation,
 * keeps localMatrix in step with them, and holds children that are nested groups or path nodes.
 * Setter branches in getProperty change one value and rebuild the matrix through applyTransform
 * only when the value actually changes. The copy constructor duplicates a whole subtree and
 * records each named group and labelled path in a map supplied by the caller. Child queries either
 * stop at the first child that answers true or visit every child.
 */
package app.core;

import android.graphics.Matrix;

import java.util.ArrayList;

@KeepMarker4
public class VectorGroup
extends DispatchStub2 {
    public final Matrix matrix = new Matrix();
    /**
     * Holds nested VectorGroups and path nodes; the copy constructor accepts only VectorGroup,
     * FullPath and ThemeStyle2 entries here.
     */
    @KeepMarker4
    public final ArrayList<DispatchStub2> children = new ArrayList();
    public float rotation = 0.0f;
    public float pivotX = 0.0f;
    public float pivotY = 0.0f;
    /**
     * Scale starts at 1 and the other transform values at 0. localMatrix starts as identity and is
     * not rebuilt until a setter changes a value.
     */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    public final Matrix localMatrix = new Matrix();
    public String name = null;
    /**
     * The copy constructor shares this array by reference with the source group instead of copying
     * it.
     */
    public int[] attrs;
    public int changingConfigs;

    /**
     * Rebuilds localMatrix from scratch in a fixed order: move the pivot to the origin, scale,
     * rotate about the origin, then move by translation combined with the pivot through the
     * helpers. Matrix steps do not commute, so reordering them changes the result. With pivot
     * (10,10), scale 2 and rotation 0, the point (12,10) becomes (2,0) and then (4,0) before the
     * final move.
     */
    public static Object applyTransform(int n, Object ... objectArray) {
        switch (n % (-561812528 ^ KeyState.key())) {
            case 21: {
                VectorGroup vectorGroup = (VectorGroup)objectArray[0];
                vectorGroup.localMatrix.reset();
                vectorGroup.localMatrix.postTranslate(-vectorGroup.pivotX, -vectorGroup.pivotY);
                vectorGroup.localMatrix.postScale(vectorGroup.scaleX, vectorGroup.scaleY);
                vectorGroup.localMatrix.postRotate(vectorGroup.rotation, 0.0f, 0.0f);
                vectorGroup.localMatrix.postTranslate(PagedSourceAdapter.add(vectorGroup.translateX, vectorGroup.pivotX), Triple.sum(vectorGroup.translateY, vectorGroup.pivotY));
                return null;
            }
        }
        return null;
    }

    /**
     * The selector is reduced modulo a divisor derived from KeyState.key(). Getter branches box
     * the current float, and setter branches return null; unmatched values go to super.invoke.
     */
    private Object getProperty(int n, Object ... objectArray) {
        Object object = null;
        int n2 = n % (-561812528 ^ KeyState.key());
        switch (n2) {
            case 6: {
                object = Float.valueOf(this.scaleX);
                break;
            }
            case 16: {
                float f = ((Float)objectArray[0]).floatValue();
                // Setters skip the rebuild when the value is unchanged. Because NaN never equals
                // itself, setting NaN always triggers a rebuild.
                if (f == this.translateY) break;
                this.translateY = f;
                VectorGroup.applyTransform(122805, this);
                break;
            }
            case 3: {
                object = Float.valueOf(this.pivotX);
                break;
            }
            case 2: {
                // Returns the live localMatrix, not a copy, so a caller that changes it alters
                // this group until the next rebuild.
                object = this.localMatrix;
                break;
            }
            case 4: {
                object = Float.valueOf(this.pivotY);
                break;
            }
            case 11: {
                float f = ((Float)objectArray[0]).floatValue();
                if (f == this.pivotY) break;
                this.pivotY = f;
                VectorGroup.applyTransform(122805, this);
                break;
            }
            case 9: {
                object = Float.valueOf(this.translateY);
                break;
            }
            case 5: {
                object = Float.valueOf(this.rotation);
                break;
            }
            case 13: {
                float f = ((Float)objectArray[0]).floatValue();
                if (f == this.scaleX) break;
                this.scaleX = f;
                VectorGroup.applyTransform(122805, this);
                break;
            }
            case 10: {
                float f = ((Float)objectArray[0]).floatValue();
                if (f == this.pivotX) break;
                this.pivotX = f;
                VectorGroup.applyTransform(122805, this);
                break;
            }
            case 8: {
                object = Float.valueOf(this.translateX);
                break;
            }
            case 14: {
                float f = ((Float)objectArray[0]).floatValue();
                if (f == this.scaleY) break;
                this.scaleY = f;
                VectorGroup.applyTransform(122805, this);
                break;
            }
            case 15: {
                float f = ((Float)objectArray[0]).floatValue();
                if (f == this.translateX) break;
                this.translateX = f;
                VectorGroup.applyTransform(122805, this);
                break;
            }
            case 12: {
                float f = ((Float)objectArray[0]).floatValue();
                if (f == this.rotation) break;
                this.rotation = f;
                VectorGroup.applyTransform(122805, this);
                break;
            }
            case 17: {
                boolean bl = false;
                int n3 = 0;
                while (n3 < this.children.size()) {
                    // Stops at the first child whose reply is TRUE; with no children the answer is
                    // FALSE.
                    if (((Boolean)this.children.get(n3).invoke(272444, new Object[0])).booleanValue()) {
                        bl = true;
                        break;
                    }
                    ++n3;
                }
                object = bl;
                break;
            }
            case 1: {
                object = this.name;
                break;
            }
            case 7: {
                object = Float.valueOf(this.scaleY);
                break;
            }
            case 18: {
                int[] nArray = (int[])objectArray[0];
                boolean bl = false;
                int n4 = 0;
                while (n4 < this.children.size()) {
                    // Unlike the branch above, every child is visited and receives nArray. Each
                    // Boolean reply is folded into bl through SuspendingCallback.exclusiveOr,
                    // starting from FALSE.
                    bl = SuspendingCallback.exclusiveOr(bl, (Boolean)this.children.get(n4).invoke(222564, nArray));
                    n4 = (n4 & 1) + (n4 | 1);
                }
                object = bl;
                break;
            }
            default: {
                return super.invoke(n2, objectArray);
            }
        }
        return object;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.getProperty(n, objectArray);
    }

    @KeepMarker4
    public VectorGroup(VectorGroup vectorGroup, MapView<String, Object> map) {
        // Passes null to the parent constructor, then copies each scalar from the source, which is
        // left unchanged.
        super(null);
        this.rotation = vectorGroup.rotation;
        this.pivotX = vectorGroup.pivotX;
        this.pivotY = vectorGroup.pivotY;
        this.scaleX = vectorGroup.scaleX;
        this.scaleY = vectorGroup.scaleY;
        this.translateX = vectorGroup.translateX;
        this.translateY = vectorGroup.translateY;
        this.attrs = vectorGroup.attrs;
        this.name = vectorGroup.name;
        this.changingConfigs = vectorGroup.changingConfigs;
        // The copy, not the source, is stored under the name, so lookups through the map reach the
        // new tree.
        if (this.name != null) {
            map.put(this.name, this);
        }
        // Copies the source matrix values directly rather than rebuilding them from the copied
        // fields.
        this.localMatrix.set(vectorGroup.localMatrix);
        ArrayList<DispatchStub2> arrayList = vectorGroup.children;
        int n = 0;
        while (n < arrayList.size()) {
            VectorPath vectorPath;
            DispatchStub2 dispatchStub2 = arrayList.get(n);
            // Nested groups are copied recursively, and their own constructor registers them in
            // the same map.
            if (dispatchStub2 instanceof VectorGroup) {
                VectorGroup vectorGroup2 = (VectorGroup)dispatchStub2;
                this.children.add(new VectorGroup(vectorGroup2, map));
            } else {
                if (dispatchStub2 instanceof FullPath) {
                    vectorPath = new FullPath((FullPath)dispatchStub2);
                } else {
                    // Any other child type throws IllegalStateException with a decoded message, so
                    // a tree that contains an unknown node type cannot be copied.
                    if (!(dispatchStub2 instanceof ThemeStyle2)) {
                        int n2 = RandomSource.nextInt();
                        short s = (short)((n2 | 0x651A) & (~n2 | ~25882));
                        throw new IllegalStateException(ContinuationState2.decodeString("", s));
                    }
                    vectorPath = new ThemeStyle2((ThemeStyle2)dispatchStub2);
                }
                this.children.add(vectorPath);
                String string = vectorPath.label;
                if (string != null) {
                    map.put(string, vectorPath);
                }
            }
            // (n & 1) + (n | 1) equals n + 1; for n = 2 it gives 0 + 3 = 3.
            n = (n & 1) + (n | 1);
        }
    }

    /**
     * Creates an empty group with the default transform, no name and no children.
     */
    public VectorGroup() {
        super(null);
    }
}
