package app.core;

import android.view.KeyEvent;
import android.view.View;

@KeepMarker4
public interface KeyInterceptor {
    boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent);

    Object dispatch(int code, Object... args);
}
