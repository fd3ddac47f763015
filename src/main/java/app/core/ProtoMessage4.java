/*
 * Protocol-buffer style message with one optional int field, plus extensions and unknown fields
 * that are retained. The parsing constructor reads tags until tag 0, stores field 1 and hands
 * every other tag to the unknown-field handler. It stores the collected unknown fields on failure
 * as well as on success. Serialized size and the initialized check are computed once and cached in
 * memo fields that start at -1. A static default instance with empty unknown fields backs
 * getDefaultInstance, and PARSER supplies parsing.
 */
package app.core;

import java.io.IOException;

@KeepMarker4
public final class ProtoMessage4 extends ExtendableProto<ProtoMessage4> implements ExtendedMarker2 {
  /**
   * Bit 0 records whether value was set; it decides whether field 1 is sized and written.
   */
  public int bitField0;
  @KeepMarker4
  public static Dispatchable143<ProtoMessage4> PARSER =  new ViewHolderFactory();

  public int value;

  /**
   * For parsed messages this holds the bytes gathered for tags the parser did not recognise.
   */
  public final ByteString3 unknownFields;
  public byte memoizedIsInitialized;
  /**
   * -1 means not yet computed; any other value is the cached byte size.
   */
  public int memoizedSerializedSize;
  public static final ProtoMessage4 defaultInstance;

  public static Object getDefaultInstance(int __id, Object... __args) {
    switch (__id % (0x4f9f5f50 ^ KeyState.key())) {
      case 15: {
        return defaultInstance;
      }
    }
    return null;
  }

  private Object dispatchPrivate(int __id, Object... __args) {

    int index = __id % (0x4f9f5f50 ^ KeyState.key());
    switch (index) {
      case 3009: {
        // serialized size, computed once and cached
        int size = this.memoizedSerializedSize;
        // Once a size is cached this branch is skipped, so the fields must not change after the
        // size has been asked for, or the cached value goes stale.
        if (size == -1) {
          int size2 = 0;
          if ((1 & this.bitField0) == 1) {
            // Field 1 counts only when bit 0 is set; an unset value contributes 0 even if
            // non-zero.
            size2 = SizeMath.plus(0, (Integer) CodedSizes.dispatchStatic(
                    (Integer) 107442,
                    (Integer) 1, this.value));
          }
          size = ArithmeticKt.add(ArithmeticKt.add(size2, (Integer) dispatch(57559)), (Integer) unknownFields.dispatch(287787));
          this.memoizedSerializedSize = size;
        }
        return size;
      }
      case 2402: {
        return PARSER;
      }
      case 3635: {
        return defaultInstance;
      }
      case 1441: {
        // writes the set field, the extensions and the unknown fields
        CodedWriter output = (CodedWriter) __args[0];
        // Written in this order: field 1 if set, then what the extension writer emits, then the
        // unknown fields last.
        dispatch(164163);
        ExtensionWriter1 extensionWriter = (ExtensionWriter1) dispatch(276271);
        if (BitMask.apply(bitField0, 1) == 1) {
          output.invoke(260924, 1, this.value);
        }
        extensionWriter.dispatch(264754, 200, output);
        output.invoke(207211, this.unknownFields);
        return null;
      }
      case 8: {
        return this.value;
      }
      case 1794: {
        return (ProtoBuilder2) ListingState.create(149645);
      }
      case 2302: {
        // 1 = initialized, 0 = not initialized, -1 = not yet checked
        byte isInitialized1 = this.memoizedIsInitialized;
        // A cached 0 returns false without checking again; only -1 runs the dispatch(164994)
        // check, and its result is then stored.
        if (isInitialized1 != 1) {
          if (isInitialized1 == 0) {
            return false;
          } else if (!(Boolean) dispatch(164994)) {
              this.memoizedIsInitialized = 0;
              return false;
            } else {
            this.memoizedIsInitialized = 1;
            return true;
          }
        } else {
          return true;
        }
      }
      case 912: {
        // Returns a fresh builder from ListingState, seeded with this message's contents.
        return (ProtoBuilder2) ((ProtoBuilder2) ListingState.create(149645)).dispatch(130469, this);
      }
    }

    return super.dispatch(index, __args);
  }

@Override
public Object dispatch(int __id, Object... __args) {return dispatchPrivate(__id, __args);

}

