/*
 * Dialog preference that holds a text value. Every constructor ends in the four-argument form,
 * which reads styled attributes and may attach the shared TextProvider. handleOp covers reading
 * and setting the text, setting a listener, saving and restoring instance state, and reading a
 * default value from a TypedArray. Other opcodes go to DialogPreferenceBase.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

@KeepMarker4
public class TextPreference extends DialogPreferenceBase {
    @KeepMarker4
    @Nullable
    public EditTextBinder listener;
    public String text;

    public TextPreference(final Context context) {
        this(context, null);
    }

    public TextPreference(final Context context, final AttributeSet set) {
        // When a caller gives no style, the default comes from the theme attribute, looked up
        // through two attribute ids.
        this(context, set, ((Integer) ThemeAttributes3.resolveAttribute2(214875, context,
                Integer.valueOf(AttrIds11.editTextPreferenceStyle),
                Integer.valueOf(android.R.attr.editTextPreferenceStyle))).intValue());
    }

    public TextPreference(final Context context, final AttributeSet set, final int n) {
        this(context, set, n, 0);
    }

    public TextPreference(final Context context, final AttributeSet set, final int def, final int ref) {
        super(context, set, def, ref);
        TypedArray arr = context.obtainStyledAttributes(set, AttrIds6.editTextPreference, def, ref);
        if((Boolean) ThemeAttributes3.resolveAttribute2(203365, arr, AttrIds6.editTextPreferenceProviderFlag, AttrIds6.editTextPreferenceProviderFlag, false)) {
            // Creates the shared TextProvider on first need; the first preference with the flag
            // set creates it, and later ones reuse it.
            if(TextProvider.INSTANCE == null) {
                TextProvider.INSTANCE = new TextProvider();
            }
            dispatch(157409, TextProvider.INSTANCE);
        }
        // Recycled only after the flag has been read; the array cannot be used after this.
        arr.recycle();
    }

    private Object handleOp(int opCode, Object... args) {
        int op = opCode % (0x4f9f5f50 ^ KeyState.key());
        switch(op) {
            case 1: {
                return this.text;
            }
            case 62: {
                // The argument is transformed by one dispatch and the result is passed to another.
                this.dispatch( 15351, (String)this.dispatch(3871, (String)args[0]));
                break;
            }
            case 60: {
                final Parcelable parcelable = (Parcelable)args[0];
                // Only an exact NamedParcelable is unwrapped, not a subclass. The parent restores
                // its own state before the text is applied, and any other state is handed whole to
                // the parent.
                if(parcelable!=null&&NamedParcelable.class.equals(parcelable.getClass())){
                    final NamedParcelable cs = (NamedParcelable)parcelable;
                    super.dispatch(333879, cs.getSuperState());
                    this.dispatch(72906, cs.name);
                }else{
                    super.dispatch(376086, parcelable);
                }
                break;
            }
            case 61: {
                final Parcelable parcelable2 = (Parcelable)super.dispatch(165052);
                // A persistent preference returns the parent's state unchanged. Otherwise the text
                // is saved in a NamedParcelable wrapper.
                if(persistent){
                    return parcelable2;
                }
                final NamedParcelable cs2 = new NamedParcelable(parcelable2);
                cs2.name = this.text;
                return cs2;
            }

            case 96:{
                // True when the text is null or empty, or when the parent's check holds.
                return TextUtils.isEmpty(this.text)||(boolean)super.dispatch(353100);
            }
            case 3:{
                final String newText=(String)args[0];
                // The boolean is captured before the assignment so a change can be detected. Only
                // a real change triggers the notification with the new value.
                final boolean equals=(boolean)dispatch(176598);
                this.text=newText;
                ((Boolean)this.dispatch(119017, newText)).booleanValue();
                final boolean empty=(boolean)this.dispatch(245664);
                if(empty!=equals) {
                    this.dispatch(291661, empty);
                }
                dispatch(207246);
                break;
            }
            case 2: {
                this.listener = (EditTextBinder)args[0];
                break;
            }
            case 57:{
                final TypedArray arr=(TypedArray)args[0];
                final int c=(int)args[1];
                // Reads the default value as a string, which is null when the attribute is
                // missing.
                return arr.getString(c);
            }
            default: {
                // The reduced opcode, not the original, is forwarded to the parent.
                return super.dispatch(op, args);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleOp(opCode, args);
    }
}
