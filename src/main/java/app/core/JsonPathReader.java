/*
 * Reads an in-memory tree of JsonArray, ValueMap, Primitive and DefaultKey nodes as a stream of
 * Gson JsonTokens. It keeps a stack of nodes and iterators. Opening a container pushes an iterator
 * over its contents just above it. Reading a name records it and pushes the entry's value. Reading
 * a value pops it and bumps the parent's counter in pathIndices. The peek case inspects the top of
 * the stack to choose the next token, and each consuming case first checks that token against the
 * one it expects, so every read depends on peek's view of the stack.
 */
package app.core;

import com.google.gson.stream.JsonToken;

import java.io.Reader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonPathReader extends Reader2 {
  private static final Reader PLACEHOLDER_READER = new UriFileReader();

  /**
   * A marker that the reset case leaves as the only entry. A later peek that finds it throws
   * IllegalStateException.
   */
  public static final Object SENTINEL = new Object();
  /**
   * Holds nodes and iterators. It grows by doubling, in step with pathNames and pathIndices, which
   * share its indexes.
   */
  public Object[] stack = new Object[32];
  public int stackSize = 0;
  /**
   * Holds, for each depth, the last member name read. It is stored at the iterator slot of the
   * enclosing object.
   */
  public String[] pathNames = new String[32];
  /**
   * Counts the values consumed at each depth, stored at the iterator slot. The path case prints it
   * as an array index.
   */
  public int[] pathIndices = new int[32];

  public JsonPathReader(SerializableBase element) {
    super(PLACEHOLDER_READER);
    // Pushes the root element through the static dispatcher, so the first peek describes it.
    dispatch(191887, this, element);
  }

  // Operations are selected by the key modulo a value known only at runtime.
  public static Object dispatch(int targetKey, Object... args) {
    Object result = null;
    switch (targetKey % (0x4f9f5f50 ^ KeyState.key())) {
      case 37:
        {
          JsonPathReader reader = (JsonPathReader) args[0];
          Object value = args[1];
          int size = reader.stackSize;
          Object[] current = reader.stack;
          // A full stack doubles all three parallel arrays together, for example from 32 to 64
          // slots, so a path index or name can never point past the end.
          if (size == current.length) {
            int newLength = size * 2;
            reader.stack = Arrays.copyOf(current, newLength);
            reader.pathIndices = Arrays.copyOf(reader.pathIndices, newLength);
            reader.pathNames = Arrays.copyOf(reader.pathNames, newLength);
          }
          Object[] entries = reader.stack;
          int position = reader.stackSize;
          // (p & 1) + (p | 1) equals p + 1: for p = 4 it is 0 + 5, and for p = 5 it is 1 + 5. The
          // new value is stored at the old size.
          reader.stackSize = (position & 1) + (1 | position);
          entries[position] = value;
          break;
        }
      case 38:
        {
          JsonPathReader reader = (JsonPathReader) args[0];
          JsonToken expected = (JsonToken) args[1];
          // When the peeked token matches the expected one, the check returns normally and nothing
          // is consumed.
          if ((JsonToken) reader.invoke(203378) == expected) {
            break;
          }
          StringBuilder message = new StringBuilder();
          int seed = SeedState.key();
          short mask = (short) (~-25404 & seed | ~seed & ~0x633b);
          int[] decoded = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int codeUnit = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codeUnit);
            int raw = category.byteLength(codeUnit);
            int sum = mask;
            int carry = index;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            decoded[index] = category.toCodePoint(raw - sum);
            index = (index & 1) + (index | 1);
          }
          // The failure message combines fixed text, the expected token, the token actually found
          // and a location string from this reader.
          String text = message.append(new String(decoded, 0, index)).append(expected)
              .append(InterceptWith6.decode("", (short) Xor2.xor(SeedState.key(), -19219)))
              .append((JsonToken) reader.invoke(341510)).append((String) reader.dispatchState(341532)).toString();
          throw new IllegalStateException(text);
        }
      case 41:
        {
          JsonPathReader reader = (JsonPathReader) args[0];
          // Returns the top entry without removing it. An empty stack makes this index -1 and
          // throws ArrayIndexOutOfBoundsException.
          result = reader.stack[reader.stackSize - 1];
          break;
        }
      default:
        return null;
    }
    return result;
  }

  private Object dispatchState(int targetKey, Object... args) {
    Object result = null;
    int reducedKey = targetKey % (0x4f9f5f50 ^ KeyState.key());
    switch (reducedKey) {
      case 1:
        {
          dispatch(153518, this, JsonToken.BEGIN_ARRAY);
          // The array stays on the stack under its iterator. The path case relies on this pairing:
          // container at i, iterator at i + 1.
          dispatch(191887, this, ((JsonArray) dispatch(299327, this)).iterator());
          // Starts the new iterator slot's element counter at zero.
          this.pathIndices[AddOps.add(this.stackSize, -1)] = 0;
          break;
        }
      case 2:
        {
          dispatch(153518, this, JsonToken.BEGIN_OBJECT);
          // Pushes an iterator over the map's entry set. Names are taken from it one entry at a
          // time by the name case.
          dispatch(191887, this, ((Set) ((ValueMap) dispatch(299327, this)).dispatch(195692)).iterator());
          break;
        }
      case 4:
        {
          dispatch(153518, this, JsonToken.END_ARRAY);
          // Two pops remove the exhausted iterator and then its container.
          Object popped = dispatchState(257119);
          Object container = dispatchState(257119);
          int size = this.stackSize;
          if (size > 0) {
            int[] indices = this.pathIndices;
            int top = AddOps.add(size, -1);
            int sum = indices[top];
            int carry = 1;
            // The carry loop adds 1 bitwise, so the parent's counter goes from 3 to 4 once the
            // finished array counts as one consumed value.
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            indices[top] = sum;
          }
          break;
        }
      case 5:
        {
          dispatch(153518, this, JsonToken.END_OBJECT);
          Object popped = dispatchState(257119);
          Object container = dispatchState(257119);
          int size = this.stackSize;
          if (size > 0) {
            int[] indices = this.pathIndices;
            // Only a non-empty stack has a parent counter to advance. Ending the root leaves
            // nothing to count.
            int top = SumOps.add(size, -1);
            int sum = indices[top];
            int carry = 1;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            indices[top] = sum;
          }
          break;
        }
      case 6:
        {
          StringBuilder path = new StringBuilder();
          path.append('$');
          for (int i = 0; i < this.stackSize; i++) {
            Object[] entries = this.stack;
            // An array or map at i is followed by its iterator. The carry loop moves i to i + 1,
            // and the loop's own i++ then skips past that iterator. With [array, iterator, map,
            // iterator], index 2 and name "id", this gives $[2].id.
            if (entries[i] instanceof JsonArray) {
              // The iterator sits in the slot after its container.
              int carry = 1;
              while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
              }
              // A container whose iterator has not been pushed yet adds nothing to the path.
              if (entries[i] instanceof Iterator) {
                path.append('[');
                path.append(this.pathIndices[i]);
                path.append(']');
              }
            } else if (entries[i] instanceof ValueMap) {
              int carry = 1;
              while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
              }
              if (entries[i] instanceof Iterator) {
                path.append('.');
                String[] names = pathNames;
                if (names[i] != null) {
                  path.append(names[i]);
                }
              }
            }
          }
          result = path.toString();
          break;
        }
      case 7:
        {
          JsonToken next = (JsonToken) invoke(191867);
          // True for every token except the two container ends, so it reports whether the current
          // array or object has more members.
          result = next != JsonToken.END_OBJECT && next != JsonToken.END_ARRAY;
          break;
        }
      case 10:
        {
          dispatch(153518, this, JsonToken.BOOLEAN);
          // Pops the primitive before reading it and increments the parent counter afterwards.
          boolean value = (Boolean) ((Primitive) dispatchState(257119)).dispatch(199541);
          int size = this.stackSize;
          if (size > 0) {
            int[] indices = this.pathIndices;
            int top = SumOps.add(size, -1);
            indices[top] = AddOps.add(indices[top], 1);
          }
          result = value;
          break;
        }
      case 11:
        {
          JsonToken token = (JsonToken) invoke(111290);
          // STRING is accepted as well as NUMBER, so numeric text converts through Primitive. Any
          // other token throws IllegalStateException, with both tokens and the location in the
          // message.
          if (token != JsonToken.NUMBER && token != JsonToken.STRING) {
            StringBuilder message = new StringBuilder();
            short mask = (short) Xor2.xor(KeyState.key(), 17277);
            int key = KeyState.key();
            short offset = (short) (~32003 & key | ~key & 0x7d03);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codeUnit = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(codeUnit);
              decoded[index] = category.toCodePoint(
                  PlusOps.add((mask & index) + (mask | index), category.byteLength(codeUnit)) + offset);
              index = PlusOps.add(index, 1);
            }
            StringBuilder prefix = message.append(new String(decoded, 0, index)).append(JsonToken.NUMBER);
            short mask2 = (short) ViewStyle.mix(RandomSource.nextInt(), 9812);
            short offset2 = (short) ViewStyle.mix(RandomSource.nextInt(), 21207);
            int[] decoded2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
              int codeUnit = cursor2.nextChar();
              CodePointCategory category = CodePointCategory.of(codeUnit);
              decoded2[index2] = category.toCodePoint(
                  AddOps.add(category.byteLength(codeUnit) - ((mask2 & index2) + (mask2 | index2)), offset2));
              index2 = SumOps.add(index2, 1);
            }
            String text = prefix.append(new String(decoded2, 0, index2)).append(token)
                .append((String) dispatchState(341532)).toString();
            throw new IllegalStateException(text);
          }
          // The value is read from the top without popping. If the conversion or the NaN check
          // throws, the stack is left as it was.
          double value = (Double) ((Primitive) dispatch(299327, this)).dispatch(207218);
          // In lenient mode NaN and infinite values are returned. Otherwise they raise
          // NumberFormatException.
          if (!isLenient() && (Double.isNaN(value) || Double.isInfinite(value))) {
            StringBuilder message = new StringBuilder();
            short mask = (short) (KeyState.key() ^ 0x397);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codeUnit = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(codeUnit);
              int raw = category.byteLength(codeUnit);
              int doubled = PlusOps.add(mask, mask);
              decoded[index] = category.toCodePoint(raw - AddOps.add((doubled & mask) + (doubled | mask), index));
              index++;
            }
            String text = message.append(new String(decoded, 0, index)).append(value).toString();
            throw new NumberFormatException(text);
          }
          Object popped = dispatchState(257119);
          int size = this.stackSize;
          if (size > 0) {
            int[] indices = this.pathIndices;
            int top = SumOps.add(size, -1);
            indices[top] = SumOps.add(indices[top], 1);
          }
          result = value;
          break;
        }
      case 12:
        {
          JsonToken token = (JsonToken) invoke(264770);
          if (token != JsonToken.NUMBER && token != JsonToken.STRING) {
            StringBuilder message = new StringBuilder();
            short mask = (short) ViewStyle.mix(RandomSource.nextInt(), 730);
            int seed = RandomSource.nextInt();
            short offset = (short) ((seed | 0x4aee) & (~seed | ~19182));
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codeUnit = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(codeUnit);
              int raw = category.byteLength(codeUnit);
              decoded[index] = category.toCodePoint(PlusOps.add(mask, index) + raw - offset);
              index = SumOps.add(index, 1);
            }
            String text = message.append(new String(decoded, 0, index)).append(JsonToken.NUMBER)
                .append(StringDecoder.decode("", (short) (KeyState.key() ^ 0x6a5e))).append(token)
                .append((String) dispatchState(341532)).toString();
            throw new IllegalStateException(text);
          }
          int value = (Integer) ((Primitive) dispatch(299327, this)).dispatch(19207);
          Object popped = dispatchState(257119);
          int size = this.stackSize;
          if (size > 0) {
            int[] indices = this.pathIndices;
            int carry = -1;
            // The carry loop adds -1, so a size of 3 gives index 2, the parent slot whose counter
            // is incremented.
            while (carry != 0) {
              int partial = size ^ carry;
              carry = (size & carry) << 1;
              size = partial;
            }
            indices[size] = SumOps.add(indices[size], 1);
          }
          result = value;
          break;
        }
      case 13:
        {
          JsonToken token = (JsonToken) invoke(157334);
          if (token != JsonToken.NUMBER && token != JsonToken.STRING) {
            StringBuilder message = new StringBuilder();
            int key = KeyState.key();
            short mask = (short) (~29995 & key | ~key & 0x752b);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codeUnit = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(codeUnit);
              decoded[index] = category.toCodePoint(AddOps.add(mask + mask + index, category.byteLength(codeUnit)));
              index = (index & 1) + (index | 1);
            }
            StringBuilder prefix = message.append(new String(decoded, 0, index)).append(JsonToken.NUMBER);
            short mask2 = (short) MaskOps.xor(RandomSource.nextInt(), 12479);
            int[] decoded2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
              int codeUnit = cursor2.nextChar();
              CodePointCategory category = CodePointCategory.of(codeUnit);
              int raw = category.byteLength(codeUnit);
              int sum = PlusOps.add(mask2, mask2);
              int carry = index2;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              decoded2[index2] = category.toCodePoint(raw - sum);
              index2 = AddOps.add(index2, 1);
            }
            String text = prefix.append(new String(decoded2, 0, index2)).append(token)
                .append((String) dispatchState(341532)).toString();
            throw new IllegalStateException(text);
          }
          long value = (Long) ((Primitive) dispatch(299327, this)).dispatch(141994);
          Object popped = dispatchState(257119);
          int size = this.stackSize;
          if (size > 0) {
            int[] indices = this.pathIndices;
            int top = size - 1;
            int count = indices[top];
            // (c & 1) + (c | 1) is c + 1, the same increment written another way.
            indices[top] = (count & 1) + (count | 1);
          }
          result = value;
          break;
        }
      case 14:
        {
          dispatch(153518, this, JsonToken.NAME);
          // Advances the object iterator on top by one entry. Peek returns NAME without advancing
          // it, so the name is consumed only here.
          Map.Entry entry = (Map.Entry) ((Iterator) dispatch(299327, this)).next();
          String name = (String) entry.getKey();
          result = name;
          // The name is stored at the iterator's slot before the value is pushed above it.
          pathNames[SumOps.add(this.stackSize, -1)] = name;
          // Pushing the entry's value makes the next peek describe the member's value.
          dispatch(191887, this, entry.getValue());
          break;
        }
      case 15:
        {
          dispatch(153518, this, JsonToken.NULL);
          Object popped = dispatchState(257119);
          int size = this.stackSize;
          if (size > 0) {
            int[] indices = this.pathIndices;
            int carry = -1;
            while (carry != 0) {
              int partial = size ^ carry;
              carry = (size & carry) << 1;
              size = partial;
            }
            // A null counts as a consumed value just like any other, so the parent counter
            // advances.
            indices[size] = PlusOps.add(indices[size], 1);
          }
          break;
        }
      case 16:
        {
          JsonToken token = (JsonToken) invoke(188030);
          if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
            String text = EncodingStream5.decode("", (short) (KeyState.key() ^ 0x4537)) + JsonToken.STRING
                + InterceptWith6.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 8298)) + token
                + (String) dispatchState(341532);
            throw new IllegalStateException(text);
          }
          // Here the primitive is popped before its conversion, unlike the number cases.
          result = (String) ((Primitive) dispatchState(257119)).dispatch(11539);
          int size = this.stackSize;
          if (size > 0) {
            int[] indices = this.pathIndices;
            // size | -1 is always -1, so this is size - 1.
            int top = (size & ~0) + (size | 0xffffffff);
            indices[top] = AddOps.add(indices[top], 1);
          }
          break;
        }
      case 17:
        {
          // An empty stack means the root and everything under it have been consumed.
          if (this.stackSize == 0) {
            result = JsonToken.END_DOCUMENT;
            break;
          }
          Object top = dispatch(299327, this);
          if (top instanceof Iterator) {
            // The slot below an iterator holds its container, which tells an object iterator from
            // an array iterator.
            boolean isObjectIterator = this.stack[AddOps.add(this.stackSize, -2)] instanceof ValueMap;
            Iterator iterator = (Iterator) top;
            if (iterator.hasNext()) {
              if (isObjectIterator) {
                result = JsonToken.NAME;
                break;
              }
              // An array element is pushed and then peeked again, so the caller gets the element's
              // own token. A repeat peek finds that element on top and does not advance the
              // iterator twice.
              dispatch(191887, this, iterator.next());
              result = (JsonToken) invoke(172682);
              break;
            }
            result = isObjectIterator ? JsonToken.END_OBJECT : JsonToken.END_ARRAY;
            break;
          }
          if (top instanceof ValueMap) {
            result = JsonToken.BEGIN_OBJECT;
            break;
          }
          if (top instanceof JsonArray) {
            result = JsonToken.BEGIN_ARRAY;
            break;
          }
          if (top instanceof Primitive) {
            Primitive primitive = (Primitive) top;
            if ((Boolean) primitive.dispatch(379866)) {
              result = JsonToken.STRING;
              break;
            }
            if ((Boolean) primitive.dispatch(23023)) {
              result = JsonToken.BOOLEAN;
              break;
            }
            // A primitive that is neither string nor boolean must report itself as numeric.
            // Anything else is an AssertionError.
            if (!(Boolean) primitive.dispatch(168830)) {
              throw new AssertionError();
            }
            result = JsonToken.NUMBER;
            break;
          }
          if (top instanceof DefaultKey) {
            result = JsonToken.NULL;
            break;
          }
          if (top == SENTINEL) {
            String text = PairDecoder.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 25382),
                (short) Xor2.xor(RandomSource.nextInt(), 4773));
            throw new IllegalStateException(text);
          }
          throw new AssertionError();
        }
      case 18:
        {
          JsonToken token = (JsonToken) invoke(356858);
          JsonToken nameToken = JsonToken.NAME;
          short mask = (short) MaskOps.xor(KeyState.key(), 6144);
          short offset = (short) MaskOps.xor(KeyState.key(), 30572);
          int[] decoded = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int codeUnit = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codeUnit);
            int raw = category.byteLength(codeUnit);
            int shifted = mask + index;
            decoded[index] = category.toCodePoint((shifted & raw) + (shifted | raw) + offset);
            index = AddOps.add(index, 1);
          }
          String placeholder = new String(decoded, 0, index);
          // When the next token is a name, only the name is consumed, and the slot two below the
          // top (the iterator) gets the replacement name. Otherwise the top value is popped and
          // the new top's name is replaced.
          if (token == nameToken) {
            String name = (String) invoke(26873);
            pathNames[PlusOps.add(this.stackSize, -2)] = placeholder;
          } else {
            Object popped = dispatchState(257119);
            int size = this.stackSize;
            if (size > 0) {
              pathNames[(size & ~0) + (size | 0xffffffff)] = placeholder;
            }
          }
          int size = this.stackSize;
          if (size > 0) {
            // Skipping counts as consuming one value at the current depth.
            this.pathIndices[(size & ~0) + (size | 0xffffffff)]++;
          }
          break;
        }
      case 39:
        {
          int seed = RandomSource.nextInt();
          int seed2 = RandomSource.nextInt();
          result = PairDecoder.decode("", (short) ((seed | 0x4e8) & (~seed | ~1256)),
              (short) (~15804 & seed2 | ~seed2 & 0x3dbc)) + (String) invoke(276270);
          break;
        }
      case 40:
        {
          Object[] entries = this.stack;
          int top = SumOps.add(this.stackSize, -1);
          this.stackSize = top;
          result = entries[top];
          // Clearing the slot stops the stack array from still referencing the popped node.
          entries[top] = null;
          break;
        }
      case 1549:
        // The stack is replaced instead of cleared, so the sentinel makes any further peek throw.
        this.stack = new Object[] {SENTINEL};
        this.stackSize = 1;
        break;
      case 3460:
        result = JsonPathReader.class.getSimpleName();
        break;
      default:
        // Unknown keys go to Reader2 as the reduced key, not the original one.
        return super.invoke(reducedKey, args);
    }
    return result;
  }

  @Override
  public Object invoke(int targetKey, Object... args) {
    return dispatchState(targetKey, args);
  }

  @Override
  public void close() {
    dispatchState(55267);
  }

  @Override
  public String toString() {
    return (String) dispatchState(325768);
  }
}
