/*
 * Represents polynomials whose coefficients are field elements held in a FieldContext, stored
 * highest degree first. The constructor trims leading zeros, so only the single array {0} can
 * start with 0. computeOp holds the arithmetic: sum, evaluation at a point, reading a coefficient
 * or the degree, scaling, product, shifting by a monomial and building a text form. Coefficient
 * addition is bitwise XOR, and products and powers go through the field's own dispatch. Operations
 * between two polynomials first check that both use an equal field, and each result is a new
 * instance.
 */
package app.core;

/**
 * A polynomial over a finite field. Coefficients are stored from the highest degree
 * down to degree 0, with leading zeros trimmed.
 */
public final class BinaryPolynomial {

    /**
     * Coefficients, highest degree first.
     */
    public final int[] coefficients;

    /**
     * The {@link FieldContext} instance this polynomial resides in.
     */
    public final FieldContext field;


    /**
     * Rejects an empty array. When the first entry is non-zero, or there is only one entry, the
     * caller's array is kept as it is, so later changes to that array show through this
     * polynomial.
     */
    public BinaryPolynomial(FieldContext field, int[] coefficients) {
        if(coefficients.length == 0) throw new IllegalArgumentException();
        this.field = field;
        int coefficientsLen = coefficients.length;
        if (coefficientsLen > 1 && coefficients[0] == 0) {
            // trim leading zeros from array
            int firstNonZero = 1;
            // Scans past the leading zeros: {0,0,5,1} stops with firstNonZero = 2 and keeps {5,1}.
            while (firstNonZero < coefficientsLen && coefficients[firstNonZero] == 0) {
                firstNonZero = firstNonZero+1;
            }
            // An all-zero input such as {0,0} collapses to {0}, the one allowed form with a
            // leading zero.
            if (firstNonZero == coefficientsLen) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLen - firstNonZero];
                System.arraycopy(
                        coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length
                );
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    @Override
    public String toString() {
        return (String) computeOp(229843);
    }

    /**
     * Links a provider into an owner only once. The provider is passed to a check first, and a
     * second link on the same owner throws IllegalStateException.
     */
    public static Object setLink(final int opcode, final Object... args) {
        // The opcode is reduced modulo a value mixed from KeyState.key(). Only a remainder that
        // matches a case label does any work; any other remainder returns null.
        switch(opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 10: {
                final Holder4 owner = (Holder4)args[0];
                final Holder4 provider = (Holder4)args[1];
                ResumableCall2.requireNotNull(368360, provider);
                final LinkedHolder linked = (LinkedHolder) owner;
                if(linked.provider == null) {
                    linked.provider = provider;
                }
                else {
                    throw new IllegalStateException();
                }
                break;
            }
        }
        return null;
    }

    private Object computeOp(final int opcode, final Object... args) {
        switch(opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                final BinaryPolynomial other = (BinaryPolynomial) args[0];

                // Polynomials from fields that are not equal cannot be combined.
                if (!this.field.equals(other.field)) {
                    int seed;
                    throw new IllegalArgumentException(StringDecoder.decode("",
                            (short) (~3672 & (seed = RandomSeeds.nextSeed()) | ~seed & 0xe58)));
                }
                // If the check on either operand holds, the other operand is returned as it is and
                // the loop is skipped.
                if ((boolean) dispatch(207203)) {
                    return other;
                }
                if ((boolean) other.dispatch(99767)) {
                    return this;
                }
                // Orders the arrays by length so that the shorter one lines up against the
                // low-degree end of the longer one.
                int[] smaller = coefficients;
                int[] larger = other.coefficients;
                if (smaller.length > larger.length) {
                    final int[] tmp = smaller;
                    smaller = larger;
                    larger = tmp;
                }
                final int[] sum = new int[larger.length];
                // Leading entries that only the longer array has are copied unchanged. For lengths
                // 4 and 2, entries 0 and 1 come straight from the longer array.
                int smallerCounter = sum.length - smaller.length;
                System.arraycopy(larger, 0, sum, 0, smallerCounter);

                for(int j = smallerCounter; j < larger.length; ++j) {
                    // XOR of the two aligned coefficients. {1,2,3,4} plus {5,6} gives
                    // {1,2,3^5=6,4^6=2}.
                    int k = ~larger[j] & smaller[j - smallerCounter] | ~smaller[j - smallerCounter] & larger[j];
                    sum[j] = k;
                }
                // The constructor trims any leading zeros left when equal top coefficients cancel.
                return new BinaryPolynomial(this.field, sum);
            }
            // Evaluates at point b. For b == 0 only the constant term survives, so it is read
            // directly. For b == 1 the coefficients are folded together with the field's add.
            case 2: {
                int b = (int) args[0];
                int c = 0;
                if(b == 0) {
                    return (int) dispatch(3, 0);
                }
                if(b == 1) {
                    for(int k : coefficients) {
                        c = (int) FieldContext.addOrSubtract(345337, c, k);
                    }
                } else {
                    // Horner's rule: each step combines the running value with b through the
                    // field, then XORs in the next lower coefficient.
                    c = coefficients[0]; // initialize
                    for(int j = 1; j < coefficients.length; ++j) {
                        int mBeta = (int) field.dispatch(353008, b, c);
                        c = ~coefficients[j] & mBeta | ~mBeta & coefficients[j];
                    }
                }
                return c;
            }
            case 3: {
                int ib = (int) args[0];
                // Maps a degree to an array index. With {a2,a1,a0}, degree 0 reads index 2, and a
                // degree above the polynomial's degree indexes out of bounds.
                return this.coefficients[(this.coefficients.length - 1) - ib];
            }
            case 4: {
                return this.coefficients.length - 1;
            }
            // Because of the trimming, index 0 holds 0 only in the one-element array {0}.
            case 5: {
                return this.coefficients[0] == 0;
            }
            case 6: {
                int bByte = (int)args[0];

                // Scaling by 0 gives the field's shared zero. Scaling by 1 returns this same
                // instance, not a copy.
                if(bByte == 0) {
                    return this.field.zero;
                }
                if(bByte == 1) {
                    return this;
                }
                int len = this.coefficients.length;
                int[] result = new int[len];
                for(int counter = 0; counter < len; ++counter) {
                    int mult = (int)field.dispatch(360682, coefficients[counter], bByte);
                    result[counter] = mult;
                }
                return new BinaryPolynomial(this.field, result);
            }
            case 7: {
                BinaryPolynomial other = (BinaryPolynomial) args[0];
                if(!this.field.equals(other.field)) {
                    throw new IllegalArgumentException(MessageDecoder.decode("",
                            (short) IntOps.combine(KeyState.key(), 7169)));
                }
                 // If the check on either operand holds, the field's zero is returned without
                 // multiplying.
                 if((boolean) dispatch(318476) || (boolean) other.dispatch(299291)) {
                    return this.field.zero;
                }
                int length1 = this.coefficients.length;
                int length2 = other.coefficients.length;
                // Degrees add: lengths 3 and 2, degrees 2 and 1, give 4 slots, degree 3.
                int[] product = new int[(length1 + length2) - 1];
                for(int j = 0; j < length1; ++j) {
                    int a = (int) coefficients[j];
                    for(int k = 0; k < length2; ++k) {
                        int index = j + k;
                        int currVal = (int)product[index];
                        int term = (int)field.dispatch(65233, a, other.coefficients[k]);
                        // Each term a·b is accumulated into slot j + k by XOR, written here as
                        // (x|y)&(~x|~y).
                        product[index] = (currVal | term) & (~currVal | ~term);
                    }
                }
                return new BinaryPolynomial(this.field, product);
            }
            // Multiplies by coef·x^i. Coefficients are scaled and i zero slots are appended at the
            // low end: {3,1} with i = 2 becomes {3·coef, 1·coef, 0, 0}.
            case 8: {
                int i = (int) args[0];
                int coef = (int) args[1];

                // A negative shift is rejected. A zero coef gives the field's zero before any
                // array is allocated.
                if(i < 0) {
                    throw new IllegalArgumentException();
                }
                if(coef == 0) {
                    return this.field.zero;
                }

                int cLength = this.coefficients.length;
                int[] aProduct = new int[cLength + i];
                for(int j = 0; j < cLength; ++j) {
                    aProduct[j] = (int)this.field.dispatch(145810, this.coefficients[j], coef);
                }
                return new BinaryPolynomial(this.field, aProduct);
            }
            // Builds text by walking degrees from the highest down to 0 and skipping zero
            // coefficients.
            case 3460: {
                StringBuilder builder = new StringBuilder(((Integer) dispatch(19189)).intValue() * 8);
                for (int degree = (Integer) dispatch(283942); degree >= 0; degree = degree - 1) {
                    int coefficient = (Integer) dispatch(38373, degree);
                    if (coefficient != 0) {
                        // A negative coefficient gets prefix text and is then negated. A positive
                        // one gets separator text only when an earlier term has already been
                        // written.
                        if (coefficient < 0) {
                            int seed = KeyState.key();
                            short shift = (short) ((seed | 0x2f3b) & (~seed | ~12091));
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                codePoints[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + count));
                                count++;
                            }
                            builder.append(new String(codePoints, 0, count));
                            coefficient = -coefficient;
                        } else if (builder.length() > 0) {
                            builder.append(ShortKeyDecoder.decode("", (short) (KeyState.key() ^ 0x47af)));
                        }
                        // The coefficient is written only on the constant term or when it is not
                        // 1. It is written through a field lookup: "1" for result 0, "a" for
                        // result 1, and otherwise prefix text followed by the number.
                        if (degree == 0 || coefficient != 1) {
                            int power = (Integer) this.field.dispatch(230223, coefficient);
                            if (power == 0) {
                                builder.append('1');
                            } else if (power != 1) {
                                short shift = (short) BitMix.xor(RandomSeeds.nextSeed(), 11335);
                                int seed = RandomSeeds.nextSeed();
                                short offset = (short) ((seed | 0x4134) & (~seed | ~16692));
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharShifter shifter = CharShifter.of(codePoint);
                                    codePoints[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + count) - offset);
                                    count++;
                                }
                                builder.append(new String(codePoints, 0, count));
                                builder.append(power);
                            } else {
                                builder.append('a');
                            }
                        }
                        // Degree 1 writes "x". Higher degrees write prefix text followed by the
                        // degree, and degree 0 writes nothing.
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x');
                            } else {
                                int seed = KeyState.key();
                                builder.append(ClearFieldTask.decodeString("", (short) (~400 & seed | ~seed & 0x190),
                                        (short) IntOps.combine(KeyState.key(), 8188)));
                                builder.append(degree);
                            }
                        }
                    }
                }
                return builder.toString();
            }
        }
        return null;
    }

    /**
     * Public entry that forwards every opcode and its arguments to computeOp.
     */
    public Object dispatch(final int opcode, final Object... args) {
        return computeOp(opcode, args);
    }
}
