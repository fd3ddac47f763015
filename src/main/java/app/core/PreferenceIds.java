/*
 * Constant holder for android.R attribute and view ids used by preference layouts; the private
 * constructor prevents instances.
 */
package app.core;

import android.annotation.SuppressLint;

import androidx.annotation.RestrictTo;

@SuppressLint({"InlinedApi"})
@KeepMarker4
public class PreferenceIds {

    public static final int PREFERENCE_FRAGMENT_STYLE = android.R.attr.preferenceFragmentStyle;
    public static final int ICON_FRAME_ID = android.R.id.icon_frame;
    public static final int LIST_CONTAINER_ID = android.R.id.list_container;
    public static final int SWITCH_WIDGET_ID = android.R.id.switch_widget;

    private PreferenceIds() {
    }
}
