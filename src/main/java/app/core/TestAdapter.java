/*
 * Generic ApiHolder subclass, marked visible for testing, adding no members.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

@KeepMarker4
@VisibleForTesting
public final class TestAdapter<C extends ServiceClient4> extends ApiHolder<C> {}
