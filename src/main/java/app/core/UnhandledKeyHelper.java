/*
 * Finds and remembers which view consumes an unhandled key event. A shared list of weakly held
 * views records views with unhandled-key listeners. Before a search, one case rebuilds a
 * per-instance WeakHashMap of those views and all their ancestors. The search then descends only
 * through marked views, trying children from last to first and each view's listener list from its
 * end. The instance handler keeps a SparseArray from key code to target view and a weak reference
 * to the last event, so one event object is processed once.
 */
package app.core;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

@KeepMarker4
public class UnhandledKeyHelper {
  /**
   * Views worth searching during one dispatch: each tracked view plus every ancestor. It stays
   * null until first rebuilt and is cleared and refilled on each rebuild; weak keys let detached
   * views be collected.
   */
  @Nullable @KeepMarker4 public WeakHashMap<View, Boolean> ancestorSet = null;

  /**
   * Shared by all helpers and guarded by synchronizing on the list itself. Each view is held
   * weakly, and cleared references are pruned during rebuilds.
   */
  @KeepMarker4 public static final ArrayList<WeakReference<View>> trackedViews = new ArrayList<>();

  /**
   * Maps key code to target view and is created lazily by the getter case, so read it through
   * getKeyTargets rather than the field.
   */
  @KeepMarker4 public SparseArray<WeakReference<View>> keyTargets = null;

  @Nullable
  @KeepMarker4
  public static View dispatchUnhandled(UnhandledKeyHelper ml, View view, KeyEvent event) {
    return (View) dispatch2(260922, ml, view, event);
  }

  /**
   * Held weakly so a finished event is not kept alive. It is compared by identity, so an equal but
   * distinct KeyEvent counts as new.
   */
  @KeepMarker4 public WeakReference<KeyEvent> lastKeyEvent = null;

  @KeepMarker4
  public static SparseArray getKeyTargets(UnhandledKeyHelper ml) {
    return (SparseArray) dispatch2(364525, ml);
  }

