/*
 * Supplies the DispatchTarget list for an AnnotationDescriptor. Its instance case asks the
 * descriptor's annotations for an AnnotationLookup and queries it with the descriptor's
 * ScopedName, returning the result as a List. Other ids fall through to LambdaBase. A separate
 * static case tests whether an array has any elements.
 */
package app.core;

import java.util.List;

@KeepMarker4
public final class ListValueProvider extends LambdaBase<List<? extends DispatchTarget>> implements Invoker<List<? extends DispatchTarget>> {
    public final AnnotationDescriptor host;

    public ListValueProvider(AnnotationDescriptor annotationDescriptor) {
        super(0);
        this.host = annotationDescriptor;
    }

    private Object dispatchInstance(int methodId, Object... params) {
        int caseId = methodId % (0x4f9f5f50 ^ KeyState.key());
        switch (caseId) {
            case 948:
                // The value is looked up on each call, so it reflects the descriptor's current
                // annotations.
                return (List) ((AnnotationLookup) this.host.annotations.dispatch(356843, new Object[0])).dispatch(74714, (ScopedName) this.host.dispatch(296372, new Object[0]));
            default:
                return super.dispatch(caseId, params);
        }
    }

    public static Object dispatchStatic(int methodId, Object... params) {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Returns false only for a zero-length array; any element, even null, counts.
                return Boolean.valueOf(!(((Object[]) params[0]).length == 0));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
