/*
 * Reads and writes primitive values at an object offset through MemoryOps, on top of the
 * Unsafe-backed UnsafeAccessor3. Float and double values are mapped onto int and long bit patterns
 * by calling dispatch again. A static helper scans a list node's entries for a label and, when
 * none matches, adds two built records to the node. Each operation is chosen by an integer code
 * reduced modulo a key-derived divisor, and codes without a local case go to the superclass
 * dispatch.
 */
package app.core;

import java.util.List;

import sun.misc.Unsafe;

@Preserved
public final class FieldAccessor3 extends UnsafeAccessor3 {

  /** Creates an accessor backed by the supplied Unsafe instance. */
  public FieldAccessor3(Unsafe unsafe) {
    super(unsafe);
  }

  /** Adds two entries to the list node unless an entry with the decoded label is already present. */
  public static Object updateEntry(int comparisonResult, Object... result) {
    // Only a reduced code that matches the case below has any effect; any other code returns null.
    switch (comparisonResult % (0x4f9f5f50 ^ KeyState.key())) {

    case 15:
      // Arguments are expected in this order: the list node, an integer that becomes the long of
      // the first record, and the string value of the second record. Other types fail the casts.
      ItemListNode listNode = (ItemListNode) result[0];
      int ix = (Integer) result[1];
      String value = (String) result[2];
      // The entries are fetched once, but size is read again on each pass while j walks them from
      // index 0.
      List<RecordEntry> contracts = (List<RecordEntry>) listNode.dispatch(291627);
      int j = 0;
      while (true) {
        int size = contracts.size();
        // The label is rebuilt on every pass. Each code point of the source text moves back by two
        // key values plus its position, within the character set that GlyphMapper picks for it.
        short idKeyA = (short) ViewStyle.mix(RandomSource.nextInt(), 15936);
        int seed = RandomSource.nextInt();
        short idKeyB = (short) (seed ^ 0x4906);
        int[] idChars = new int["".length()];
        CodePointReader idReader = new CodePointReader("");
        int idLength = 0;
        while (idReader.hasNext()) {
          int codePoint = idReader.next();
          GlyphMapper mapper = GlyphMapper.of(codePoint);
          idChars[idLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (idKeyA + idLength) - idKeyB);
          idLength++;
        }
        String id = new String(idChars, 0, idLength);
        // Reaching the end means no entry carried the label, so both records are built and given
        // to the node.
        if (j >= size) {
          // The first record is built from the label and the integer argument widened to long.
          RecordEntry delete = (RecordEntry) ((RecordBuilder) ((RecordBuilder) ((RecordBuilder) RecordEntry
              .dispatchStatic(130471))
              .dispatch(203370, id))
              .dispatch(118949, Long.valueOf(ix).longValue()))
              .dispatch(360021);
          RecordBuilder builder = (RecordBuilder) RecordEntry.dispatchStatic(130471);
          short nameKeyA = (short) ViewStyle.mix(RandomSource.nextInt(), 25498);
          short nameKeyB = (short) BlendOps.combine(RandomSource.nextInt(), 2251);
          int[] nameChars = new int["".length()];
          CodePointReader nameReader = new CodePointReader("");
          int nameLength = 0;
          while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            nameChars[nameLength] = mapper.fromIndex((nameKeyA + nameLength) + mapper.toIndex(codePoint) + nameKeyB);
            nameLength = Addition.add(nameLength, 1);
          }
          RecordEntry field = (RecordEntry) ((RecordBuilder) ((RecordBuilder) builder
              .dispatch(257088, new String(nameChars, 0, nameLength)))
              .dispatch(272437, value))
              .dispatch(275607);
          // Gives the node the first record, then gives the node returned by that call the second
          // record. The method returns null either way.
          ItemListNode updated = (ItemListNode) ((ItemListNode) listNode.dispatch(314643, delete)).dispatch(333828, field);
          return null;
        }
        // A matching label stops the scan, and the method returns null without adding anything.
        if (id.equals(contracts.get(j).label)) {
          break;
        }
        j++;
      }
      return null;
    }
    return null;
  }

  private Object accessField(int fieldId, Object... args) {
    Object result = null;
    // The default branch passes the reduced code, not the original one, to the superclass.
    int reduced = fieldId % (0x4f9f5f50 ^ KeyState.key());
    switch (reduced) {

    case 1:
      Object targetO1 = (Object) args[0];
      long offset2 = (Long) args[1];
      // MemoryOps.reversedOrder chooses which of two MemoryOps operations reads the byte. Cases 2,
      // 7 and 8 make the same choice for their own operations.
      boolean val1 = MemoryOps.reversedOrder;
      result = val1 ? (byte) MemoryOps.dispatchStatic(57585, targetO1, Long.valueOf(offset2)) : (byte) MemoryOps.dispatchStatic(218740, targetO1, Long.valueOf(offset2));
      break;

    case 2:
      Object target = (Object) args[0];
      long offset = (Long) args[1];
      byte value6 = (Byte) args[2];
      boolean b = MemoryOps.reversedOrder;
      if(b) {
        MemoryOps.dispatchStatic(126640, target, Long.valueOf(offset), Byte.valueOf(value6));
      } else {
        MemoryOps.dispatchStatic(99785, target, Long.valueOf(offset), Byte.valueOf(value6));
      }
      break;

    case 3:
      Object targetO = (Object) args[0];
      long offset1 = (Long) args[1];
      double b1 = (Double) args[2];
      // A double is written as its raw long bits by calling dispatch again with a long-write code.
      // Case 10 reverses this with Double.longBitsToDouble.
      long value5 = Double.doubleToLongBits(b1);
      dispatch(356847, targetO, offset1, value5);
      break;

    case 4:
      Object targetO2 = (Object) args[0];
      long offset3 = (Long) args[1];
      float b2 = (Float) args[2];
      // A float likewise goes through its int bits; case 9 turns them back with
      // Float.intBitsToFloat.
      int value7 = Float.floatToIntBits(b2);
      dispatch(287780, targetO2, offset3, value7);
      break;

    case 7:
      Object target1 = (Object) args[0];
      long offset5 = (Long) args[1];
      boolean value3 = (Boolean) args[2];
      boolean d = MemoryOps.reversedOrder;
      if(d) {
        MemoryOps.dispatchStatic(310813, target1, Long.valueOf(offset5), value3);
      } else {
        MemoryOps.dispatchStatic(7694, target1, Long.valueOf(offset5), value3);
      }
      break;

    case 8:
      Object targetO5 = (Object) args[0];
      long offset8 = (Long) args[1];
      boolean val3 = MemoryOps.reversedOrder;
      // Both branches unbox the read result and store it in result; the flag only selects the
      // MemoryOps code.
      result = val3 ? Boolean.valueOf((boolean) MemoryOps.dispatchStatic(188045, targetO5, Long.valueOf(offset8))).booleanValue() : Boolean.valueOf((boolean) MemoryOps.dispatchStatic(295482, targetO5, Long.valueOf(offset8))).booleanValue();
      break;

    case 9:
      Object targetO4 = (Object) args[0];
      long offset7 = (Long) args[1];
      int value2 = (Integer) dispatch(53729, targetO4, offset7);
      result = Float.intBitsToFloat(value2);
      break;

    case 10:
      Object targetO3 = (Object) args[0];
      long offset6 = (Long) args[1];
      long c = (Long) dispatch(272439, targetO3, offset6);
      result = Double.longBitsToDouble(c);
      break;

    default:
      return super.dispatch(reduced, args);
    }
    return result;
  }

  @Override
  public Object dispatch(int _methodId, Object... _args) {
    return accessField(_methodId, _args);
  }
}
