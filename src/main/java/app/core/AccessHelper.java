/*
 * Supplies accessibility answers for a single virtual child (id 0) of the owner view. Each answer
 * is chosen by a dispatch code reduced modulo a value built from KeyState.key(). Hit-testing,
 * listing the child, clicking it and filling the child's node all check the same owner query
 * (291705) before exposing it. Codes not handled here go to TouchHelperBase.dispatch. The owner
 * supplies text, details, bounds and enabled state, while hostView goes only to the superclass
 * constructor.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import app.core.WEk;

@Keep2
public class AccessHelper extends TouchHelperBase {
    /**
     * Source of state for every answer: its details, text, context, enabled flag and queries.
     */
    public final OutlineDelegate owner;

    public AccessHelper(OutlineDelegate owner, OutlineDelegate hostView) {
        super(hostView);
        this.owner = owner;
    }

    private Object accessibilityDispatch(int code, Object... args) {
        Object obj = null;
        // The reduced code, not the raw one, is what both the switch and the superclass fallback
        // receive.
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 6:
                float x = ((Float) args[0]).floatValue();
                float y = ((Float) args[1]).floatValue();
                // Returns virtual id 0 only when the child is exposed and its RectF contains the
                // point, else -1; for example, a point outside the rectangle yields -1 even when
                // the child is exposed.
                obj = ((Boolean) OutlineDelegate.query(291705, this.owner)).booleanValue() && ((RectF) OutlineDelegate.query(280195, this.owner)).contains(x, y) ? Integer.valueOf(0) : Integer.valueOf(-1);
                break;
            case 7:
                List list = (List) args[0];
                if (((Boolean) OutlineDelegate.query(291705, this.owner)).booleanValue()) {
                    // Adds the single virtual id 0 to the caller's list; nothing is added when the
                    // child is hidden.
                    list.add(Integer.valueOf(0));
                    break;
                }
                break;
            case 13:
                int viewId = ((Integer) args[0]).intValue();
                int action = ((Integer) args[1]).intValue();
                Bundle bundle = (Bundle) args[2];
                // Action 16 is the standard click action; only a click on virtual id 0 is
                // forwarded to the owner, whose Boolean result is returned, and every other pair
                // yields FALSE.
                if (action == 16 && viewId == 0) {
                    obj = Boolean.valueOf(((Boolean) this.owner.dispatch(46072)).booleanValue());
                } else {
                    obj = Boolean.FALSE;
                }
                break;
            case 14:
                EventHolder eventHolder = (EventHolder) args[0];
                // Selected is true only when details exist and are marked selected, so a null
                // details object reports not selected.
                eventHolder.dispatch(168903, Boolean.valueOf(this.owner.details != null && this.owner.details.selected));
                eventHolder.dispatch(99838, OutlineDelegate.class.getName());
                CharSequence hostText = this.owner.getText();
                // API 23 and later pass the host text through one setter code and older levels
                // through another; both receive the same text.
                if (Build.VERSION.SDK_INT >= 23) {
                    eventHolder.dispatch(249521, hostText);
                    break;
                }
                eventHolder.dispatch(326225, hostText);
                break;
            case 15:
                ((Integer) args[0]).intValue();
                EventHolder eventHolder2 = (EventHolder) args[1];
                CharSequence emptyText = "";
                if (((Boolean) OutlineDelegate.query(291705, this.owner)).booleanValue()) {
                    ItemDetails details = this.owner.details;
                    CharSequence label;
                    if (details != null) {
                        label = details.label;
                    } else {
                        label = null;
                    }
                    // With no label from details, the label is a formatted string resource holding
                    // the host text, or an empty CharSequence when that text is empty, trimmed
                    // afterwards.
                    if (label == null) {
                        CharSequence text = this.owner.getText();
                        label = this.owner.getContext().getString(StringResourceIds.chipCloseIconContentDescription,
                                !TextUtils.isEmpty(text) ? text : emptyText).trim();
                    }
                    eventHolder2.dispatch(76820, label);
                    eventHolder2.dispatch(23094, (Rect) OutlineDelegate.query(214967, this.owner));
                    eventHolder2.dispatch(299288, WEk.O);
                    eventHolder2.dispatch(214958, Boolean.valueOf(this.owner.isEnabled()));
                    break;
                }
                // A hidden child still gets content and bounds, set to an empty string and
                // OutlineDelegate.EMPTY_BOUNDS instead of a label and real bounds.
                eventHolder2.dispatch(111353, "");
                eventHolder2.dispatch(53790, OutlineDelegate.EMPTY_BOUNDS);
                break;
            default:
                return super.dispatch(reduced, args);
        }
        return obj;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Every public dispatch call is routed through the private switch.
        return accessibilityDispatch(code, args);
    }
}
