/*
 * Carries three strings serialized by Gson under the names in their annotations and hands them
 * back through invoke. There the reduced code picks one field, and any other code yields null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public class ClientInfo {

  @SerializedName("")
  @KeepMarker4
  public String id;

  @SerializedName("1.87,*+2%5%7*")
  @KeepMarker4
  public String label;

  @SerializedName("B690)C75+")
  @KeepMarker4
  public String value;

  public ClientInfo(String id, String label, String value) {
    this.id = id;
    this.label = label;
    // A null value is never stored: it is replaced by a string decoded from two seed-derived keys,
    // while id and label are kept as given.
    this.value = value == null
        ? StringDecoder.decode("",
            (short) IntJoin.join(CipherSeed.value(), -14480),
            (short) IntJoin.join(CipherSeed.value(), -13503))
        : value;
  }

  private Object dispatch(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        return value;
      case 2:
        return id;
      case 1:
        return label;
    }
    return null;
  }

  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }
}
