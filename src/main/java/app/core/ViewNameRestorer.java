/*
 * Runnable that walks its view list and replaces each non-null transition name with the key that
 * SharedElementHelper.findKeyForValue returns from nameMap for that name. All three fields are set
 * once in the constructor. run goes through the same selector dispatch that outside callers use.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

@Keep2
public class ViewNameRestorer implements Runnable {
    public final SharedElementHelper parent;
    public final ArrayList views;
    public final Map nameMap;
    
    public ViewNameRestorer(
            SharedElementHelper parent, ArrayList views, Map nameMap) {
        this.parent = parent;
        this.views = views;
        this.nameMap = nameMap;
        
    }
    
    private Object handleDispatch(int sel, Object... args) {
        switch (sel % (KeyState.key() ^ 0x4f9f5f50)) { 
            case 3173:
                int i=0;
                // The size is read once, so the list must keep its length during the walk.
                int size = views.size();
                while (i < size) {
                    View view = (View)views.get(i);
                    String name = ViewReflect.getTransitionName(view);
                    // Views without a transition name are left unchanged.
                    if (name!=null) {
                        ViewReflect.setTransitionName(295589,view, SharedElementHelper.findKeyForValue(nameMap, name));
                    }
                    
                    i=IntMath2.add(i, 1);
                    
                }
                break;
        } 
        return null;
    }
    public Object dispatch(int sel, Object... args) {
        return handleDispatch(sel, args);
    }
    @Override
    public void run() {
        // run does work only when its fixed selector reduces to case 3173; otherwise it returns
        // without changes.
        handleDispatch(306296);
    }
}
