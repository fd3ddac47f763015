/*
 * Converts enum constants to and from JSON strings. It uses a constant's SerializedName value when
 * one is present and its name() otherwise. The constructor builds two lookup maps once. read and
 * write consult those maps, and both are reached through invoke and dispatchAdapter, which send
 * unmatched remainders to the superclass. The static checkEmpty helper decides whether a node
 * counts as empty by comparing its kind string with decoded names.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@KeepMarker4
public final class SerializedEnumAdapter<T extends Enum<T>> extends TextCodec<T> {
  /**
   * Alternates are stored first and the primary name last, so the primary wins when the two
   * collide. When two constants share a name, the constant declared later wins.
   */
  @KeepMarker4
  public final Map<String, T> nameToConstant = new HashMap<String, T>();
  /**
   * Holds exactly one entry per constant: the name that write emits.
   */
  @KeepMarker4
  public final Map<T, String> constantToName = new HashMap<T, String>();

  @KeepMarker4
  public SerializedEnumAdapter(final Class<T> classOfT) {
    try {
      final T[] constants = classOfT.getEnumConstants();
      for (int index = 0; index < constants.length; index = IntMath.add(index, 1)) {
        final T constant = constants[index];
        String name = constant.name();
        // Each enum constant is a public field named after name(), so this lookup finds it. That
        // is why NoSuchFieldException is turned into an AssertionError.
        final Field field = classOfT.getField(name);
        final SerializedName annotation = (SerializedName) AnnotationLookup.find(field, SerializedName.class);

        if (annotation != null) {
          name = annotation.value();
          final String[] alternates = annotation.alternate();
          for (int i = 0, size = alternates.length; i < size; ++i) {
            this.nameToConstant.put(alternates[i], constant);
          }
        }
        this.nameToConstant.put(name, constant);
        this.constantToName.put(constant, name);
      }
    } catch (final NoSuchFieldException e) {
      throw new AssertionError(e);
    }

  }

  /**
   * A JSON null token is consumed and returns null. Any other value is read as a string, and an
   * unknown name yields null rather than an error.
   */
  private T read(final Reader2 in) {
    if (JsonToken.NULL == in.invoke(34550)) {
      in.invoke(161169);
      return null;
    }

    final String key = (String) in.invoke(153496);
    return nameToConstant.get(key);
  }

  /**
   * A null value is written as a JSON null. Otherwise the constant's mapped name is written.
   */
  private void write(final Converter out, final T value) {
    String concat;

    if (value == null) {
      concat = null;
    } else {
      concat = constantToName.get(value);
    }

    out.dispatch(376039, concat);
  }

  /**
   * Remainder 1 reads, remainder 8 writes, and remainder 6 re-enters invoke with a new switch
   * value. Any other remainder falls through.
   */
  private Object dispatchAdapter(int magicNumber, Object... values) {
    int reduced = magicNumber % (0x4f9f5f50 ^ KeyState.key());
    switch (reduced) {
      case 6: {
        Reader2 in = (Reader2) values[0];
        return (T) invoke(99763, in);
      }
      case 8: {
        Converter out = (Converter) values[0];
        T value = (T) values[1];
        write(out, value);
        return null;
      }
      case 1: {
        Reader2 in = (Reader2) values[0];
        return read(in);
      }

    }
    // The reduced value is passed on, not the original magic number.
    return super.invoke(reduced, values);
  }

  /**
   * Remainder 9 reads a kind string from the node and tests it against three decoded names in
   * turn. The first two names report whether the node's list is empty, the third defers to
   * WidgetStyle, and any other kind returns false.
   */
  public static Object checkEmpty(int switcher, Object... ns) {
    switch (switcher % (0x4f9f5f50 ^ KeyState.key())) {
      case 9: {
        ExtendedDispatcher5 node = (ExtendedDispatcher5) ns[0];
        if (node == null) {
          ErrorMessages
              .buildError(356842, 22);
        }
        String kind = (String) ((NamedNode) node.dispatch(131371)).dispatch(222547);
        boolean result;
        if (!kind.equals(ClearFieldTask.decodeString("",
            (short) ShortMath2.xor(RandomSource3.nextInt(), -23079),
            (short) ForwardingCollection.xor(RandomSource3.nextInt(), -22068)))) {
          int seed = RandomSource.nextInt();
          short key = (short) (seed ^ 0x26eb);
          short offset = (short) ForwardingCollection.xor(RandomSource.nextInt(), 22843);
          // Decode the encoded code points one by one.
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // For example, key 6, offset 2 and index 1 lower each value by 7 and then raise it by
            // 2.
            codePoints[index] = codec.encode(codec.decode(codePoint) - IntCalc.add(key, index) + offset);
            index = index + 1;
          }
          if (!kind.equals(new String(codePoints, 0, index))) {
            short mask = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -25725);
            int[] otherCodePoints = new int["".length()];
            CodePointReader otherReader = new CodePointReader("");
            int otherIndex = 0;
            while (otherReader.hasNext()) {
              int codePoint = otherReader.next();
              GlyphCodec codec = GlyphCodec.of(codePoint);
              otherCodePoints[otherIndex] = codec.encode(codec.decode(codePoint)
                  - IntMath.add(IntArith.add(IntMath.add(mask, mask), mask), otherIndex));
              otherIndex = IntMath.add(otherIndex, 1);
            }
            result = kind.equals(new String(otherCodePoints, 0, otherIndex))
                ? (Boolean) WidgetStyle.isValidSingleItem(356851, node)
                : false;
          } else {
            result = ((List<?>) node.dispatch(153738)).isEmpty();
          }
        } else {
          result = ((List<?>) node.dispatch(153738)).isEmpty();
        }
        return result;
      }
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int switcher, Object... ns) {
    return dispatchAdapter(switcher, ns);
  }

}
