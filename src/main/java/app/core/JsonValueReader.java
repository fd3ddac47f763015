/*
 * Stateless singleton that hands an Android JsonReader to ProtoConstants to build a JsonResult;
 * static code 3 returns the shared instance, and other codes return null.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonValueReader implements ListenerForwarder2 {

  public static final JsonValueReader INSTANCE = new JsonValueReader();

  /**
   * The private constructor keeps INSTANCE the sole object.
   */
  private JsonValueReader() {}

  public static Object dispatchSingleton(
          int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ KeyState.get())) {
  case 3:
    return INSTANCE;
}
return null;
}

  private Object dispatchParse(int code, Object... args)
          throws IOException {
    JsonReader reader;
    switch (code % (0x4f9f5f50 ^ KeyState.get())) {
      case 980:
        reader = (JsonReader) args[0];
        return (JsonResult) ProtoConstants.dispatchStatic(153490, reader);
}
return null;
}

  @Override
  public Object dispatch(int arg1, Object... args0) throws
          IOException {
    // An IOException raised while parsing reaches the caller unchanged.
    return dispatchParse(arg1, args0);
}
}
