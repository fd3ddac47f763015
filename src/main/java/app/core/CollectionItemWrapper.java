/*
 * Wraps an object that is expected to be an AccessibilityNodeInfo.CollectionItemInfo and reads its
 * properties by integer id. dispatch forwards to a private switch, which reduces the id by a
 * key-derived modulus and picks one of six properties: row span, column span, column index, row
 * index, heading or selected. Each case checks the running API level first. When the level is too
 * low it returns 0 or false without touching info, and ids outside the cases give null.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

@KeepMarker4 
public class CollectionItemWrapper
{
    /**
     * The object is stored unchecked. It is cast to CollectionItemInfo only when a property is
     * read, so a wrong type shows up there as ClassCastException.
     */
    public CollectionItemWrapper(Object info)
    {
        this.info = info;
    }

    public Object dispatch(int id, Object... args)
    {
        return getCollectionItemProperty(id, args);
    }
    
    private Object getCollectionItemProperty(int id, Object... args)
    {
        // Only remainders 1 to 6 select a property; the raw id itself is never compared.
        int methodId = id % (0x4F9F5F50 ^ KeyState.key());
        switch(methodId)
        {
        case 4:
            boolean collectionItemInitialized4 = true;
            // Below API 19, the span, index and heading reads are skipped and their defaults of 0
            // or false are returned.
            if (Build.VERSION.SDK_INT < 19)
            {
                collectionItemInitialized4 = false; 
            }
            int rowSpan447 = 0;
            if (collectionItemInitialized4)
            {
                rowSpan447 = ((AccessibilityNodeInfo.CollectionItemInfo) info).getRowSpan();
            }
            return rowSpan447;
        case 2:
            boolean collectionItemInitialized = true;
            if (Build.VERSION.SDK_INT < 19)
            {
                collectionItemInitialized = false; 
            }
            int columnSpan448 = 0;
            if (collectionItemInitialized)
            {
                columnSpan448 = ((AccessibilityNodeInfo.CollectionItemInfo) info).getColumnSpan();
            }
            return columnSpan448;
        case 1:
            boolean collectionItemInitialized2 = true;
            if (Build.VERSION.SDK_INT < 19)
            {
                collectionItemInitialized2 = false; 
            }
            int columnIndex449 = 0;
            if (collectionItemInitialized2)
            {
                columnIndex449 = ((AccessibilityNodeInfo.CollectionItemInfo) info).getColumnIndex();
            }
            // Every case returns a boxed Integer or Boolean, so callers must cast and unbox the
            // Object result.
            return (Integer) columnIndex449;
        case 3:
            boolean collectionItemInitialized3 = true;
            if (Build.VERSION.SDK_INT < 19)
            {
                collectionItemInitialized3 = false; 
            }
            int rowIndex450 = 0;
            if (collectionItemInitialized3)
            {
                rowIndex450 = ((AccessibilityNodeInfo.CollectionItemInfo) info).getRowIndex();
            }
            return (Integer) rowIndex450;
        case 5:
            boolean collectionItemInitialized5 = true;
            if (Build.VERSION.SDK_INT < 19)
            {
                collectionItemInitialized5 = false; 
            }
            boolean heading451 = false;
            if (collectionItemInitialized5)
            {
                heading451 = ((AccessibilityNodeInfo.CollectionItemInfo) info).isHeading();
            }
            return heading451;
        case 6:
            boolean collectionItemInitialized6 = true;
            // The selected flag needs API 21, a higher floor than the other cases, so it returns
            // false on API 19 and 20.
            if (Build.VERSION.SDK_INT < 21)
            {
                collectionItemInitialized6 = false; 
            }
            boolean selected452 = false;
            if (collectionItemInitialized6)
            {
                selected452 = ((AccessibilityNodeInfo.CollectionItemInfo) info).isSelected();
            }
            return selected452;
        }
        // Any other remainder returns null. Callers that unbox the result directly would then
        // throw NullPointerException.
        return null;
    }
    
    /**
     * The wrapped object is final and public, and its type is not checked until a property is
     * read.
     */
    public final Object info;

}
