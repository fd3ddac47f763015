/*
 * Callback contract pairing a generic numeric dispatch entry with a hook that receives a Uri from
 * a fragment interaction.
 */
package app.core;

import android.net.Uri;

@KeepMarker4
public interface FragmentListener {
    Object dispatch(int k, Object... args);

    void onFragmentInteraction(Uri uri);
}
