/*
 * Routes two accessibility events to helpers held in a LazyHelperHolder, and sends every other id
 * to the AccessibilityHelper parent.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

@KeepMarker4
public class ViewEventHandler extends AccessibilityHelper {
    public final LazyHelperHolder lazyHelper;

    public ViewEventHandler(LazyHelperHolder lazyHelperHolder) {
        this.lazyHelper = lazyHelperHolder;
    }

    private Object handleEvent(int i, Object... objArr) {
        Boolean bool = null;
        int caseId = i % (0x4f9f5f50 ^ KeyState.key());
        switch (caseId) {
            // Node setup: the helper fills the node first, then the view's item index is resolved;
            // only a MenuAdapter with a target at that index adds to the node.
            case 23: {
                View view = (View) objArr[0];
                NodeInfo nodeInfo = (NodeInfo) objArr[1];
                this.lazyHelper.helper.dispatch(61415, view, nodeInfo);
                int itemIndex = (Integer) this.lazyHelper.config.dispatch(322337, view);
                ObservableAdapter observableAdapter = this.lazyHelper.config.adapter;
                if (!(observableAdapter instanceof MenuAdapter)) {
                    break;
                }
                CastTarget castTarget = (CastTarget) ((MenuAdapter) observableAdapter).invoke(7675, itemIndex);
                if (castTarget == null) {
                    break;
                }
                castTarget.dispatch(249463, nodeInfo);
                break;
            }
            // Action request: forwards the view, action id and arguments to the helper and returns
            // its Boolean answer.
            case 26: {
                View view2 = (View) objArr[0];
                int intValue = (Integer) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                bool = ((Boolean) this.lazyHelper.helper.dispatch(15374, view2, intValue, bundle)).booleanValue();
                break;
            }
            default:
                // Passes the already reduced id, not the original i, to the parent.
                return super.dispatch(caseId, objArr);
        }
        return bool;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
