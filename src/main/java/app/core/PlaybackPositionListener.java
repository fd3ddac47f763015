/*
 * Passes RemoteControlClient position updates to PlaybackControls as dispatch code 53723, with
 * arguments 18, -1, -1, the position boxed to Long, and null.
 */
package app.core;

import android.media.RemoteControlClient;

@Retained
public class PlaybackPositionListener implements RemoteControlClient.OnPlaybackPositionUpdateListener {
  public final PlaybackControls controls;

  public PlaybackPositionListener(PlaybackControls playbackControls) {
    this.controls = playbackControls;
  }

  private Object handlePosition(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 2818:
        long longValue = ((Long) objArr[0]).longValue();
        SessionState session = this.controls;
        session.dispatch(53723, 18, -1, -1, Long.valueOf(longValue), null);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return handlePosition(i, objArr);
  }

  @Override
  public void onPlaybackPositionUpdate(long j) {
    // The long position is boxed here and unboxed again in the handler.
    handlePosition(328963, j);
  }
}
