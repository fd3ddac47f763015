package app.core;

import android.os.Bundle;

/** A media session's implementation, as the session's media-key handler and config reach it. */
public interface SessionCallback {
    Object invoke(int code, Object... args);

    void setExtras(Bundle extras);
}
