package app.core;

import androidx.annotation.Nullable;

import java.net.URL;

/**
 * Response information.
 */
@Retain
public final class ResponseInfo {

  /** The code of the response. */
  public final int code;

  /** The URL of the response. */
  @Retain
  @Nullable
  public final URL url;

  /** The timestamp of the response. */
  public final long timestamp;

  public ResponseInfo(int code, @Retain @Nullable URL url, long timestamp) {
    this.code = code;
    this.url = url;
    this.timestamp = timestamp;
  }
}
