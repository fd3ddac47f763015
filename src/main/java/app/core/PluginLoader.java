/*
 * Resolves short names to class names taken from a Bundle read through ManifestReader, and
 * reflectively builds a LoadableComponent for a given name. Public dispatch forwards to
 * routePrivate, whose case depends on the selector and KeyState.key(). One case turns String
 * Bundle entries into a name-to-class map. The other looks a name up in that map, building the map
 * on first use from the stored Context, and instantiates the class through its no-argument
 * constructor. The map is cached in classNames and shared by every later lookup.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@KeepMarker4
public class PluginLoader {

    /**
     * Null until the first lookup fills it. Once set, even to an empty map, it is never rebuilt,
     * so later metadata changes are not seen.
     */
    @KeepMarker4
    public Map<String, String> classNames = null;
    public final Context context;

    public PluginLoader(Context c) {
        this.context = c;
    }

    @KeepMarker4
    private Map<String, String> loadClassNames(Context c) {
        // Routes selector 222549 with the context through routePrivate and casts whatever comes
        // back to a map without a check.
        return (Map) routePrivate(222549, c);
    }

    private Object routePrivate(int selector, Object... args) {
        Object result;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    String name = (String) args[0];
                    short key = (short) SeedMixer.mix(SecondarySeeds.nextSeed(), 4438);
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    // Builds constructorFormat one character at a time. Each character goes
                    // through its GlyphCodec, is shifted by an amount derived from key and its
                    // position count, and is stored at codes[count].
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        codes[count] = codec.fromValue(codec.toValue(ch) - OffsetMath.add(CacheLoadTask.add(key, key), count));
                        // adds 1 to count through carry propagation
                        int carry = 1;
                        while (carry != 0) {
                            int sum = count ^ carry;
                            carry = (count & carry) << 1;
                            count = sum;
                        }
                    }
                    String constructorFormat = new String(codes, 0, count);
                    int seed = SecondarySeeds.nextSeed();
                    // (~11479 & seed | ~seed & 0x2cd7) is seed ^ 11479, because 0x2cd7 equals
                    // 11479.
                    String accessFormat = KeyDecoder.decode("", (short) (~11479 & seed | ~seed & 0x2cd7));
                    int stateKey = KeyState.key();
                    TagDecoder.decode("", (short) (~880 & stateKey | ~stateKey & 0x370));
                    // The map is built from the Context given to the constructor, not from args.
                    if (classNames == null) {
                        classNames = loadClassNames(context);
                    }
                    String className = classNames.get(name);
                    result = null;
                    // A name with no map entry yields a null result.
                    if (className == null) {
                        break;
                    }
                    try {
                        // Only a LoadableComponent subclass with a no-argument constructor
                        // succeeds. For any other class, asSubclass throws ClassCastException,
                        // which is not among the exceptions caught below.
                        result = (LoadableComponent) Class.forName(className).asSubclass(LoadableComponent.class).getDeclaredConstructor().newInstance();
                        break;
                    } catch (ClassNotFoundException e) {
                        Object[] formatArgs = {className};
                        String.format(PairDecoder.decode("",
                                (short) ViewStyle.mix(RandomSeeds.nextSeed(), -14427), (short) ViewStyle.mix(RandomSeeds.nextSeed(), -22093)), formatArgs);
                        break;
                    } catch (IllegalAccessException e) {
                        String.format(accessFormat, className);
                        break;
                    } catch (InstantiationException e) {
                        String.format(accessFormat, className);
                        break;
                    } catch (NoSuchMethodException e) {
                        String.format(constructorFormat, className);
                        break;
                    } catch (InvocationTargetException e) {
                        String.format(constructorFormat, className);
                        break;
                    }
                }
            case 3:
                {
                    Bundle bundle = (Bundle) ManifestReader.read(111275, (Context) args[0]);
                    // Without a Bundle the result is the immutable Collections.emptyMap(), and
                    // every later lookup finds nothing.
                    if (bundle == null) {
                        MessageDecoder.decode("",
                                (short) SeedMixer.mix(SecondarySeeds.nextSeed(), 27005));
                        DetailDecoder.decode("",
                                (short) SeedMixer.mix(SecondarySeeds.nextSeed(), 28557), (short) ViewStyle.mix(SecondarySeeds.nextSeed(), 31785));
                        result = Collections.emptyMap();
                        break;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    result = map;
                    for (String metaKey : bundle.keySet()) {
                        Object value = bundle.get(metaKey);
                        // Only String values whose key starts with the decoded prefix contribute;
                        // every other entry is ignored.
                        if (value instanceof String && metaKey.startsWith(StringDecoder.decode("", (short) ViewStyle.mix(SecondarySeeds.nextSeed(), 4639)))) {
                            // The -1 limit keeps trailing empty pieces, which the isEmpty check
                            // then drops along with blank ones.
                            String[] entries = ((String) value).split(PatternDecoder.decode("\n", (short) ViewStyle.mix(TertiarySeeds.nextSeed(), 7098)), -1);
                            int length = entries.length;
                            for (int index = 0; index < length; index = CacheLoadTask.add(index, 1)) {
                                String entry = entries[index].trim();
                                if (!entry.isEmpty()) {
                                    // Each trimmed piece of the value becomes a name, and the
                                    // metadata key without its first 8 characters becomes the
                                    // class name. Example: key P+"x.y.Impl", where P has 8
                                    // characters, with a value splitting into " a " and "b", maps
                                    // both "a" and "b" to "x.y.Impl". A name listed under several
                                    // keys keeps whichever put runs last.
                                    map.put(entry, metaKey.substring(8));
                                }
                            }
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int selector, Object... args) {
        return routePrivate(selector, args);
    }
}