  @KeepMarker4
  private ProtoMessage4(ExtensionBuilderBase<ProtoMessage4, ?> extensionBuilder) {
    super(extensionBuilder);
    // Both memo fields start unset, so the first size or initialized query computes them.
    this.memoizedIsInitialized = (byte) -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = ((MessageLiteBuilder) extensionBuilder).defaultInstance;
  }

  public ProtoMessage4(ExtensionBuilderBase extensionBuilder, AccessMarker key) {
    this(extensionBuilder);
  }

  private ProtoMessage4(boolean noInit) {
    this.memoizedIsInitialized = (byte) -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = ByteString3.EMPTY;
  }

  static {
    // The default instance skips parsing: value 0, no bits set and empty unknown fields.
    ProtoMessage4 defaultInstance2 = new ProtoMessage4(true);
    defaultInstance = defaultInstance2;
    defaultInstance2.value = 0;
  }

  @Override
  public final boolean isInitialized() {
    return (Boolean) dispatchPrivate(244033);
  }

  private ProtoMessage4(CodedInput input, ExtensionRegistry2 extensionRegistry) {
    this.memoizedIsInitialized = (byte) -1;
    this.memoizedSerializedSize = -1;
    try {
      this.value = 0;
      ByteStringBuilder unknownFieldsBuilder = (ByteStringBuilder) ByteString3.dispatchStatic(268616);
      CodedWriter output = (CodedWriter) AppEvent.wrapStream(30699, unknownFieldsBuilder, 1);
      boolean started = false;
      // started is never set, so the loop ends only through a break or a throw.
      while (!started) {
        try {
          try {
            // keeps the checked catches below valid
            if (false) {
              throw (ReadException) null;
            }
            int tag = (Integer) input.dispatch(280122);
            // Tag 0 marks the end of the input.
            if (tag == 0) {
              break;
            } else if (tag != 8) {
              if (!(Boolean) dispatch(257081, input, output, extensionRegistry, tag)) {
                break;
              }
            } else {
              this.bitField0 |= 1;
              this.value = (Integer) input.dispatch(153495);
            }
          } catch (ReadException e) {
            // The partly filled message is attached to the exception before it is rethrown.
            e.detail = this;
            throw e;
          } catch (IOException e2) {
            // A plain IOException is wrapped in a ReadException carrying its message and this
            // partial message.
            ReadException e3 = new ReadException(e2.getMessage());
            e3.detail = this;
            throw e3;
          }
        } catch (Throwable th) {
          // On failure the unknown-field output is still flushed and the collected bytes are
          // stored before the original throwable is rethrown.
          try {
            if (false) {
              throw (IOException) null;
            }
            output.invoke(95926);
          } catch (IOException ignored) {
          } catch (Throwable th2) {
            this.unknownFields = (ByteString3) unknownFieldsBuilder.dispatch(42208);
            throw th2;
          }
          this.unknownFields = (ByteString3) unknownFieldsBuilder.dispatch(260917);
          dispatch(368353);
          throw th;
        }
      }
      try {
        if (false) {
          throw (IOException) null;
        }
        output.invoke(283939);
      } catch (IOException ignored) {
      } catch (Throwable th3) {
        this.unknownFields = (ByteString3) unknownFieldsBuilder.dispatch(260917);
        throw th3;
      }
      this.unknownFields = (ByteString3) unknownFieldsBuilder.dispatch(92089);
      dispatch(157318);
    } catch (Throwable undeclared) {
      // Any throwable from the body, checked or not, leaves the constructor unchanged through
      // rethrow.
      throw rethrow(undeclared);
    }
  }

  public ProtoMessage4(CodedInput input, ExtensionRegistry2 extensionRegistry, AccessMarker key) {
    this(input, extensionRegistry);
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
