/*
 * A single shared instance reads a JsonReader by handing it to PayloadEncoder, and a static
 * selector returns that instance.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonParser implements IoCallDispatcher {
  private JsonParser() {
    // Only the shared instance is created.
  }

  /**
   * The single instance; the private constructor prevents any other.
   */
  public static final JsonParser INSTANCE = new JsonParser();

  public static Object dispatchStatic(int key, Object... args) {
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
        // The only static case returns the shared instance; any other selector yields null.
        case 3:
          return INSTANCE;
        default:
          return null;
    }
  }

  private Object dispatchInternal(int key, Object... args) throws IOException {
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
        // Passes the reader to PayloadEncoder, and an IOException from reading propagates to the
        // caller.
        case 980:
          return (DispatchHandle) PayloadEncoder.dispatchStatic(303130, (JsonReader) args[0]);
        default:
          return null;
    }
  }

  @Override
  public Object dispatch(int key, Object... args) throws IOException {
    return dispatchInternal(key, args);
  }

}
