/*
 * Adapts UnknownFields sets for the FieldReader2 base through one opcode-keyed handle method. Its
 * cases create sets, append tagged int, long, ByteBlock and group values, write sets to a Writer2,
 * read a message's set or attach one to it, and merge two sets. Each append builds its tag from
 * the field number shifted left three bits, with a type code in the low three bits. Remainders
 * with no case go to the base class with the reduced value.
 */
package app.core;

import java.util.Arrays;

@Keep2
public final class PolynomialOps extends FieldReader2<UnknownFields, UnknownFields> {
    private Object handle(int opcode, Object... args) {
        Object result = null;
        // The remainder of the opcode modulo a divisor mixed with KeyState.key() selects the case,
        // so opcodes only match here under the right key.
        int encoded = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (encoded) {
            case 1:
                result = (UnknownFields) UnknownFields.dispatchStatic(26871);
                break;
            case 2: {
                UnknownFields fields = (UnknownFields) args[0];
                result = fields;
                // Returns the same set it was given, after sending opcode 69070 to it.
                fields.dispatch(69070);
                break;
            }
            case 3: {
                Object target = args[0];
                int fieldNum = (int) args[1];
                int val = (int) args[2];
                UnknownFields fs = (UnknownFields) target;
                Integer wrapped = val;
                // Tag for field 4 is (4 << 3) | 5 = 37. The int is boxed before it is stored.
                fs.dispatch(226384, (fieldNum << 3) | 5, wrapped);
                break;
            }
            case 4: {
                Object target = args[0];
                int fieldNum = (int) args[1];
                long val = (long) args[2];
                UnknownFields fs = (UnknownFields) target;
                Long wrapped = val;
                // With no low bits set, field 4 gives tag 32.
                fs.dispatch(326146, fieldNum << 3, wrapped);
                break;
            }
            case 5: {
                Object target = args[0];
                int fieldNum = (int) args[1];
                ByteBlock val = (ByteBlock) args[2];
                ((UnknownFields) target).dispatch(72904, (fieldNum << 3) | 2, val);
                break;
            }
            case 6: {
                Object target = args[0];
                int fieldNum = (int) args[1];
                Object val = args[2];
                UnknownFields fields = (UnknownFields) target;
                UnknownFields group = (UnknownFields) val;
                // Type code 3: field 4 gives tag 35. The group value is itself an UnknownFields
                // set.
                fields.dispatch(180340, (fieldNum << 3) | 3, group);
                break;
            }
            case 7: {
                Object target = args[0];
                Writer2 writer = (Writer2) args[1];
                ((UnknownFields) target).dispatch(226386, writer);
                break;
            }
            case 8: {
                TaskHost.dispatchStatic(291661, args[0], (UnknownFields) args[1]);
                break;
            }
            case 9: {
                Dispatchable60 reader = (Dispatchable60) args[0];
                // Ignores the reader and always reports false.
                result = false;
                break;
            }
            case 11:
                result = ((LiteMessage) args[0]).unknownFields;
                break;
            case 12: {
                Object target = args[0];
                int fieldNum = (int) args[1];
                long val = (long) args[2];
                UnknownFields fs = (UnknownFields) target;
                // Combines the shifted field number with type code 1 through BitMath.or.
                int tag = BitMath.or(fieldNum << 3, 1);
                Long wrapped = val;
                fs.dispatch(118948, tag, wrapped);
                break;
            }
            case 13: {
                Object target = args[0];
                Writer2 writer = (Writer2) args[1];
                ((UnknownFields) target).dispatch(80579, writer);
                break;
            }
            case 14: {
                TaskHost.dispatchStatic(291661, args[0], (UnknownFields) args[1]);
                break;
            }
            case 15: {
                Object arg = args[0];
                Object message = arg;
                result = ((LiteMessage) message).unknownFields;
                // A message still holding the shared DEFAULT_INSTANCE gets a set from
                // UnknownFields.dispatchStatic(26871). That set is attached through TaskHost and
                // is the one returned.
                if (result == UnknownFields.DEFAULT_INSTANCE) {
                    result = (UnknownFields) UnknownFields.dispatchStatic(26871);
                    TaskHost.dispatchStatic(291661, arg, result);
                }
                break;
            }
            case 16: {
                UnknownFields lhs = (UnknownFields) args[0];
                UnknownFields rhs = (UnknownFields) args[1];
                UnknownFields first = lhs;
                result = first;
                UnknownFields second = rhs;
                // Merging with the default instance returns lhs itself, with no copy made.
                if (second.equals(UnknownFields.DEFAULT_INSTANCE)) {
                    break;
                }
                UnknownFields my = first;
                UnknownFields other = second;
                int add = my.count;
                int mod = other.count;
                // Sums both counts with a carry loop.
                while (mod != 0) {
                    int tmpAnd = add ^ mod;
                    mod = (add & mod) << 1;
                    add = tmpAnd;
                }
                // Trace for counts 3 and 2: 3^2=1, carry 4; then 1^4=5, carry 0. So add is 5, and
                // the arrays are widened to five slots, keeping lhs entries at 0 to 2.
                int[] newCounts = Arrays.copyOf(my.tags, add);
                // The rhs entries fill slots 3 and 4, after the lhs entries. Neither input set is
                // changed.
                System.arraycopy(other.tags, 0, newCounts, my.count, other.count);
                Object[] newValues = Arrays.copyOf(my.objects, add);
                System.arraycopy(other.objects, 0, newValues, my.count, other.count);
                // The merged set gets the summed count, the combined tag and object arrays, and
                // true as its last argument.
                result = new UnknownFields(add, newCounts, newValues, true);
                break;
            }
            case 17:
                ((LiteMessage) args[0]).unknownFields.dispatch(349171);
                break;
            case 18:
                // Unboxes the Integer reply. A null reply would throw NullPointerException here.
                result = ((Integer) ((UnknownFields) args[0]).dispatch(214877)).intValue();
                break;
            case 19:
                result = ((Integer) ((UnknownFields) args[0]).dispatch(38376)).intValue();
                break;
            default: {
                // The reduced value, not the original opcode, is what the base class receives.
                return super.dispatch(encoded, args);
            }
        }
        return result;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