  public static Object dispatch2(int m, Object... c) {
    switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
      case 6:
        {
          UnhandledKeyHelper ml = (UnhandledKeyHelper) c[0];
          View view = (View) c[1];
          KeyEvent event = (KeyEvent) c[2];
          // A view outside the marked set cannot lead to a listener, so its whole subtree is
          // skipped. If no set has been built, nothing is found.
          if (ml.ancestorSet != null && ml.ancestorSet.containsKey(view)) {
            if (view instanceof ViewGroup) {
              ViewGroup vg = (ViewGroup) view;
              // children are asked from the topmost one down
              int n = NumberOps.add(vg.getChildCount(), -1);
              while (n >= 0) {
                View handler = dispatchUnhandled(ml, vg.getChildAt(n), event);
                if (handler != null) return handler;
                else n = IntCalc.add(n, -1);
              }
            }
            // Children are asked first, and the view itself is asked only if no descendant handled
            // the event.
            if ((Boolean) ml.handle(61399, view, event)) {
              return view;
            }
          }
          return null;
        }

      case 4:
        {
          UnhandledKeyHelper ml = (UnhandledKeyHelper) c[0];
          // Clearing comes before the empty check, so an empty tracked list leaves no marked views
          // to search.
          if (ml.ancestorSet != null) {
            ml.ancestorSet.clear();
          }
          // Unlocked peek at the shared list; the real walk below runs under the lock.
          if (trackedViews.isEmpty()) {
            return null;
          }
          synchronized (trackedViews) {
            if (ml.ancestorSet == null) {
              ml.ancestorSet = new WeakHashMap<>();
            }
            // Walks backwards so that remove(i) does not shift entries still to be visited.
            for (int i = IntArith.add(trackedViews.size(), -1); i >= 0; i = IntCalc.add(i, -1)) {
              View view = (View) ((WeakReference) trackedViews.get(i)).get();
              if (view == null) {
                trackedViews.remove(i);
              } else {
                // mark the view and all of its ancestors
                ml.ancestorSet.put(view, true);
                ViewParent vp = view.getParent();
                // Climbing stops at the first non-View parent, such as the view root.
                while (vp instanceof View) {
                  ml.ancestorSet.put((View) vp, true);
                  vp = vp.getParent();
                }
              }
            }
            return null;
          }
        }

      case 5:
        {
          View view = (View) c[0];
          UnhandledKeyHelper l =
              (UnhandledKeyHelper) view.getTag(ResourceIds11.tagUnhandledKeyEventManager);
          if (l == null) {
            l = new UnhandledKeyHelper();
            view.setTag(ResourceIds11.tagUnhandledKeyEventManager, l);
          }
          return l;
        }

      case 8:
        {
          View view = (View) c[0];
          synchronized (trackedViews) {
            // Compares referents by identity, so a view is added only once. Cleared references are
            // not pruned here.
            for (Iterator it = trackedViews.iterator(); it.hasNext(); ) {
              WeakReference<View> ref = (WeakReference) it.next();
              if (ref.get() == view) {
                return null;
              }
            }
            trackedViews.add(new WeakReference<>(view));
            return null;
          }
        }

      case 9:
        {
          View view = (View) c[0];
          synchronized (trackedViews) {
            // Removes only the first match and returns at once, so the shifted indices are never
            // read.
            for (int i = 0; i < trackedViews.size(); i = IntArith.add(i, 1)) {
              WeakReference<View> ref = (WeakReference) trackedViews.get(i);
              if (ref.get() == view) {
                trackedViews.remove(i);
                return null;
              }
            }
            return null;
          }
        }

      case 10:
        {
          UnhandledKeyHelper ml = (UnhandledKeyHelper) c[0];
          {
            if (ml.keyTargets == null) {
              ml.keyTargets = new SparseArray<>();
            }
            return ml.keyTargets;
          }
        }
    }
    return null;
  }

  private Object handle(int m, Object... c) {
    switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
      case 7:
        {
          final View view = (View) c[0];
          final KeyEvent event = (KeyEvent) c[1];
          final ArrayList<KeyInterceptor> interceptors =
              (ArrayList) view.getTag(ResourceIds11.tag_unhandled_key_listeners);
          if (interceptors != null) {
            final int size = interceptors.size();
            // Listeners are tried from the end of the list, and the first one that returns true
            // ends the search.
            for (int i = size - 1; i >= 0; --i) {
              if (interceptors.get(i).onUnhandledKeyEvent(view, event)) {
                return true;
              }
            }
          }
          return false;
        }

      case 1:
        {
          final KeyEvent event = (KeyEvent) c[0];
          // the same event is handled only once
          if (this.lastKeyEvent != null && this.lastKeyEvent.get() == event) {
            return false;
          }
          this.lastKeyEvent = new WeakReference<>(event);
          final SparseArray<WeakReference<View>> keyTargets =
              (SparseArray<WeakReference<View>>) getKeyTargets(this);
          WeakReference<View> targetRef = null;
          // Action 1 is KeyEvent.ACTION_UP. On key up the stored target is taken and its entry
          // removed, so an entry lasts until that key's up event.
          if (event.getAction() == 1) {
            final int keyIndex = keyTargets.indexOfKey(event.getKeyCode());
            if (keyIndex >= 0) {
              targetRef = keyTargets.valueAt(keyIndex);
              keyTargets.removeAt(keyIndex);
            }
          }
          // For other actions, or a key up with no entry, the target is looked up without being
          // removed.
          if (targetRef == null) {
            targetRef = keyTargets.get(event.getKeyCode());
          }
          if (targetRef != null) {
            final View target = targetRef.get();
            // The listener result is discarded. Once a target entry exists, true is returned even
            // if the view has been collected or the ViewReflect check fails.
            if (target != null && (Boolean) ViewReflect.dispatch(272501, target)) {
              ((Boolean) this.handle(61399, target, event)).booleanValue();
            }
            return true;
          }
          return false;
        }
    }
    return null;
  }

  public Object dispatch(int m, Object... c) {
    return this.handle(m, c);
  }
}
