/*
 * Serializes and deserializes Map values through a code-dispatched invoke. It wraps the supplied
 * key and value codecs and creates each map through the supplied constructor. Reading accepts a
 * JSON null, an array of key/value pairs, or an object, and throws WrappedException2 as soon as a
 * put replaces a non-null value. Writing emits an object with String.valueOf names when the
 * factory's complexMapKeys flag is off. When the flag is on, every key is first rendered to a
 * tree: one array or ValueMap key switches the whole map to the array-of-pairs form, and otherwise
 * the names come from the tree-to-name case.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes maps. Keys are written as names, or as nested key/value arrays when complex map keys are enabled.
 */
@Keep2
public final class MapTypeAdapter<K, V> extends TextCodec<Map<K, V>> {
    /**
     * Reads and writes every key, in both the pair form and the object form.
     */
    @Keep2
    public final TextCodec<K> keyAdapter;
    @Keep2
    public final TextCodec<V> valueAdapter;
    /**
     * Supplies a fresh map for each read, and that map receives every put.
     */
    @Keep2
    public final TypedDispatchable<? extends Map<K, V>> constructor;
    /**
     * Source of the complexMapKeys flag that chooses between the two write paths.
     */
    public final MapTypeAdapterFactory gson;

    @Keep2
    public MapTypeAdapter(MapTypeAdapterFactory context, Property2 mapType,
                          Type keyType, TextCodec keyTypeAdapter,
                          Type valueType, TextCodec valueTypeAdapter,
                          TypedDispatchable constructor) {
        this.gson = context;
        // Each codec is wrapped together with mapType and its declared element type before it is
        // stored.
        this.keyAdapter = new ReflectiveTypeAdapter<>(mapType, keyTypeAdapter, keyType);
        this.valueAdapter = new ReflectiveTypeAdapter<>(mapType, valueTypeAdapter, valueType);
        this.constructor = constructor;
    }
    private Object dispatch(int id, Object... args) {
        int code = id % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1:
                Reader2 reader = (Reader2) args[0];
                // Peeks without consuming. Null is consumed and returned as null, an array token
                // selects the pair form, and any other token selects the object form.
                JsonToken peek = (JsonToken) reader.invoke(130475);
                if (peek == JsonToken.NULL) {
                    reader.invoke(356856);
                    Object result = null;

                    return result;
                }
                // The map is created only after null has been ruled out, so a JSON null yields
                // null rather than an empty map.
                Map<K,V> magma = (Map<K,V>) this.constructor.dispatch(225569);
                // decoded message prefix for the duplicate-key error
                short seed = (short) ViewStyle.mix(KeyState.key(), 10448);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codes[count] = category.fromCode(category.byteLength(ch) - (PairMath.combine(seed, seed) + count));
                    count++;
                }
                String messagePrefix = new String(codes, 0, count);
                // Pair form: each element is itself an array holding the key and then the value,
                // for example [[1,"a"],[2,"b"]]. Each inner array is opened before the key and
                // closed after the value.
                if (peek == JsonToken.BEGIN_ARRAY) {
                    reader.invoke(65230);
                    while ((Boolean)reader.invoke(241738)) {
                        reader.invoke(353005);
                        K key = (K) this.keyAdapter.invoke(280107,reader);
                        V value = (V) this.valueAdapter.invoke(34539,reader);
                        // put returns the previous value, so a repeated key fails here. If the
                        // earlier value for that key was null, replaced is null and the repeat
                        // passes.
                        V replaced = magma.put(key, value);
                        if (replaced != null) {
                            throw new WrappedException2(messagePrefix + key);
                        }
                        reader.invoke(38374);
                    }
                    reader.invoke(72907);
                } else {
                    reader.invoke(107438);
                    while ((Boolean)reader.invoke(23029)) {
                        // Object form: a ReaderAccess step runs on the reader before each key,
                        // then keyAdapter reads the key and valueAdapter reads the value.
                        ReaderAccess.instance.invoke(276265,
                                reader);
                        K key = (K) this.keyAdapter.invoke(379869,reader);
                        V value = (V) this.valueAdapter.invoke(268596,reader);
                        V replaced = magma.put(key, value);
                        if (replaced != null) {
                            throw new WrappedException2(messagePrefix + key);
                        }
                    }
                    reader.invoke(141974);

                }
                return magma;
            case 8:
                this.invoke(345332, (Converter)args[0], (Map<?,?>) args[1]);
                return null;
            case 6:
                return this.invoke(172666,(Reader2) args[0]);
            case 2:
                final Converter writer=(Converter) args[0];
                Map<?,?> obj = (Map<?,?>) args[1];
                // A null map produces a single writer call and nothing else.
                if (obj == null) {
                    writer.dispatch(72911);
                    return null;
                }
                // Simple path: every key becomes a name through String.valueOf. A null key gives
                // the name null, and distinct keys with equal text give repeated names.
                if (!this.gson.complexMapKeys) {
                    writer.dispatch(188015);
                    for (Map.Entry<?,?> entry : obj.entrySet()) {
                        String key = String.valueOf(entry.getKey());
                        writer.dispatch(376033, key);
                        this.valueAdapter.invoke(95933,writer,entry.getValue());
                    }
                    writer.dispatch(69070);
                    return null;
                }

