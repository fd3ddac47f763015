/*
 * Removes an animator from the listener list that listenerMap holds for the transition starter's
 * scene root. Unmatched codes fall through to the ArrayOps parent dispatch. A static helper turns
 * a byte array into a String through ByteStrings.
 */
package app.core;

import java.util.ArrayList;

@KeepMarker4
public class ListenerRegistry extends ArrayOps {
    public final ListenerMap listenerMap;
    public final TransitionStarter transitionStarter;
    
    public ListenerRegistry(TransitionStarter transitionStarter, ListenerMap listenerMap) {
        super();
        this.transitionStarter = transitionStarter;
        this.listenerMap = listenerMap;
    }
    
    private Object removeListener(int code, Object... args) {
        int op = code % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 675:
                // Precondition: listenerMap must hold a list for sceneRoot, or the remove call
                // below throws NullPointerException.
                Animator2 animator2 = (Animator2) args[0];
                ((ArrayList) listenerMap.get(transitionStarter.sceneRoot)).remove(animator2);
                return null;
            default:
                // The parent receives the already reduced op, not the raw code.
                return super.dispatch(op, args);
        }
    }
    
    public static Object bytesToString(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // The bytes are forwarded with false as the flag argument.
                return (String) ByteStrings.shortsDispatch(230223, (byte[]) args[0], false);
            default:
                return null;
        }
    }
    
    @Override
    public Object dispatch(int code, Object... args) {
        return removeListener(code, args);
    }
}
