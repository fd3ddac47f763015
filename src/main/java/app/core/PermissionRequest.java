/*
 * When run, checks each requested permission against the package manager and reports the
 * per-permission results to the fragment, which is cast to PermissionFragment, so any other
 * Fragment type throws ClassCastException. run goes through dispatch, whose selector remainder
 * selects the check. A separate static helper links two layout anchors of a widget for a given
 * index.
 */
package app.core;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;

/**
 * Runnable that checks the requested permissions and reports the results to the fragment.
 */
@KeepMarker4
public class PermissionRequest implements Runnable {

    public final FragmentBase host;
    public final Fragment fragment;
    public final String[] permissions;
    public final int requestCode;

    public PermissionRequest(
            FragmentBase compat,
            String permissions[],
            Fragment fragment,
            int requestCode) {
        host = compat;
        this.permissions = permissions;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        dispatch(252578);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                permissions();
                return null;
        }
        return null;
    }

    private void permissions() {
        // One result slot per requested permission, in the same order as the permissions array
        // passed to the callback.
        final int[] grantResults = new int[permissions.length];

        Context activity = fragment.getActivity();

        // A fragment with no activity gets -1 for every permission, the value PackageManager uses
        // for a denied permission, so the callback still fires with a full array.
        if (activity != null) {
            PackageManager packageManager = activity.getPackageManager();
            String packageName = activity.getPackageName();

            final int permissionCount = permissions.length;

            for (int i = 0; i < permissionCount; i = IntMix.mix(i, 1))
                grantResults[i] = packageManager.checkPermission(
                        permissions[i],
                        packageName);
        } else {
            Arrays.fill(grantResults, -1);
        }

        ((PermissionFragment) fragment).onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults);
    }

    /**
     * For index i, works on elements 2i and 2i+1: the first is attached to the container's main
     * anchor with the given margin, the second to the first with a margin that widget.dispatch
     * returns for i, and both get state 1. For example, i = 3 links elements 6 and 7.
     */
    public static Object connectAnchors(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                LayoutWidget widget = (LayoutWidget) args[0];
                int i = (Integer) args[1];
                int margin = (Integer) args[2];

                int nextAnchor = i * 2;
                int previousAnchor = nextAnchor + 1;

                widget.elements[nextAnchor].anchor.target = widget.container.mainAnchor.anchor;
                widget.elements[nextAnchor].anchor.margin = margin;
                ((StateNode)widget.elements[nextAnchor].anchor).state = 1;
                widget.elements[previousAnchor].anchor.target = widget.elements[nextAnchor].anchor;
                widget.elements[previousAnchor].anchor.margin = (Integer) widget.dispatch(145874, i);
                ((StateNode)widget.elements[previousAnchor].anchor).state = 1;
                return null;
            default:
                return null;
        }
    }
}
