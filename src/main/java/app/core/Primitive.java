/*
 * Wrapper for one scalar value: a Boolean, a Number or a String, with a Character stored as a
 * one-character String. Typed getters convert on demand: a Number is narrowed or widened, a String
 * is parsed, and a Boolean is used directly where it fits. Equality and hashing compare numbers
 * that pass the PrimitiveChecks test by long value and other numbers by double value, so different
 * numeric classes can compare equal. Any other value falls back to its own equals and hashCode.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class Primitive extends SerializableBase {
    public Object value;

    public Primitive(Boolean bool) {
        // Each constructor argument goes through Requirements.call before it is stored.
        this.value = Requirements.call(207202, bool);
    }

    public Primitive(Character character) {
        // A Character is kept as a String, so the String test reports true for it and the char
        // getter reads its first char.
        this.value = ((Character) Requirements.call(207202, character)).toString();
    }

    public Primitive(Number number) {
        this.value = Requirements.call(207202, number);
    }

    public Primitive(String string) {
        this.value = Requirements.call(207202, string);
    }

    private Object handle(int code, Object... args) {
        int selector = code % (0x4f9f5f50 ^ KeyState.key());
        Object result;
        switch (selector) {
            case 1:
                result = this.value instanceof Boolean;
                break;
            case 2:
                result = this.value instanceof Number;
                break;
            case 3:
                result = this.value instanceof String;
                break;
            case 14:
                result = this;
                break;
            case 15:
                {
                    Object value = this.value;
                    // A stored BigDecimal is returned as is; any other value goes through
                    // toString. The String "1.5" yields 1.5, while text that is not a number makes
                    // the constructor throw NumberFormatException.
                    result = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(this.value.toString());
                    break;
                }
            case 16:
                {
                    Object value = this.value;
                    // Same route for BigInteger. A Double 2.0 renders as "2.0", which BigInteger
                    // rejects with NumberFormatException.
                    result = value instanceof BigInteger ? (BigInteger) value : new BigInteger(this.value.toString());
                    break;
                }
            case 17:
                // Non-Boolean values are parsed from the string obtained through dispatch. Only a
                // case-insensitive "true" gives true; "yes" or "1" give false.
                result = ((Boolean) dispatch(180340)).booleanValue() ? ((Boolean) this.value).booleanValue()
                        : Boolean.parseBoolean((String) dispatch(280129));
                break;
            case 18:
                // Narrowing keeps the low 8 bits, so the Number 300 gives 44. A String is parsed
                // instead, and out-of-range text throws NumberFormatException.
                result = ((Boolean) dispatch(306962)).booleanValue() ? ((Number) dispatch(46070)).byteValue()
                        : Byte.parseByte((String) dispatch(368380));
                break;
            case 19:
                // An empty string makes charAt(0) throw StringIndexOutOfBoundsException.
                result = ((String) dispatch(330010)).charAt(0);
                break;
            case 20:
                result = ((Boolean) dispatch(203363)).booleanValue() ? ((Number) dispatch(145832)).doubleValue()
                        : Double.parseDouble((String) dispatch(306988));
                break;
            case 21:
                result = ((Boolean) dispatch(130460)).booleanValue() ? ((Number) dispatch(49907)).floatValue()
                        : Float.parseFloat((String) dispatch(310825));
                break;
            case 22:
                result = ((Boolean) dispatch(3839)).booleanValue() ? ((Number) dispatch(176528)).intValue()
                        : Integer.parseInt((String) dispatch(341521));
                break;
            case 25:
                result = ((Boolean) dispatch(241733)).booleanValue() ? ((Number) dispatch(214898)).longValue()
                        : Long.parseLong((String) dispatch(211063));
                break;
            case 26:
                {
                    Object value = this.value;
                    // A String is wrapped in a TextNumber instead of being parsed here. Any other
                    // value is cast to Number, and a Boolean fails that cast with
                    // ClassCastException.
                    result = value instanceof String ? new TextNumber((String) this.value) : (Number) value;
                    break;
                }
            case 27:
                result = ((Boolean) dispatch(99764)).booleanValue() ? ((Number) dispatch(226409)).shortValue()
                        : Short.parseShort((String) dispatch(226411));
                break;
            case 28:
                // Numbers use their own toString, Booleans become "true" or "false", and anything
                // else is cast to String.
                result = ((Boolean) dispatch(72905)).booleanValue() ? ((Number) dispatch(310823)).toString()
                        : ((Boolean) dispatch(195688)).booleanValue() ? ((Boolean) this.value).toString() : (String) this.value;
                break;
            case 1749:
                {
                    Object obj = args[0];
                    boolean equal = true;
                    // The same reference is equal at once. null, or any object whose class is not
                    // exactly Primitive, is unequal.
                    if (this != obj) {
                        if (obj != null) {
                            Class<?> type = obj.getClass();
                            if (Primitive.class == type) {
                                final Primitive primitive = (Primitive) obj;
                                // Two null values are equal; null against a non-null value is not.
                                if (this.value == null) {
                                    if (primitive.value != null) {
                                        equal = false;
                                    }
                                } else if ((Boolean) PrimitiveChecks.call(295451, this) && (Boolean) PrimitiveChecks.call(295451, primitive)) {
                                    if (((Number) dispatch(364541)).longValue() != ((Number) primitive.dispatch(268616)).longValue()) {
                                        equal = false;
                                    }
                                } else if (this.value instanceof Number && primitive.value instanceof Number) {
                                    final double a = ((Number) dispatch(276290)).doubleValue();
                                    final double b = ((Number) primitive.dispatch(268616)).doubleValue();
                                    // Unlike ==, NaN matches NaN here. For a = NaN and b = NaN, a
                                    // != b is true, but both are NaN, so equal stays true.
                                    if (a != b && (!Double.isNaN(a) || !Double.isNaN(b))) {
                                        equal = false;
                                    }
                                } else {
                                    // Non-numeric values, and a number compared with a non-number,
                                    // fall back to the stored value's equals.
                                    equal = this.value.equals(primitive.value);
                                }
                            } else {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    }
                    result = equal;
                    break;
                }
            case 2175:
                {
                    int hash;
                    if (this.value == null) {
                        // 31 is the fixed hash for a null value.
                        hash = 31;
                    } else {
                        long lv;
                        if ((Boolean) PrimitiveChecks.call(295451, this)) {
                            lv = ((Number) dispatch(145832)).longValue();
                            // Folds the 64-bit value into 32 bits by XOR of its high and low
                            // halves. For 2^32 + 1, the XOR with 1 leaves 2^32, whose int cast is
                            // 0.
                            hash = (int) (lv ^ (lv >>> 32));
                        } else {
                            Object value = this.value;
                            if (!(value instanceof Number)) {
                                hash = value.hashCode();
                            } else {
                                // Other numbers hash the bit pattern of their double the same way,
                                // so numbers that equals finds equal by double value share a hash.
                                lv = Double.doubleToLongBits(((Number) dispatch(176528)).doubleValue());
                                hash = (int) (lv ^ (lv >>> 32));
                            }
                        }
                    }
                    result = hash;
                    break;
                }
            default:
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) handle(343242, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(151818);
    }
}
