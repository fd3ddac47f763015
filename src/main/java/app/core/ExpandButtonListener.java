/*
 * Callback for expand-button clicks, alongside the shared integer-coded dispatch entry.
 */
package app.core;

import androidx.annotation.RestrictTo;

@Retained
public interface ExpandButtonListener {

    Object dispatch(int i, Object... objArr);

    void onExpandButtonClick();
}
