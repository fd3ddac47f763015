/*
 * Wraps MediaController.TransportControls on API 23 and later, adding play-from-URI to the
 * commands that TransportWrapper handles through coded dispatch.
 */
package app.core;

import android.media.session.MediaController;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * Wrapper for TransportControls.
 */
@Keep2
@RequiresApi(VERSION_CODES.M)
public class PlaybackTransportWrapper extends TransportWrapper {

  /**
   * @param transportControls The {@link MediaController.TransportControls} to
   * encapsulate.
   */
  public PlaybackTransportWrapper(Object transportControls) {
    // Playback casts the inherited controls field back to TransportControls, so that field must
    // hold one when a command runs.
    super(transportControls);
  }

  // Case 6 starts playback of a URI with optional extras.
  private Object dispatchPlayback(int code, Object... args) {
    Bundle extras;
    android.net.Uri mediaUri;
    // The code is reduced once here and passed on in that form.
    int reducedCode = code % (0x4f9f5f50 ^ KeyState.get());
switch (reducedCode) {
  case 6:
    mediaUri = (android.net.Uri) args[0];
    extras = (Bundle) args[1];
    ((MediaController.TransportControls) controls)
            .playFromUri(mediaUri, extras);
    return null;
}
// Codes other than 6 go to TransportWrapper.
return super.dispatch(reducedCode, args);
}

  @Override
  public Object dispatch(int arg1, Object... args0) {
    return dispatchPlayback(arg1, args0);
}
}
