/*
 * Extends TouchForwarder for a view owned by a TouchFeedbackView. It answers dispatch codes by
 * consulting the owner's delegateState field, and codes that match no case go to the superclass
 * with the reduced code. A static case builds a StepBuilder from a BuildSource and a set of step
 * values.
 */
package app.core;

import android.view.View;

@Keep2
public class ViewBinder extends TouchForwarder {

    public final TouchFeedbackView host;
    public final DelegateState state;

    public ViewBinder(TouchFeedbackView owner, View view, DelegateState delegate) {
        super(view);
        host = owner;
        state = delegate;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ BaseSeed.value())) {
            case 6:
                {
                    BuildSource source = (BuildSource) args[0];
                    StepValue first = (StepValue) args[1];
                    StepValue second = (StepValue) args[2];
                    int count = (Integer) args[3];
                    float amount = (Float) args[4];
                    StepValue third = (StepValue) args[5];
                    StepValue fourth = (StepValue) args[6];
                    int secondCount = (Integer) args[7];
                    boolean attach = (Boolean) args[8];
                    // The builder comes from the source and is configured with the seven step
                    // values. The configure call's result is ignored, and the original builder is
                    // returned.
                    StepBuilder builder = (StepBuilder) source.dispatch(134307);
                    StepBuilder configured = (StepBuilder) builder.dispatch(61394, first, second, count, amount, third, fourth, secondCount);
                    if (attach) {
                        // Only when attach is set is the builder also given the source and the
                        // value 4.
                        StepBuilder attached = (StepBuilder) builder.dispatch(122785, source, 4);
                    }
                    return builder;
                }
            default:
                return null;
        }
    }

    // Routes an operation code to its implementation.
    private Object dispatchBind(int code, Object... args) {
        int op = code % (0x4f9f5f50 ^ BaseSeed.value());
        Object o;
        switch (op) {
            case 1:
                {
                    Attachment attachment = host.delegateState.attachment;
                    // Returns null when the owner has no attachment; otherwise it returns the
                    // attachment's own answer.
                    o = attachment == null ? null : (AttachmentInfo) attachment.dispatch(222547);
                    break;
                }
            case 2:
                {
                    ((Boolean) host.delegateState.dispatch(230236)).booleanValue();
                    o = true;
                    break;
                }
            case 3:
                {
                    DelegateState delegateState = host.delegateState;
                    boolean handled;
                    // When the delegate already has a current value, nothing is dispatched and
                    // false is returned. Otherwise the delegate is dispatched and true is
                    // returned.
                    if (delegateState.current != null) {
                        handled = false;
                    } else {
                        ((Boolean) delegateState.dispatch(92095)).booleanValue();
                        handled = true;
                    }
                    o = handled;
                    break;
                }
            default:
                // The code has already been reduced before the superclass sees it.
                return super.dispatch(op, args);
        }
        return o;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchBind(code, args);
    }
}
