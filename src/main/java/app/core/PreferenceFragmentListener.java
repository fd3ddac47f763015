package app.core;

@KeepMarker4
public interface PreferenceFragmentListener {
    Object dispatch(int index, Object... args);

    boolean onPreferenceStartFragment(OwnerArg ownerArg, CastTarget castTarget);
}