                // Complex keys: each key is written to a tree first, then the array or the name form is chosen.


                List<SerializableBase> arrayKeys = new ArrayList<>(obj.size());
                // Keys and values sit in parallel lists that share one index, so the second pass
                // can pair them again in entry order.
                ArrayList<V> arrayValues = new ArrayList(obj.size());
                // Starts at 0 and is combined through bitwiseOr with 1 for each array or ValueMap
                // key tree, so one complex key switches the whole map to the pair form.
                int complexKeys = 0;
                for (final Map.Entry<?, ?> mapEntry : obj.entrySet()) {
                    final K key = (K) mapEntry.getKey();
                    final TextCodec<K> keyAdapter = this.keyAdapter;
                    final V value = (V) mapEntry.getValue();

                    SerializableBase keyTree;
                    try {
                        // keeps the IOException handler below valid
                        if (false) {
                            throw (IOException) null;
                        }
                        // Each key is rendered into a fresh tree writer. The tree later decides
                        // the form and supplies either the nested value or the name.
                        JsonTreeWriter j = new JsonTreeWriter();
                        keyAdapter.invoke(360686,j,key);

                        keyTree = (SerializableBase)j.dispatch(19200);
                    } catch (IOException ex) {
                        throw new DataException(ex);
                    }
                    arrayKeys.add(keyTree);
                    arrayValues.add(value);
                    complexKeys = ViewFactoryWrapper.bitwiseOr(complexKeys, (keyTree instanceof JsonArray || keyTree instanceof ValueMap) ? 1 : 0);
                }
                if (complexKeys != 0) {
                    // Pair form on output: each entry becomes an inner array of the key tree
                    // followed by the value. For example, a key that renders as [1,2] with value x
                    // gives [[[1,2],x]].
                    writer.dispatch(103600);
                    int index = 0;
                    for (int size = arrayKeys.size(); index < size; index++) {
                        writer.dispatch(203362);
                        // The stored key tree is written directly rather than through keyAdapter
                        // again, since the key has already been converted.
                        MobileSettingsHandler2.notifyListener(188015,(SerializableBase) arrayKeys.get(index),writer);
                        this.valueAdapter.invoke(268598,writer,(V) arrayValues.get(index));
                        writer.dispatch(303126);
                    }
                    writer.dispatch(95928);
                } else {
                    writer.dispatch(241733);
                    int index = 0;
                    for (int size = arrayKeys.size(); index < size; index = ArithmeticKt.add(index, 1)) {
                        // Each stored key tree is turned into a name by a dispatch call, and then
                        // its value is written under that name.
                        writer.dispatch(84421,(String) dispatch(84424, (SerializableBase) arrayKeys.get(index)));
                        this.valueAdapter.invoke(88259,writer,(V) arrayValues.get(index));
                    }
                    writer.dispatch(111277);
                }
                return null;
            case 10:
                String keyName;
                // Converts a key tree into a name. Numbers go through String.valueOf, booleans
                // through Boolean.toString, and strings are taken as they are. For example, a key
                // 3 gives 3 and a key true gives true. Array and ValueMap trees never arrive here
                // on the name path, so anything unexpected raises AssertionError.
                SerializableBase sterilizable = (SerializableBase) args[0];
                if (sterilizable instanceof Primitive) {
                    Primitive primitive = (Primitive) sterilizable.dispatch(72927);
                    if (((Boolean)primitive.dispatch(199526)).booleanValue()) {
                        keyName = String.valueOf((Number) primitive.dispatch(349193));
                    }
                    else if (((Boolean)primitive.dispatch(157318)).booleanValue()) {
                        keyName = Boolean.toString(((Boolean)primitive.dispatch(283955)).booleanValue());
                    }
                    else {
                        if (!((Boolean)primitive.dispatch(226386)).booleanValue()) {
                            throw new AssertionError();
                        }
                        keyName = (String) primitive.dispatch(283966);
                    }
                } else {
                    // A DefaultKey tree takes the name built below instead of raising an error.
                    if (!(sterilizable instanceof DefaultKey)) {
                        throw new AssertionError();
                    }
                    // decoded name used for a null key
                    int keySeedBase = SeedSource.current();
                    short keySeed = (short) (~7359 & keySeedBase | ~keySeedBase & 0x1cbf);
                    int[] keyCodes = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyCount = 0;
                    while (keyCursor.hasNext()) {
                        int keyCh = keyCursor.nextChar();
                        CodePointCategory keyCategory = CodePointCategory.of(keyCh);
                        int keyCode = keyCategory.byteLength(keyCh);
                        keyCodes[keyCount] = keyCategory.fromCode(IndexMath.offset(ArithmeticKt.add(keySeed, keySeed), keyCount) + keyCode);
                        keyCount++;
                    }
                    keyName = new String(keyCodes, 0, keyCount);
                }
                return keyName;
        }
        return super.invoke(code, args);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
