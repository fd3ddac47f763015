/*
 * Lazily creates and caches one ProvidedComponent per string key. getOrCreate, reached through
 * dispatch, looks the key up in cache while holding a lock on this provider. On a miss it asks
 * PluginLoader for a ComponentFactory and builds the component from a context made of the
 * TimeSources context, both clocks and the key. The lock covers lookup, creation and insertion, so
 * concurrent callers asking for one key get the same instance.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@Keep2
public class ComponentProvider implements SessionLooper {
  private static final String PREFIX;
  private static final String SUFFIX;
  @Keep2
  public final Map<String, ProvidedComponent> cache = new HashMap<>();
  public final PluginLoader contextFactory;
  public final TimeSources dependencies;

  static {
    // Decodes the string constants.
    short s = (short) (SaltProvider.salt() ^ 0xfffffdca);
    int[] iArr = new int["".length()];
    CodePointIterator codePointIterator = new CodePointIterator("");
    int n = 0;
    while (codePointIterator.hasNext()) {
      int nextChar = codePointIterator.nextChar();
      CharCodec of = CharCodec.of(nextChar);
      iArr[n] = of.toCodePoint(of.byteLength(nextChar) - AddOps.add(s + s, n));
      n = SumOps.sum(n, 1);
    }
    PREFIX = new String(iArr, 0, n);
    SUFFIX = StringDecoder.decode("", (short) KeyMixer.mix(MaskProvider.mask(), 2360));
  }

  @Inject
  @Keep2
  public ComponentProvider(Context context, TimeSources dependencies) {
    this(new PluginLoader(context), dependencies);
  }

  public ComponentProvider(
      PluginLoader contextFactory, TimeSources dependencies) {
    this.contextFactory = contextFactory;
    this.dependencies = dependencies;
  }

  private Object getOrCreate(int i, Object... args) {
    switch (i % (0x4f9f5f50 ^ DispatchSeed.value())) {
    case 366: {
      String s = (String) args[0];
      ProvidedComponent component;
      synchronized (this) {
        if (cache.containsKey(s)) {
          component = cache.get(s);
        } else {
          ComponentFactory factory = (ComponentFactory) contextFactory.dispatch(345331, s);
          // With no factory nothing is cached, so a later call for the same key asks the loader
          // again.
          if (factory == null) {
            component = null;
          } else {
            final TimeSources dependencies = this.dependencies;
            component = factory.create((ComponentContext) ComponentContext.dispatchStatic(
                218717, dependencies.context, dependencies.monotonicClock,
                dependencies.wallClock, s));
            cache.put(s, component);
          }
        }
      }
      return component;
    }
    default:
      return null;
    }
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return getOrCreate(i, args);
  }
}
