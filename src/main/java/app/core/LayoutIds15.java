/*
 * Exposes the fragment container view ID as a constant; the class cannot be instantiated.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class LayoutIds15 {
    private LayoutIds15() {
    }

    public static final int contentLayoutId = R.id.fragment_container_view;

}
