/*
 * Accumulates fields for a ProtoEnvelope message in the style of a protocol-buffer builder.
 * Presence bits record which scalar fields are set and whether each list is privately owned.
 * dispatch, clone and isInitialized all route to dispatchBuilder2, which reduces the selector
 * modulo a divisor from KeyState.key() and hands remainders it does not handle to
 * AbstractMessageBuilder. Its branches build a message from the current fields, merge another
 * message in, parse from a CodedInput and check required fields, and a checked build of an
 * uninitialized message throws TextException.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ProtoEnvelope}
 */
@Keep2 public final class MessageBuilder8
        extends AbstractMessageBuilder<ProtoEnvelope, MessageBuilder8>
        implements BarCallback {

  private Object dispatchBuilder2(int i, Object... objArr) {
    int xorKey = 0x4f9f5f50 ^ KeyState.key();
    Object result = null;
    // Any Throwable, checked or not, is rethrown unchanged through rethrowUnchecked.
    try {
      switch (i % xorKey) {
        case 1:
          MessageBuilder8 builder = (MessageBuilder8) dispatch(295459);
          result = builder;
          break;
        case 2:
          CodedInput codedInput = (CodedInput) objArr[0];
          ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) objArr[1];
          MessageBuilder8 builder2 = (MessageBuilder8) dispatch(341505, codedInput, extensionRegistry);
          result = builder2;
          break;
        case 3:
          MessageBuilder8 clone = (MessageBuilder8) dispatch(237904);
          result = clone;
          break;
        case 4:
          ProtoEnvelope defaultInstance = (ProtoEnvelope) ProtoEnvelope.getDefaultInstance(249424);
          result = defaultInstance;
          break;
        case 5:
          AbstractRecord2 abstractRecord2 = (AbstractRecord2) objArr[0];
          MessageBuilder8 mergeFrom2 = (MessageBuilder8) dispatch(360689, (ProtoEnvelope) abstractRecord2);
          result = mergeFrom2;
          break;
        case 6:
          result = (MessageBuilder8) dispatch(345340);
          break;
        // Build: the message takes the current field values, and the presence checks decide which
        // of bits 1, 2, 4 and 8 reach its bitField.
        case 9:
          result = new ProtoEnvelope(this, null);
          int from_bitField0_ = presence;
          int to_bitField0_ = 1;
          if (ErrorMessage.bitwiseAnd(from_bitField0_, 1) != 1) {
            to_bitField0_ = 0;
          }
          ((ProtoEnvelope) result).sequence = flags;
          if (MaskOps.and(from_bitField0_, 2) == 2) {
            to_bitField0_ = FlagHelper.or(to_bitField0_, 2);
          }
          ((ProtoEnvelope) result).count6 = count;
          if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ = BitMath.or(to_bitField0_, 4);
          }
          ((ProtoEnvelope) result).enabled = enabled;
          if (ErrorMessage.bitwiseAnd(from_bitField0_, 8) == 8) {
            to_bitField0_ |= 8;
          }
          ((ProtoEnvelope) result).nested = state;
          // Bit 16 means the builder owns a mutable items list; it is frozen and the bit is
          // cleared, so the built message and the builder share one read-only list and a later
          // merge copies it before adding.
          if ((presence & 16) == 16) {
            items = Collections.unmodifiableList(items);
            presence = presence & -17;
          }
          ((ProtoEnvelope) result).items = items;
          // Same handling for ids with bit 32, so later merges cannot change the built message's
          // list.
          if ((presence & 32) == 32) {
            ids = Collections.unmodifiableList(ids);
            presence = IndexCheck.and(presence, -33);
          }
          ((ProtoEnvelope) result).packedValues = ids;
          ((ProtoEnvelope) result).bitField = to_bitField0_;
          break;
        case 10:
          MessageBuilder8 this_ = (MessageBuilder8) ((MessageBuilder8) NotificationIds5.forEachIndexed(333821)).dispatch(46055, (ProtoEnvelope) dispatch(88260));
          result = this_;
          break;
        case 11:
          // Merge: the default instance contributes nothing; otherwise each field set in other
          // overwrites this builder's value and marks it present.
          ProtoEnvelope other = (ProtoEnvelope) objArr[0];
          result = this;
          if (other != (ProtoEnvelope) ProtoEnvelope.getDefaultInstance(249424)) {
            if ((Boolean) other.dispatch(118958)) {
              int value = other.sequence;
              presence |= 1;
              flags = value;
            }
            if ((Boolean) other.dispatch(337668)) {
              int value2 = other.count6;
              presence |= 2;
              count = value2;
            }
            boolean vb = (IndexCheck.and(other.bitField, 4) != 4 ? 0 : 1) != 0;
            if (vb) {
              boolean enabledValue = other.enabled;
              presence = FlagHelper.or(presence, 4);
              enabled = enabledValue;
            }
            boolean vb2 = (ErrorMessage.bitwiseAnd(other.bitField, 8) != 8 ? 0 : 1) != 0;
            if (vb2) {
              Value value = other.nested;
              // throw null raises NullPointerException, so a nested value that is flagged as set
              // but null stops the merge after the earlier fields were already copied.
              if (value == null) {
                throw null;
              }
              presence |= 8;
              state = value;
            }
            // An empty builder list simply shares other's list with the ownership bit cleared; a
            // non-empty one is copied once into an owned ArrayList and then appended to, so [a]
            // merged with [b, c] becomes an owned [a, b, c].
            if (!other.items.isEmpty()) {
              if (items.isEmpty()) {
                items = other.items;
                presence = presence & -17;
              } else {
                if (MaskOps.and(presence, 16) != 16) {
                  items = new ArrayList<EventBatch>(items);
                  presence = FlagHelper.or(presence, 16);
                }
                items.addAll(other.items);
              }
            }
            if (!other.packedValues.isEmpty()) {
              if (ids.isEmpty()) {
                ids = other.packedValues;
                presence = IndexCheck.and(presence, -33);
              } else {
                if (ErrorMessage.bitwiseAnd(presence, 32) != 32) {
                  ids = new ArrayList<Integer>(ids);
                  presence = BitMath.or(presence, 32);
                }
                ids.addAll(other.packedValues);
              }
            }
            dispatch(222554, other);
            // other's unknownFields are combined into this builder's defaultInstance.
            this.defaultInstance = (UnknownData) this.defaultInstance.invoke(153481, other.unknownFields);
          }
          result = this;
          break;
        case 12:
          // Parse: reads a ProtoEnvelope from input and merges it; on failure, the partial message
          // from a ReadException is merged before the error is rethrown, so fields read before the
          // failure are kept.
          CodedInput input = (CodedInput) objArr[0];
          ExtensionRegistry2 extensionRegistry2 = (ExtensionRegistry2) objArr[1];

          result = this;
          ProtoEnvelope parsedMessage = null;
          ProtoEnvelope parsed;
          try {
            parsed = (ProtoEnvelope) ProtoEnvelope.PARSER.dispatch(235299, input, extensionRegistry2);
          } catch (Throwable e) {
            // a read failure still carries the partly parsed message
            if (e instanceof ReadException) {
              parsedMessage = (ProtoEnvelope) ((ReadException) e).detail;
            }
            if (parsedMessage != null) {
              MessageBuilder8 unused = (MessageBuilder8) dispatch(172676, parsedMessage);
            }
            throw e;
          }
          if (parsed != null) {
            MessageBuilder8 unused = (MessageBuilder8) dispatch(230231, parsed);
          }
          break;
        case 778:
          result = (MessageBuilder8) dispatch(318483, (CodedInput) objArr[0], (ExtensionRegistry2) objArr[1]);
          break;
        case 875:
          // Checked build: throws TextException when the built message reports itself
          // uninitialized.
          result = (ProtoEnvelope) dispatch(180348);
          if (!((ProtoEnvelope) result).isInitialized()) {
            throw (TextException) TextException.newUninitialized(360683, result);
          }
          break;
        case 1547:
          result = (MessageBuilder8) dispatch(88261);
          break;
        case 2302:
          // Initialized only when presence bits 1 and 2 are both set, every item is initialized
          // and the final dispatch check returns true.
          boolean vb1 = false;
          // Tests bit 1: for presence 5, 6 - 5 = 1; for presence 4, 5 - 5 = 0.
          if (((presence + 1) - (presence | 1) == 1)) {
            int vi = (IndexCheck.and(presence, 2) == 2) ? 1 : 0;
            if (vi != 0) {
              int i2 = 0;
              while (true) {
                if (i2 < items.size()) {
                  // The first uninitialized item ends the loop and leaves the result false.
                  if (!items.get(i2).isInitialized()) {
                    break;
                  }
                  i2 = IntMath2.add(i2, 1);
                } else {
                  if ((Boolean) dispatch(95932)) {
                    vb1 = true;
                  }
                  break;
                }
              }
            }
          }
          result = vb1;
          break;
        case 3635:
          result = (ProtoEnvelope) ProtoEnvelope.getDefaultInstance(249424);
          break;
        default:
          // Passes the already reduced selector on to AbstractMessageBuilder.
          return super.dispatch(i % xorKey, objArr);
      }
      return result;
    } catch (Throwable varargs) {
      throw rethrowUnchecked(varargs);
    }
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    Object obj;
    obj = dispatchBuilder2(i, objArr);
    return obj;
  }

  @Override
  public Object clone() {
    Object obj;
    obj = dispatchBuilder2(373736);
    return obj;
  }

  @Override
  public final boolean isInitialized() {
    Object obj;
    obj = dispatchBuilder2(86716);
    return (Boolean) obj;
  }
  /**
   * Bits 1, 2, 4 and 8 mark flags, count, enabled and state as set; bits 16 and 32 mark items and
   * ids as privately owned mutable lists.
   */
  public int presence;

  public boolean enabled;

  public int flags;

  public int count;

  /**
   * Starts at Value.DEFAULT rather than null.
   */
  public Value state = Value.DEFAULT;
  @Keep2
  public List<EventBatch> items = Collections.emptyList();
  @Keep2
  public List<Integer> ids = Collections.emptyList();

  /**
   * The cast to the erased type T lets the throw compile without a throws clause, so checked
   * exceptions pass through unchanged; the return type lets callers write throw
   * rethrowUnchecked(e).
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
