/*
 * Builder for an EntryRecord. Setter commands each store one argument in a public field and return
 * the builder for chaining. A build command checks that both timestamps are present before passing
 * every field to the EntryRecord constructor. dispatch routes the superclass entry point into the
 * private dispatcher, and copySign is a standalone static helper over Math.copySign.
 */
package app.core;

import java.util.List;

@KeepMarker4
public final class RequestBuilder extends ValueHolder26 {
    public Payload2 owner;
    public Source source;
    public String label;
    @KeepMarker4
    public List<Dispatchable32> items;
    public Long startedAt;
    public Long endedAt;
    public Integer count;

    // Routes a command code to a setter or to build().
    private Object $$dispatch$$(int command, Object... args) {
        // The remainder modulo a value derived from KeyState.key() selects the case. Unmatched
        // remainders return null rather than this, so a chained call on that result throws
        // NullPointerException.
        switch (command % (0x4f9f5f50 ^ KeyState.key())) {
        case 1: {
            // The argument is unboxed to long and reboxed into the Long field. A null argument
            // therefore throws NullPointerException instead of clearing the field; the same holds
            // for startedAt below.
            long value = (Long) args[0];
            this.endedAt = value;
            return this;
        }
        case 2: {
            Payload2 value = (Payload2) args[0];
            owner = value;
            return this;
        }
        case 3: {
            Source value = (Source) args[0];
            source = value;
            return this;
        }
        case 4: {
            Integer value = (Integer) args[0];
            count = value;
            return this;
        }
        case 5: {
            String value = (String) args[0];
            label = value;
            return this;
        }
        case 6: {
            // The list reference is stored without copying here.
            List value = (List) args[0];
            items = value;
            return this;
        }
        case 7: {
            // Each absent timestamp appends a decoded piece to missing, with endedAt checked
            // before startedAt, so the pieces appear in that order.
            Long end = this.endedAt;
            String missing = "";
            if (end == null) {
                StringBuilder builder = new StringBuilder().append("");
                short key = (short) SeedDerivation.derive(KeyState.key(), 8965);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int value = mapper.toValue(ch);
                    codes[index] = mapper.fromValue(SafeMath.add(SafeMath.add(key, key), index) + value);
                    index = SafeMath.add(index, 1);
                }
                missing = builder.append(new String(codes, 0, index)).toString();
            }
            if (this.startedAt == null) {
                StringBuilder builder = new StringBuilder().append(missing);
                short key = (short) KeyDerivation.derive(KeyState.key(), 7125);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[index] = mapper.fromValue(mapper.toValue(ch) - SafeMath.add(IntMath.add(key, key), index));
                    index++;
                }
                missing = builder.append(new String(codes, 0, index)).toString();
            }

            // A non-empty missing text makes build throw an IllegalStateException whose message is
            // a decoded prefix followed by the collected pieces. Otherwise the record is built.
            if (!missing.isEmpty()) {
                throw new IllegalStateException(TextDecoder2.decode("",
                        (short) MaskDerivation.derive(KeyState.key(), 32311)) + missing);
            }

            // endedAt is passed before startedAt, followed by the other fields and a trailing
            // null. owner, count, label, items and source are not checked and may still be null.
            return new EntryRecord(this.endedAt, this.startedAt, owner, count, label, items, source, null);
        }
        case 8: {
            long value = (Long) args[0];
            this.startedAt = value;
            return this;
        }
        default:
            return null;
        }
    }

    public static Object copySign(int command, Object... args) {
        switch (command % (0x4f9f5f50 ^ KeyState.key())) {
        case 10:
            // Returns the magnitude of args[0] with the sign of args[1]; for example, 3.0f and
            // -0.0f give -3.0f.
            return Math.copySign(((Float) args[0]).floatValue(), ((Float) args[1]).floatValue());
        default:
            return null;
        }
    }

    @Override
    public Object dispatch(int command, Object... args) {
        // Overrides the superclass entry so its callers reach this builder's setters and build.
        return $$dispatch$$(command, args);
    }
}
