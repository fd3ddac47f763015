/*
 * Wraps an accessibility collection-info object and answers queries about it through one integer
 * selector. Depending on the reduced selector, it returns the column count, the row count, the
 * selection mode or the hierarchical flag. Each query is guarded by an API-level check and falls
 * back to 0 or false on older platforms.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

@Keep2
public class CollectionInfoHolder {

    /**
     * Held as a plain Object and cast to AccessibilityNodeInfo.CollectionInfo only inside the
     * SDK-guarded branches; a wrapped object of another type fails there with ClassCastException.
     */
    public final Object collectionInfo;

    public static final int SELECTION_MODE_NONE = 0;

    public static final int SELECTION_MODE_SINGLE = 1;

    public static final int SELECTION_MODE_MULTIPLE = 2;

    public CollectionInfoHolder(Object obj) {
        this.collectionInfo = obj;
    }

    /**
     * The selector is reduced modulo a key-derived value before matching, and any remainder other
     * than 1 to 4 yields null; the args are never read.
     */
    private Object handle(int i, Object... args) {
        Object obj;
        switch (i % ((0x4f9f5f50 ^ Constants3.key()))) {
            case 1:
                if (Build.VERSION.SDK_INT >= 19) {
                    obj = Integer.valueOf(((AccessibilityNodeInfo.CollectionInfo) this.collectionInfo).getColumnCount());
                } else {
                    obj = 0;
                }
                return obj;
            case 2:
                if (Build.VERSION.SDK_INT >= 19) {
                    obj = Integer.valueOf(((AccessibilityNodeInfo.CollectionInfo) this.collectionInfo).getRowCount());
                } else {
                    obj = 0;
                }
                return obj;
            case 3:
                // Selection mode needs API 21, one level above the other queries, so on API 19 and
                // 20 this case still returns 0.
                if (Build.VERSION.SDK_INT >= 21) {
                    obj = Integer.valueOf(((AccessibilityNodeInfo.CollectionInfo) this.collectionInfo).getSelectionMode());
                } else {
                    obj = 0;
                }
                return obj;
            case 4:
                if (Build.VERSION.SDK_INT >= 19) {
                    obj = Boolean.valueOf(((AccessibilityNodeInfo.CollectionInfo) this.collectionInfo).isHierarchical());
                } else {
                    obj = Boolean.FALSE;
                }
                return obj;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
