/*
 * Protobuf-lite-style builder that collects fields for a SettingsMessage4, builds it, merges other
 * instances into itself and parses from a CodedInput. Its bitField uses bit 1 for unknownFields,
 * bit 2 for an items list this builder owns and may change, bit 4 for detail and bit 8 for
 * extensions. Building copies the fields into the message and maps builder bits to message bits.
 * Merging and parsing both fill the builder in place and return it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class RecordMessage3 extends MessageLiteBuilder<SettingsMessage4, RecordMessage3>
    implements ExtendedListener {
  /**
   * Bit 2 means items is a private mutable list; without it, the list may be shared or
   * unmodifiable and must be copied before any addition.
   */
  public int bitField;

  public Kind3 unknownFields = Kind3.DEFAULT;

  @KeepMarker4
  public List<ProtoMessage> items = Collections.emptyList();

  public ProtoMessage detail = (ProtoMessage) ProtoMessage.dispatchStatic(34543);

  public Mode6 extensions = Mode6.DEFAULT;

  private Object handle(int method, Object... args) {
    try {
      int code = method % (0x4f9f5f50 ^ KeyState.current());
      switch (code) {
        case 1:
          return (RecordMessage3) dispatch(76747);
        case 2:
          return (RecordMessage3) dispatch(199533, (CodedInput) args[0], (ExtensionRegistry2) args[1]);
        case 3:
          return (RecordMessage3) dispatch(222553);
        case 4:
          return (SettingsMessage4) SettingsMessage4.invokeStatic(141979);
        case 5:
          return (RecordMessage3) dispatch(46052, (SettingsMessage4) args[0]);
        case 6: {
          SettingsMessage4 result = new SettingsMessage4(this, null);
          int from_bits = this.bitField;
          int to_bits = 1;
          // Builder bit 1 becomes message bit 1; for from_bits 9, to_bits starts at 1, and bit 8
          // then adds 4 through ListenerForwarder.unionBits.
          if ((1 & from_bits) != 1) {
            to_bits = 0;
          }
          result.kindValue = this.unknownFields;
          // The list is frozen and bit 2 cleared, so a later addition in this builder copies it
          // first and the built message never sees the change.
          if (LazyFactory.and(this.bitField, 0x00000002) == 0x00000002) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField = this.bitField & ~0x00000002;
          }
          result.items = this.items;

          // Builder bit 4 (detail) becomes message bit 2, and builder bit 8 becomes message bit 4.
          if (LazyFactory.and(from_bits, 0x00000004) == 0x00000004) {
            to_bits = ViewFactoryWrapper.bitwiseOr(to_bits, 2);
          }
          result.subMessage = this.detail;
          if ((from_bits & 0x00000008) == 0x00000008) {
            to_bits = ListenerForwarder.unionBits(to_bits, 4);
          }
          result.enumValue = this.extensions;
          result.bitField0 = to_bits;
          return result;
        }
        case 7:
          return (RecordMessage3) ((RecordMessage3) BuilderSource.dispatchStatic(141971))
              .dispatch(218717, (SettingsMessage4) dispatch(272433));
        case 8: {
          SettingsMessage4 other = (SettingsMessage4) args[0];
          // Merging the default instance, found by identity, changes nothing.
          if (other == (SettingsMessage4) SettingsMessage4.invokeStatic(141979)) {
            return this;
          }
          if ((other.bitField0 & 1) == 1) {
            Kind3 kindValue = other.kindValue;
            // A set field holding null is rejected with NullPointerException.
            if (kindValue == null) {
              throw new NullPointerException();
            }
            this.bitField |= 1;
            this.unknownFields = kindValue;
          }
          if (!other.items.isEmpty()) {
            // An empty local list takes the other list as it is and drops ownership; otherwise the
            // list is copied once into an owned ArrayList, then the other items are appended.
            if (this.items.isEmpty()) {
              this.items = other.items;
              this.bitField &= ~2;
            } else {
              if (IndexCheck.and(this.bitField, 2) != 2) {
                this.items = new ArrayList<>(this.items);
                this.bitField = ListenerForwarder.unionBits(this.bitField, 2);
              }
              this.items.addAll(other.items);
            }
          }
          // When other reports a sub-message, an existing non-default detail is merged with it
          // through a ProtoMessageBuilder; otherwise the incoming one replaces it.
          if ((Boolean) other.invoke(3840)) {
            ProtoMessage subMessage = other.subMessage;
            // Merge into the existing detail message if one is already set.
            this.detail = (this.bitField & 4) == 4 && this.detail != ProtoMessage.DEFAULT_INSTANCE
                ? (ProtoMessage) ((ProtoMessageBuilder) ((ProtoMessageBuilder) ProtoMessage.dispatchStatic(34545, this.detail))
                    .dispatch(11519, subMessage)).dispatch(141975)
                : subMessage;
            this.bitField |= 4;
          }
          if (MaskTest.and(other.bitField0, 4) == 4) {
            Mode6 enumValue = other.enumValue;
            if (enumValue == null) {
              throw new NullPointerException();
            }
            this.bitField = FlagMerge.or(this.bitField, 8);
            this.extensions = enumValue;
          }
          // Unknown data is merged last, after all known fields.
          super.unknownData = (UnknownData) super.unknownData.dispatch(164992, other.unknownData);
          return this;
        }
        case 9: {
          final CodedInput input = (CodedInput) args[0];
          final ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) args[1];
          SettingsMessage4 partialMessage = null;
          SettingsMessage4 parsedMessage;
          try {
            try {
              parsedMessage = (SettingsMessage4) SettingsMessage4.PARSER2.dispatch(
                  162396,
                  input,
                  extensionRegistry);
            } catch (ReadException readException) {
              // Whatever part of the message was read before the failure is kept, so it can be
              // merged before the exception is rethrown.
              partialMessage = (SettingsMessage4) readException.detail;
              throw readException;
            }
          } catch (Throwable failure) {
            if (partialMessage != null) {
              dispatch(138140, partialMessage);
            }
            throw failure;
          }
          // A completed parse merges the parsed message into this builder.
          if (parsedMessage != null) {
            dispatch(72911, parsedMessage);
          }
          return this;
        }
        case 778:
          return (RecordMessage3) dispatch(260925, (CodedInput) args[0], (ExtensionRegistry2) args[1]);
        case 875: {
          SettingsMessage4 result = (SettingsMessage4) dispatch(376032);
          // Building fails with an UninitializedException from ExceptionFactory when the built
          // message is not initialized.
          if (!result.isInitialized()) {
            throw (UninitializedException) ExceptionFactory.dispatchStatic(360683, result);
          }
          return result;
        }
        case 1547:
          return (RecordMessage3) dispatch(111280);
        case 2302: {
          // All items, and the detail message when set, must be initialized.
          boolean initialized = false;
          int index = 0;
          while (true) {
            // The loop stops, leaving false, at the first uninitialized item; once every item
            // passes, detail is checked only when bit 4 is set.
            if (index >= this.items.size()) {
              if (LazyFactory.and(this.bitField, 4) != 4 || this.detail.isInitialized()) {
                initialized = true;
              }
              break;
            }
            if (!this.items.get(index).isInitialized()) {
              break;
            }
            index = Arith.add(index, 1);
          }
          return initialized;
        }
        case 3635:
          return (SettingsMessage4) SettingsMessage4.invokeStatic(141979);
        default:
          // Unmatched codes go to the superclass with the already reduced code, not the original
          // method value.
          return super.dispatch(code, args);
      }
    } catch (Throwable $ex) {
      // Every throwable, checked ones included, is rethrown as it is, without wrapping.
      throw sneakyThrow($ex);
    }
  }

  @Override
  public Object clone() {
    return handle(193397); }

  @Override
  public Object dispatch(
      int method,
      Object... args) {
    return handle(method, args);
  }

  @Override
  public final boolean isInitialized() {
    return (boolean) handle(320773);
  }

  /**
   * Because T is erased, the cast is not checked at run time, so a checked exception is thrown
   * without a throws clause; the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable $ex) throws T {
    throw (T) $ex;
  }
}
