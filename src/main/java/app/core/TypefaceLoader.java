/*
 * Loads a font for a context, config and style when called, and puts a non-null typeface into the
 * shared typeface cache under cacheKey before returning the FontSpec. call goes through the
 * selector handler, so the load happens only if 147309 reduces to case 1503 under the runtime key;
 * otherwise call returns null.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.Callable;

@KeepMarker4
public final class TypefaceLoader implements Callable {
  public final Context context;
  public final EncodedBlock config;
  public final int fontStyle;
  /**
   * Key under which a loaded typeface is stored in ListenerRegistry2.typefaceCache.
   */
  public final String cacheKey;

  public TypefaceLoader(final Context context, final EncodedBlock config,
                        final int fontStyle, final String cacheKey)
 {
    this.context = context;
    this.config = config;
    this.fontStyle = fontStyle;
    this.cacheKey = cacheKey;
  }

  private Object loadTypeface(int selector, final Object... args) {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 1503:
        FontSpec result = ListenerRegistry2.loadFont(this.context, this.config, this.fontStyle);
        Typeface typeface = result.typeface;
        // A null typeface is still returned inside the FontSpec but never cached.
        if (typeface != null) {
          ListenerRegistry2.typefaceCache.dispatch(376036, this.cacheKey, typeface);
        }
        return result;
      default:
        return null;
    }
  }

  public Object dispatch(int selector, final Object... args) {
    return loadTypeface(selector, args);
  }

  @Override
  public Object call() {
    return (Object)this.loadTypeface(147309);
  }
}
