package app.core;

import android.location.Location;

public interface LocationCallback {
  void onLocationChanged(
      Location location);

  Object invoke(int _i, Object... _arguments);
}
