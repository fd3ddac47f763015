/*
 * Shows the settings layout when the activity is created.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import com.fendaria.clarity.mobile.R;

/** Activity that shows the settings layout. */
public class SettingsActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Android requires super.onCreate to run, so this marker must reach the case that calls it and
    // sets the layout.
    dispatchCreate(107438, savedInstanceState);
  }

  private Object dispatchCreate(int marker, Object... args) {
    Object result = null;
    switch(marker % (0x4f9f5f50 ^ KeyState.key())) {
        case 2:
            android.os.Bundle savedInstanceState = (Bundle) args[0];
            super.onCreate(savedInstanceState);
            setContentView(R.layout.settings_layout);
    }
    return result;
  };

  public Object dispatch(int marker, Object... args) {
    return dispatchCreate(marker, args);
  }
};
