/*
 * Dialog preference base whose title, message, icon, button texts and layout id come from style
 * attributes read in the four-argument constructor. The shorter constructors chain into it, adding
 * a default style attribute and style resource 0. handleOps reduces op by a modulus from
 * KeyState.key(). Its cases overwrite single fields from a resource id or a drawable, or notify
 * the holder's listener, and other ops go to CastTarget.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Preference base that holds a dialog's title, message, icon, button texts and layout,
 * read from style attributes.
 */
@KeepMarker4
public abstract class DialogPreferenceBase extends CastTarget {

    public CharSequence dialogTitle;
    public CharSequence dialogMessage;
    public Drawable dialogIcon;
    public CharSequence positiveButtonText;
    public CharSequence negativeButtonText;
    public int dialogLayout;

    public DialogPreferenceBase(Context context) {
        this(context, null);
    }

    public DialogPreferenceBase(Context context, AttributeSet attrs) {
        // TypedArrayHelper receives both the library and the platform dialogPreferenceStyle
        // attribute, and its int result becomes defStyleAttr.
        this(
                context,
                attrs,
                ((Integer) TypedArrayHelper.dispatch(
                                214875,
                                context,
                                Integer.valueOf(PreferenceAttrs.dialogPreferenceStyle),
                                Integer.valueOf(android.R.attr.dialogPreferenceStyle)))
                        .intValue());
    }

    public DialogPreferenceBase(Context context, AttributeSet attrs, int defStyleAttr) {
        // A defStyleRes of 0 means no default style resource is applied.
        this(context, attrs, defStyleAttr, 0);
    }

    public DialogPreferenceBase(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The superclass is constructed first, because defaultTitle, which is used below, is
        // inherited from it.
        super(context, attrs, defStyleAttr, defStyleRes);

        // Aquire style attributes
        final TypedArray a =
                context.obtainStyledAttributes(
                        attrs, PreferenceStyleable.DIALOG_PREFERENCE_ATTRS, defStyleAttr, defStyleRes);
        // Each getString looks up the main attribute first and then the listed default attribute.
        dialogTitle = TypedArrayHelper.getString(
                a, PreferenceStyleable.DIALOG_TITLE_ATTR, PreferenceStyleable.DIALOG_TITLE_DEFAULT);
        // With neither title attribute set, the inherited defaultTitle is used.
        if (dialogTitle == null) {
            dialogTitle = defaultTitle;
        }
        dialogMessage = TypedArrayHelper.getString(
                a, PreferenceStyleable.DIALOG_MESSAGE_ATTR, PreferenceStyleable.DIALOG_MESSAGE_DEFAULT);

        final int dialogIconAttr = PreferenceStyleable.DIALOG_ICON_ATTR;
        final int dialogIconFallback = PreferenceStyleable.DIALOG_ICON_FALLBACK;
        // The icon tries the main attribute and then the fallback one, and is null if both are
        // missing.
        Drawable icon = a.getDrawable(dialogIconAttr);
        dialogIcon = (icon != null) ? icon : a.getDrawable(dialogIconFallback);

        positiveButtonText = TypedArrayHelper.getString(
                a, PreferenceStyleable.POSITIVE_BUTTON_ATTR, PreferenceStyleable.POSITIVE_BUTTON_DEFAULT);
        negativeButtonText = TypedArrayHelper.getString(
                a, PreferenceStyleable.NEGATIVE_BUTTON_ATTR, PreferenceStyleable.NEGATIVE_BUTTON_DEFAULT);
        // The layout resolves through both attributes and ends up as 0 when neither is set.
        dialogLayout = TypedArrayHelper.getResourceId(
                a, PreferenceStyleable.DIALOG_LAYOUT_ATTR, PreferenceStyleable.DIALOG_LAYOUT_DEFAULT, 0);

        // The TypedArray must not be read after recycle, so every lookup comes before this call.
        a.recycle();
    }

    private Object handleOps(int op, Object... args) {
        int reducedOp = op % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedOp) {
            case 11:
                // The setters below take resource ids and resolve them right away through context,
                // so an unknown id throws Resources.NotFoundException at that moment.
                this.dialogLayout = ((Integer) args[0]).intValue();
                return null;
            case 54:
                // This preference is passed to the holder's listener only when one is set, and
                // otherwise nothing happens.
                Invoker42 l = this.holder.listener;
                if (l == null) {
                    return null;
                }
                l.dispatch(283649, new Object[]{this});
                return null;
            case 9:
                this.dialogIcon = ResourceLoader.getDrawable(this.context, ((Integer) args[0]).intValue());
                return null;
            case 10:
                this.dialogIcon = (Drawable) args[0];
                return null;
            case 13:
                this.dialogTitle = this.context.getString(((Integer) args[0]).intValue());
                return null;
            case 12:
                this.dialogMessage = this.context.getString(((Integer) args[0]).intValue());
                return null;
            case 100:
                this.positiveButtonText = this.context.getString(((Integer) args[0]).intValue());
                return null;
            case 99:
                this.negativeButtonText = this.context.getString(((Integer) args[0]).intValue());
                return null;
            default:
                return super.dispatch(reducedOp, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleOps(op, args);
    }
}
