/*
 * Declares shared int and long constants and one selector-driven dispatch method taking variable
 * arguments.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

@KeepMarker4
@VisibleForTesting
public interface Dispatchable58 {

    int VALUE_FOUR = 4;
    int VALUE_TWO = 2;
    int VALUE_ONE = 1;
    long NOT_SET = -1L;

    Object dispatch(int selector, Object... args);

}
