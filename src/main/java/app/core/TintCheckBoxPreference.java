/*
 * Checkbox preference that reads its on and off summaries and the disable-dependents flag from
 * styled attributes, then keeps a bound checkbox view in step with the checked field. Lifecycle
 * calls arrive as operation codes through dispatch, are reduced modulo a key-derived value, and
 * are handled here or passed to the parent already reduced.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Checkable;
import android.widget.CompoundButton;

@KeepMarker4
public class TintCheckBoxPreference extends CheckBoxPreferenceBase {
    /**
     * Created with this preference and installed as the checkbox's checked-change listener each
     * time the state is pushed into the view.
     */
    public final CheckedChangeHandler2 compoundHelper = new CheckedChangeHandler2(this);

    public TintCheckBoxPreference(Context context) {
        this(context, null);
    }

    public TintCheckBoxPreference(Context context, AttributeSet attrs) {
        // The default style attribute is resolved by ThemeAttributes3 from the library and
        // platform checkBoxPreferenceStyle ids.
        this(context, attrs, (int) ThemeAttributes3.resolveAttribute2(
                214875, context,
                AttrIds11.checkBoxPreferenceStyle,
                android.R.attr.checkBoxPreferenceStyle));
    }

    public TintCheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public TintCheckBoxPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        TypedArray a = context.obtainStyledAttributes(
                attrs, AttrIds6.PREFERENCE_SUMMARY_ATTRS, defStyle, defStyleRes);

        dispatch(379871, ThemeAttributes3.getString(a, AttrIds6.SUMMARY_ON, AttrIds6.SUMMARY_ON_DEFAULT));
        dispatch(157323, ThemeAttributes3.getString(a, AttrIds6.SUMMARY_OFF, AttrIds6.SUMMARY_OFF_DEFAULT));
        disableDependentsState = (boolean) ThemeAttributes3.resolveAttribute2(
                203365, a, AttrIds6.CHECKED_ATTR, AttrIds6.CHECKED_DEFAULT, false);

        // Recycling returns the TypedArray to the framework, so it must come after every read
        // above.
        a.recycle();
    }

    private Object handleViewEvent(int op, Object... args) {
        int code = op % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 53: {  // bind a view holder and sync its checkbox
                PreferenceHolder viewHolder = (PreferenceHolder) args[0];
                super.dispatch(360731, viewHolder);
                // The checkbox is looked up through the holder and synced before dispatch(111283)
                // runs on the whole holder.
                handleViewEvent(211139, (View) viewHolder.dispatch(138133, android.R.id.checkbox));
                dispatch(111283, viewHolder);
                return null;
            }
            case 65: {  // bind a view and sync accessibility state
                View view = (View) args[0];
                super.dispatch(211100, view);
                handleViewEvent(291717, view);
                return null;
            }
            case 104: {  // apply the checked state without triggering the listener
                View checkboxView = (View) args[0];
                // Only a CompoundButton carries the listener while any Checkable takes the state;
                // clearing the listener first keeps setChecked from reaching compoundHelper, and
                // reattaching it restores handling of user toggles.
                boolean hasListener = checkboxView instanceof CompoundButton;
                if (hasListener) {
                    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
                }
                if (checkboxView instanceof Checkable) {
                    ((Checkable) checkboxView).setChecked(checked);
                }
                if (hasListener) {
                    ((CompoundButton) checkboxView).setOnCheckedChangeListener(compoundHelper);
                }
                return null;
            }
            case 105: {  // refresh checkbox and summary when accessibility is enabled
                View view = (View) args[0];
                AccessibilityManager am = (AccessibilityManager) context.getSystemService(StringDecoder3.decode(
                        "",
                        (short) ViewStyle.mix(RandomSource.nextInt(), 2462)
                ));
                boolean isAccessibility = am.isEnabled();

                // When accessibility is off nothing changes; when on, the checkbox is synced and
                // the summary view is sent to dispatch(191859).
                if (isAccessibility) {
                    View checkControl = view.findViewById(android.R.id.checkbox);
                    handleViewEvent(211139, checkControl);
                    View summaryView = view.findViewById(android.R.id.summary);
                    dispatch(191859, summaryView);
                }
                return null;
            }

            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleViewEvent(op, args);
    }
}
