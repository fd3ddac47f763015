/*
 * API 28 listener that routes unhandled key events through a selector dispatcher to the stored
 * KeyInterceptor and returns its answer.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(api = 28)
public class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public KeyInterceptor listener;

    public UnhandledKeyListener(KeyInterceptor extendableEditView) {
        this.listener = extendableEditView;
    }

    private java.lang.Object dispatch(int p0, java.lang.Object... args) {
        switch (p0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 2878:
                View view = (View) args[0];
                KeyEvent keyEvent = (KeyEvent) args[1];
                // The interceptor's answer is passed back unchanged as the event's handled flag.
                return listener.onUnhandledKeyEvent(view, keyEvent);
            default:
                return null;
        }
    }

    public java.lang.Object invoke(int p0, java.lang.Object... args) {
        return dispatch(p0, args);
    }

    @Override
    public boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // The view and the event go in as arguments zero and one of the dispatch case.
        return (boolean) dispatch(48922, view, keyEvent);
    }
}
