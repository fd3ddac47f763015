/*
 * Builds ItemList13 messages that hold a list of ParsedMessage2 items, sharing that list
 * copy-on-write. Bit 1 of flags marks items as this builder's own mutable ArrayList. Building
 * wraps the list unmodifiable and clears the bit, and merging copies a list the builder does not
 * own before appending to it. Reduced selectors that are not handled here go to the superclass
 * dispatch. Any Throwable is rethrown unchecked, so checked parse errors escape without a throws
 * clause.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep2
public final class ProtoListBuilder
    extends MessageLiteBuilder<ItemList13, ProtoListBuilder>
    implements Marker58 {
  @Keep2
  public List<ParsedMessage2> items = Collections.emptyList();
  /**
   * Bit 1 set means items is an ArrayList this builder created and may change in place.
   */
  public int flags;

  private Object dispatch130(int _i, Object... _arguments) {
    try {
      int _flags = _i % (0x4f9f5f50 ^ KeyState.key());

      switch (_flags) {
        case 1:
          Object _result =
              (ProtoListBuilder) dispatch(26866);

          return _result;

        case 2:
          Object _result2 =
              (ProtoListBuilder) dispatch(280110,
                  (CodedInput) _arguments[0],
                  (ExtensionRegistry2) _arguments[1]);

          return _result2;

        case 3:
          Object _result3 =
              (ProtoListBuilder) dispatch(92095);

          return _result3;

        case 4:
          Object _result4 =
              (ItemList13) ItemList13.dispatchStatic(95935);

          return _result4;

        case 5:
          Object _result5 =
              (ProtoListBuilder) dispatch(19193,
                  (ItemList13) _arguments[0]);

          return _result5;

        case 6:
          {
            // The built message takes the same list object. Wrapping it and clearing bit 1 makes a
            // later merge copy it instead of changing the built message's items.
            ItemList13 result = new ItemList13(this, null);

            if (FlagBits.and(this.flags, 1) == 1) {
              this.items = Collections.unmodifiableList(this.items);
              this.flags = IndexCheck.and(this.flags, -2);
            }

            result.items = this.items;

            return result;
          }

        case 7:
          Object _result7 =
              (ProtoListBuilder) ((ProtoListBuilder) BuilderSupplier.dispatchStatic(42208))
                  .dispatch(222554, (ItemList13) dispatch(172671));

          return _result7;

        case 8:
          {
            ItemList13 other = (ItemList13) _arguments[0];

            // Merging the default instance, compared by reference, leaves the builder unchanged.
            if (other == (ItemList13) ItemList13.dispatchStatic(95935)) {
              return this;
            }

            if (!other.items.isEmpty()) {
              // An empty builder list simply shares the other message's list and masks flags with
              // -2, so a later append has to copy it first.
              if (this.items.isEmpty()) {
                this.items = other.items;
                this.flags = BitMask.and(this.flags, -2);
              } else {
                // A list the builder does not own is copied before addAll. For example, 1 shared
                // item merged with 2 gives a new 3-item ArrayList, and the source lists stay
                // untouched.
                if ((this.flags & 1) != 1) {
                  this
                      .items =
                      new ArrayList<ParsedMessage2>(this.items);

                  this.flags =
                      this.flags | 1;
                }

                this.items.addAll(other.items);
              }
            }

            // Unknown fields are merged even when no items were added.
            super.unknownFields =
                (UnknownFields) super.unknownFields.dispatch(69067, other.unknownFields);

            return this;
          }

        case 9:
          {
            CodedInput input = (CodedInput) _arguments[0];

            ExtensionRegistry2 extensionRegistry =
                (ExtensionRegistry2) _arguments[1];

            ItemList13 unfinishedMessage =
                null;
            ItemList13 parsedMessage;
            // If parsing fails with a partially read message, that part is merged through dispatch
            // before the error is rethrown, so fields read before the failure are kept.
            try {
              try {
                // lets the parse exception be caught below even when it is checked
                if (false) {
                  throw (MessageParseException) null;
                }
                parsedMessage =
                    (ItemList13) ItemList13.PARSER.dispatch(350409, input, extensionRegistry);
              } catch (MessageParseException x) {
                unfinishedMessage = (ItemList13) x.unfinishedMessage;
                throw x;
              }
            } catch (Throwable t) {
              if (unfinishedMessage != null) {
                dispatch(280109, unfinishedMessage);
              }
              throw t;
            }

            // On success the parsed message is merged into this builder.
            if (parsedMessage != null) {
              dispatch(65237, parsedMessage);
            }

            return this;
          }

        case 778:
          Object _result8 =
              (ProtoListBuilder) dispatch(241740,
                  (CodedInput) _arguments[0],
                  (ExtensionRegistry2) _arguments[1]);

          return _result8;

        // Builds and refuses a result whose isInitialized is false by throwing the TextException
        // made by newUninitialized.
        case 875:
          Object _result9 =
              dispatch(88257);

          ItemList13 result =
              (ItemList13)
                  _result9;

          if (!result.isInitialized()) {
            Object _result10 =
                result;
            throw (TextException)
                TextException.newUninitialized(360683, _result10);
          }

          return result;

        case 1547:
          Object _result10 =
              (ProtoListBuilder) dispatch(61399);

          return _result10;

        // Returns false at the first item that is not initialized; an empty list counts as
        // initialized.
        case 2302:
          {
            int i = 0;

            while (i < this.items.size()) {
              Object _result11 =
                  this.items.get(i).isInitialized();
              boolean _initialized =
                  (Boolean)
                      _result11;

              if (!_initialized) {
                return Boolean.valueOf(false);
              }

              i++;
            }

            return Boolean.valueOf(true);
          }

        case 3635:
          Object _result11 =
              (ItemList13) ItemList13.dispatchStatic(95935);

          return _result11;

        default:
      }

      // The superclass gets the reduced value _flags, not the original _i.
      return super.dispatch(_flags, _arguments);
    } catch (Throwable _t) {
      throw rethrowUnchecked(_t);
    }
  }

  @Override
  public Object dispatch(int _i, Object... _arguments){
    return dispatch130(_i, _arguments);
  }

  @Override
  public Object clone(){
    return dispatch130(158864);
  }

  @Override
  public final boolean isInitialized(){
    return ((Boolean)dispatch130(297751)).booleanValue();
  }

  /**
   * The unchecked cast to T lets any Throwable, checked or not, leave without a throws clause. The
   * RuntimeException return type only lets callers write throw before the call.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
