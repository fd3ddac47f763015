/*
 * Abstract base for objects that answer numbered callbacks through invoke, with a class-wide
 * weak-keyed instance map and a lock object beside it.
 */
package app.core;

import com.google.android.gms.common.internal.ShowFirstParty;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

@ShowFirstParty
@KeepMarker4
public abstract class InstanceCache {

  @GuardedBy("sLock")
  @KeepMarker4
  private static final Map<Object, InstanceCache> instances = new WeakHashMap<>();

  private static final Object lock = new Object();

  public abstract Object invoke(int callbackId, Object... args);
}
