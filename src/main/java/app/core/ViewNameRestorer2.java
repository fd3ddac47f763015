/*
 * When run, walks the first count entries of two parallel pairs of view and name lists and applies
 * each name to its view through ViewReflect. This covers both the from views and the to views.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

@KeepMarker4
public class ViewNameRestorer2 implements Runnable {
    public final SharedElementHelper transitionSet;
    /**
     * Must not exceed the size of any of the four lists, since all four are read with the same
     * index.
     */
    public final int count;
    public final ArrayList fromViews;
    public final ArrayList fromNames;
    public final ArrayList toViews;
    public final ArrayList toNames;

    public ViewNameRestorer2(SharedElementHelper sharedElementHelper, int i, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.transitionSet = sharedElementHelper;
        this.count = i;
        this.fromViews = arrayList;
        this.fromNames = arrayList2;
        this.toViews = arrayList3;
        this.toNames = arrayList4;
    }

    @Override // java.lang.Runnable
    public void run() {
        restoreNames(49217);
    }

    private Object restoreNames(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 3173:
                // The i-th view in each list gets the i-th name from its paired names list. Both
                // pairs are handled in the same pass, so a short list throws
                // IndexOutOfBoundsException partway through.
                for (int i2 = 0; i2 < this.count; i2++) {
                    ViewReflect.staticDispatch(295589, (View) this.fromViews.get(i2), (String) this.fromNames.get(i2));
                    ViewReflect.staticDispatch(295589, (View) this.toViews.get(i2), (String) this.toNames.get(i2));
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return restoreNames(i, objArr);
    }
}
