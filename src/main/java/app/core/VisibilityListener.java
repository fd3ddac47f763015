/*
 * Animation listener tied to a view and an AnimatedView target, driven by integer selectors
 * reduced modulo a KeyState-derived divisor. Two cases show or hide the target. A third detaches
 * this listener from the Animator2 it is given, passes the view to
 * AttributeMapBuilder.removeViewSafely and clears the view's transition transform and parent
 * matrix tags. Any other selector goes to the inherited ArrayOps dispatch. A separate static
 * helper resolves the key and value type arguments of a Map-like type.
 */
package app.core;

import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Properties;

@KeepMarker4
public class VisibilityListener extends ArrayOps {
    public View view;
    public AnimatedView target;

    public VisibilityListener(View view, AnimatedView holder) {
        this.view = view;
        target = holder;
    }

    private Object handleAnimation(int opcodeAndVersion, Object... objArr) {
        int methodId = opcodeAndVersion % (0x4f9f5f50 ^ KeyState.key());
        switch (methodId) {
            case 675: // 0x02a3
                ((Animator2) objArr[0]).removeListener(this);
                AttributeMapBuilder.removeViewSafely(95927, this.view);
                this.view.setTag(ResourceIds43.transitionTransform, null);
                this.view.setTag(ResourceIds43.parentMatrix, null);
                return null;
            case 1154: { // 0x0482
                Animator2 animation = (Animator2) objArr[0];
                // The Animator2 argument is cast but not used here; only the target's visibility
                // changes.
                this.target.setVisibility(View.VISIBLE);
                return null;
            }
            case 632: { // 0x0278
                Animator2 animation = (Animator2) objArr[0];
                this.target.setVisibility(View.INVISIBLE);
                return null;
            }
            default:
                // The already reduced methodId, not the original selector, is passed to the
                // superclass.
                return super.dispatch(methodId, objArr);
        }
    }

    public static Object resolveMapTypeArgs(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Type type = (Type) objArr[0];
                Class cls = (Class) objArr[1];

                Type[] actualTypeArguments;
                // Properties extends Hashtable<Object,Object> yet holds strings, so it is given
                // String keys and values directly instead of being resolved.
                if (type == Properties.class) {
                    actualTypeArguments = new Type[]{String.class, String.class};
                } else {
                    // The type is resolved against Map in the context of cls; if that yields
                    // Map<String,Integer>, the result is [String, Integer], while a raw or
                    // unresolved result falls back to [Object, Object].
                    Type resolveGenericType = (Type) GenericTypeResolver.resolveGenericType(260919, type, cls, Map.class);
                    if (resolveGenericType instanceof ParameterizedType) {
                        actualTypeArguments = ((ParameterizedType) resolveGenericType).getActualTypeArguments();
                    } else {
                        actualTypeArguments = new Type[]{Object.class, Object.class};
                    }
                }
                return actualTypeArguments;
            default:
                return null;
        }
    }

    @Override // app.core.ArrayOps
    public Object dispatch(int i, Object... objArr) {
        return handleAnimation(i, objArr);
    }
}
