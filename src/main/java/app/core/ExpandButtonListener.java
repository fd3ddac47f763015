package app.core;

import androidx.annotation.RestrictTo;

@Retained
@RestrictTo(RestrictScope.LIBRARY_GROUP)
public interface ExpandButtonListener {

    Object dispatch(int i, Object... objArr);

    void onExpandButtonClick();
}
