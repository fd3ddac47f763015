/*
 * Extends AccessibilityHelper to describe a host text field to accessibility services. One branch
 * fills node info: it sets the text to the field's content, or to the label when there is none.
 * When a label exists it records the label and a placeholder flag, and it sets supporting or error
 * text with a flag. Another branch adds the field's text to an accessibility event, falling back
 * to text from the host when the field is empty. Both branches call the superclass first, and
 * unhandled remainders pass to the superclass.
 */
package app.core;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

@Keep2
public class TextFieldAccessibility extends AccessibilityHelper {

    public final TextFieldHost host;

    public TextFieldAccessibility(TextFieldHost host) {
        this.host = host;
    }

    private Object dispatchAccessibility(int $id, Object... args){int $case=$id%(0x4f9f5f50^KeyState.key());switch($case){case 23: {
                                        View view = (View) args[0];
                                        EventHolder info = (EventHolder) args[1];
                                        // The superclass fills its defaults first, so the values
                                        // set below take precedence over them.
                                        super.dispatch(157340, view, info);
                                        EditText editText = host.editText;
                                        // With no EditText, value stays null, and
                                        // TextUtils.isEmpty treats that as empty.
                                        CharSequence value = null;
                                        if (editText!=null){
                                            Editable edit = editText.getText();
                                            value=edit;
                                        }
                                        CharSequence label = (CharSequence) host.dispatch(211052);
                                        CharSequence supporting = (CharSequence) host.dispatch(280113);
                                        CharSequence error = (CharSequence) host.dispatch(356851);

                                        boolean hasValue = FutureHandle2.xor(TextUtils.isEmpty(value),true);
                                        boolean hasLabel = BooleanOps.xor(TextUtils.isEmpty(label),true);
                                        boolean showSupporting = FutureHandle2.xor(TextUtils.isEmpty(supporting),true);
                                        // showError is true whenever supporting text exists, even
                                        // when no error is set.
                                        boolean showError = showSupporting || !TextUtils.isEmpty(error);

                                        // Field content takes priority. The label is used as the
                                        // text only when the field is empty.
                                        if (hasValue) {
                                            info.dispatch(172781, value);
                                        } else if (hasLabel) {
                                            info.dispatch(107552, label);
                                        }

                                        if (hasLabel) {
                                            info.dispatch(295540,label);
                                            // Inside this block hasLabel is already true, so this
                                            // flag equals !hasValue.
                                            boolean showPlaceholder = !hasValue && hasLabel;
                                            info.dispatch(180452, showPlaceholder);
                                        }

                                        if (showError) {
                                            // When both are present, supporting text wins over
                                            // error text.
                                            info.dispatch(295536, showSupporting ? supporting : error);
                                            info.dispatch(111354, true);
                                        }
                                    }

                                    return null;

                case 24: {
                                        View view = (View) args[0];
                                        AccessibilityEvent event = (AccessibilityEvent) args[1];
                                        // The superclass populates the event before any text is
                                        // appended.
                                        super.dispatch(184200, view, event);

                                        EditText editText = host.editText;
                                        CharSequence value = null;
                                        if (editText!=null){
                                            Editable edit = editText.getText();
                                            value=edit;
                                        }

                                        // Fall back to the host's own text when the field is empty
                                        if (TextUtils.isEmpty(value)) {
                                            // The host's text is used only when the field itself
                                            // is empty or missing.
                                            value = (CharSequence) host.dispatch(49898);
                                        }

                                        // An empty result adds nothing to the event's text list.
                                        if (!TextUtils.isEmpty(value)) {
                                            event.getText().add(value);
                                        }
                                    }

                                    return null;
        // The reduced $case is passed to the superclass, not the original id.
        default: return super.dispatch($case,args);
    }}

    @Override
    public Object dispatch(int $id, Object... args){return dispatchAccessibility($id,args);}
}
