/*
 * Wraps a Context so that its resources, and on the legacy path its theme, come from objects the
 * wrapper owns. Callers go through wrap, which returns the context unchanged when wrapping is not
 * needed and otherwise reuses one wrapper per base context. Wrappers are tracked by weak
 * references in a shared list guarded by lock. The overridden getters and setTheme all route
 * through one dispatcher, which serves the wrapper's own resources and theme and falls back to the
 * base context's theme when the wrapper has none.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Keep2
public class ThemeContextWrapper extends ContextWrapper {
   /**
    * Weak references let wrappers be garbage-collected; the list is created lazily and is only
    * touched while holding lock.
    */
   @Keep2
   public static ArrayList<WeakReference<ThemeContextWrapper>> instances;
   public static final Object lock = new Object();
   public final Resources wrappedResources;
   /**
    * Null on the non-legacy path, where theme calls go to the superclass.
    */
   public final Resources.Theme theme;

   private Object dispatchWrapped(int key, Object... args) {
      Object result = null;
      switch (key % (0x4f9f5f50 ^ KeyState.key())) {
         case 4:
            result = this.wrappedResources.getAssets();
            break;
         case 5:
            result = this.wrappedResources;
            break;
         case 6:
            result = this.theme;
            if (result == null) {
               // With no theme of its own, the wrapper returns the ContextWrapper theme.
               result = super.getTheme();
            }
            break;
         case 7: {
            int resId = (Integer) args[0];
            Resources.Theme current = this.theme;
            if (current == null) {
               super.setTheme(resId);
               break;
            }
            // The style is applied over the existing theme with force set to true, so its values
            // replace those already set.
            current.applyStyle(resId, true);
            break;
         }
         default:
            return null;
      }

      return result;
   }

   public static Object wrap(int key, Object... args) {
      switch (key % (0x4f9f5f50 ^ KeyState.key())) {
         default:
            return null;
         case 3:
            Context context = (Context) args[0];
            // Wrapping is skipped for an existing wrapper, for contexts whose resources are
            // already one of the two wrapper resource types, and on API 21 or later unless the
            // legacy check returns true.
            if (!(context instanceof ThemeContextWrapper) && !(context.getResources() instanceof ContextDrawableResources) && !(context.getResources() instanceof ContextResources) && (Build.VERSION.SDK_INT < 21 || (Boolean) ContextResources.shouldUseLegacyTint(299290))) {
               synchronized (lock) {
                  if (instances != null) {
                     // drop references whose wrappers were collected
                     for (int index = PrivilegeHandler.add(instances.size(), -1); index >= 0; --index) {
                        WeakReference<ThemeContextWrapper> reference = instances.get(index);
                        if (reference == null || reference.get() == null) {
                           instances.remove(index);
                        }
                     }

                     for (int index = instances.size() - 1; index >= 0; index = IntSum.add(index, -1)) {
                        WeakReference<ThemeContextWrapper> reference = instances.get(index);
                        ThemeContextWrapper cached;
                        if (reference != null) {
                           cached = reference.get();
                        } else {
                           cached = null;
                        }

                        // Matches by identity of the base context, so two equal but distinct
                        // contexts get separate wrappers.
                        if (cached != null && cached.getBaseContext() == context) {
                           return cached;
                        }
                     }
                  } else {
                     instances = new ArrayList<>();
                  }

                  // Reached when the list was just created or holds no live wrapper for this
                  // context.
                  ThemeContextWrapper created = new ThemeContextWrapper(context);
                  instances.add(new WeakReference<>(created));
                  return created;
               }
            } else {
               return context;
            }
      }
   }

   public Object invoke(int key, Object... args) {
      return this.dispatchWrapped(key, args);
   }

   @Override
   public AssetManager getAssets() {
      return (AssetManager) this.dispatchWrapped(46048, new Object[0]);
   }

   @Override
   public Resources getResources() {
      return (Resources) this.dispatchWrapped(368357, new Object[0]);
   }

   @Override
   public Resources.Theme getTheme() {
      return (Resources.Theme) this.dispatchWrapped(191856, new Object[0]);
   }

   @Override
   public void setTheme(int resid) {
      this.dispatchWrapped(157324, resid);
   }

   private ThemeContextWrapper(@Keep2 @NonNull Context context) {
      super(context);
      Resources.Theme newTheme;
      // On the legacy path the wrapped resources get a new theme copied from the base context's
      // theme, so later setTheme calls change only the wrapper's copy.
      if ((Boolean) ContextResources.shouldUseLegacyTint(299290)) {
         ContextResources resources = new ContextResources(this, context.getResources());
         this.wrappedResources = resources;
         newTheme = resources.newTheme();
         this.theme = newTheme;
         newTheme.setTo(context.getTheme());
      } else {
         // The non-legacy path keeps only the resource wrapper.
         this.wrappedResources = new ContextDrawableResources(this, context.getResources());
         this.theme = null;
      }

   }
}
