/*
 * Wraps a MainController and answers integer-coded requests on its behalf. Each code is reduced
 * modulo a value derived from KeyState.key2(), and the remainder picks a case. Some cases only
 * start an action on the controller, or on a TaskExecutor the controller returns, and leave the
 * result null. Other cases return a value fetched from the controller. The static dispatchStatic
 * holds a separate bounds-checked array read, and in both dispatchers any remainder without a case
 * yields null.
 */
package app.core;

import android.content.Context;

public class ApiContextWrapper implements DispatchTarget7 {
    public final MainController source;

    public ApiContextWrapper(MainController source) {
        // The returned value is not used; the call is made only for its check on source, which
        // runs before the field is assigned.
        Object checked = (Object) AttrIds12.requireNonNull(38372, source);
        this.source = source;
    }

    /**
     * Returns the array element at the given index, or the fallback's value when the index is out of range.
     */
    public static Object dispatchStatic(int preCode, Object... args) {
        // The index is accepted only when it is at least 0 and at most
        // ArrayIndexes.lastIndex(items). For -1, or for anything past that bound, the fallback
        // gets the boxed index and its dispatch result is returned instead of an element.
        switch (preCode % (0x4f9f5f50 ^ KeyState.key2())) {
            case 65: {
                Object[] items = (Object[]) args[0];
                int index = (Integer) args[1];
                IndexFallback fallback = (IndexFallback) args[2];
                return index >= 0 && index <= ArrayIndexes.lastIndex(items) ? items[index]
                        : (Object) fallback.dispatch(373487, Integer.valueOf(index));
            }

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int preCode, Object... args) {
        return dispatchGetter(preCode, args);
    }

    private Object dispatchGetter(int preCode, Object... args) {
        Object result = null;
        // Cases 34, 36 and 37 only trigger work and return null, and case 35 reads the field into
        // a local without using it. Every later case returns whatever the controller supplies for
        // its code.
        switch (preCode % (0x4f9f5f50 ^ KeyState.key2())) {
            case 34:
                source.dispatch(26866);
                break;

            case 35: {
                MainController source = this.source;
                break;
            }

            case 36:
                ((TaskExecutor) source.dispatch(55322)).dispatch(195723);
                break;

            case 37:
                ((TaskExecutor) source.dispatch(373793)).dispatch(253279);
                break;

            case 38:
                result = source.dispatch(333840);
                break;

            case 39:
                result = source.dispatch(15364);
                break;

            case 40:
                result = source.dispatch(260931);
                break;

            case 41:
                result = source.dispatch(260927);
                break;

            case 42:
                // This case reads the controller's flagReader field directly instead of
                // dispatching a request.
                result = source.flagReader;
                break;

            case 359:
                result = source.dispatch(261275);
                break;

            case 1318:
                result = source.dispatch(285256);
                break;

            case 1604:
                result = (TaskExecutor) source.dispatch(262520);
                break;

            case 1758:
                result = (Context) source.dispatch(258837);
                break;

            case 3824:
                result = source.dispatch(191837);
                break;

            default:
                return null;
        }
        return result;
    }
}
