/*
 * Corrects a block of received field symbols in place, using the arithmetic of the FieldContext
 * held in galois. $call forwards to decode. Its correcting case computes syndromes, then runs an
 * extended-Euclidean remainder loop that yields locator and evaluator polynomials. It hands the
 * locator back to decode, whose second case finds the roots by trying each field element. Error
 * magnitudes derived from those roots are XORed into the input array, and failures surface as
 * SliceException or IllegalStateException.
 */
package app.core;

public final class GaloisDecoder {
    /**
     * Supplies all polynomial and scalar arithmetic, the exp table, generatorBase and the zero and
     * one polynomials, so the decoder keeps no state of its own.
     */
    public final FieldContext galois;

    public GaloisDecoder(final FieldContext galois) {
        this.galois = galois;
    }

    /**
     * Picks the work from the remainder of __cp modulo a value derived from KeyState.key(), and
     * unmatched codes return null. In the correcting case args[0] is the received array, which is
     * changed in place, and args[1] is the number of error-correction words.
     */
    private Object decode(int __cp, Object... args) throws SliceException {
        switch (__cp % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                int[] received = (int[]) args[0];
                int numECWords = (Integer) args[1];
                BinaryPolynomial poly = new BinaryPolynomial(this.galois, received);
                int[] syndromes = new int[numECWords];
                boolean noError = true;
                // Each syndrome uses the exp-table entry at index (base & i) + (base | i), which
                // equals base + i; for base 1 and i 2 that is index 3. Results fill the array back
                // to front, so i = 0 lands at index numECWords - 1.
                for (int i = 0; i < numECWords; i++) {
                    int base = this.galois.generatorBase;
                    int eval = (Integer) poly.dispatch(283940, this.galois.expTable[(base & i) + (base | i)]);
                    syndromes[IntOps.add(numECWords, -1) - i] = eval;
                    if (eval != 0) {
                        noError = false;
                    }
                }
                if (noError) {
                    return null;
                }
                BinaryPolynomial syndromePoly = new BinaryPolynomial(this.galois, syndromes);
                // Orders the two starting remainders so that rLast holds the higher-degree one,
                // which keeps the division below dividing the larger by the smaller.
                BinaryPolynomial aa = (BinaryPolynomial) this.galois.dispatch(226384, numECWords, 1);
                if ((Integer) aa.dispatch(76744) < (Integer) syndromePoly.dispatch(80581)) {
                    BinaryPolynomial bb = aa;
                    aa = syndromePoly;
                    syndromePoly = bb;
                }
                BinaryPolynomial rLast = aa;
                BinaryPolynomial r = syndromePoly;
                // tLast and t start as zero and one and advance alongside the remainders, so when
                // the loop ends t is the locator and r the evaluator.
                BinaryPolynomial tLast = this.galois.zero;
                BinaryPolynomial t = this.galois.one;
                // Stops once r's degree falls below numECWords / 2; with 10 error-correction
                // words, that means degree 4 or lower.
                while ((Integer) r.dispatch(42211) >= numECWords / 2) {
                    if (!(Boolean) r.dispatch(138137)) {
                        BinaryPolynomial q = this.galois.zero;
                        BinaryPolynomial rr = rLast;
                        int dltInverse = (Integer) this.galois.dispatch(249407, (Integer) r.dispatch(99765, (Integer) r.dispatch(115114)));
                        // Long division of rLast by r: each pass cancels rr's leading term with a
                        // shifted, scaled copy of r and records the matching monomial in q. It
                        // ends when rr's degree drops below r's or rr becomes zero.
                        while ((Integer) rr.dispatch(230224) >= (Integer) r.dispatch(310801) && !(Boolean) rr.dispatch(360683)) {
                            int degreeDiff = (Integer) rr.dispatch(34537) - (Integer) r.dispatch(19189);
                            int scalar = (Integer) this.galois.dispatch(303127, (Integer) rr.dispatch(23025, (Integer) rr.dispatch(230224)), dltInverse);
                            q = (BinaryPolynomial) q.dispatch(38371, (BinaryPolynomial) this.galois.dispatch(211036, degreeDiff, scalar));
                            rr = (BinaryPolynomial) rr.dispatch(134296, (BinaryPolynomial) r.dispatch(69074, degreeDiff, scalar));
                        }
                        rLast = r;
                        BinaryPolynomial tTmp = (BinaryPolynomial) ((BinaryPolynomial) q.dispatch(84421, t)).dispatch(145807, tLast);
                        tLast = t;
                        t = tTmp;
                        r = rr;
                        // A remainder whose degree did not drop means the division made no
                        // progress, so decoding throws rather than looping forever.
                        if ((Integer) rr.dispatch(172669) >= (Integer) rLast.dispatch(356845)) {
                            throw new IllegalStateException(DucktypedWrapper.decode("",
                                    (short) KeyMath.combine(KeyState.key(), 12623), (short) KeyMath.combine(KeyState.key(), 9149)));
                        }
                    } else {
                        // A zero r cannot be divided by, so this branch builds a key-shifted
                        // message and throws SliceException.
                        short key = (short) KeyMath.combine(KeyState.key(), 32590);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            int code = glyph.toCode(codePoint);
                            codes[count] = glyph.fromCode(IntOps.add(AddOps.sum(AddOps.sum((key & key) + (key | key), key), count), code));
                            count++;
                        }
                        throw new SliceException(new String(codes, 0, count));
                    }
                }
                // The value t gives for argument 0 is inverted next, so a zero value cannot be
                // used and ends decoding with SliceException.
                int sigmaTildeAtZero = (Integer) t.dispatch(364518, 0);
                if (sigmaTildeAtZero == 0) {
                    int seed = SeedState.current();
                    // The key equals seed XOR 0x2107, because 8455 is 0x2107 and (~a & s) | (~s &
                    // a) is the XOR identity.
                    short key = (short) (~8455 & seed | ~seed & 0x2107);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        Glyph glyph = Glyph.of(codePoint);
                        int code = glyph.toCode(codePoint);
                        int doubled = AddOps.sum(key, key);
                        codes[count] = glyph.fromCode(code - ((doubled & count) + (doubled | count)));
                        count = AddOps.sum(count, 1);
                    }
                    throw new SliceException(new String(codes, 0, count));
                }
                int inverse = (Integer) this.galois.dispatch(234059, sigmaTildeAtZero);
                // Scaling both t and r by that inverse normalises them before the roots and
                // magnitudes are computed.
                BinaryPolynomial sigmaTFinal = (BinaryPolynomial) t.dispatch(130464, inverse);
                BinaryPolynomial omegaTilde = (BinaryPolynomial) r.dispatch(341499, inverse);
                // The locator goes back into decode, and the result is read as an int array of
                // roots, with one magnitude computed per root.
                int[] sigmaTildeRoots = (int[]) decode(287778, sigmaTFinal);
                int errorMagnitudes[] = new int[sigmaTildeRoots.length];
                for (int i2 = 0; i2 < sigmaTildeRoots.length; i2 = (i2 & 1) + (i2 | 1)) {
                    int xiInverse = (Integer) this.galois.dispatch(276266, sigmaTildeRoots[i2]);
                    int denominator = 1;
                    for (int j = 0; j < sigmaTildeRoots.length; j = (j & 1) + (j | 1)) {
                        if (i2 != j) {
                            int term = (Integer) this.galois.dispatch(34537, sigmaTildeRoots[j], xiInverse);
                            // term + 1 - (1 | term) is zero only for even term, so even values go
                            // to OrOps.or(term, 1) and odd values go to AndOps.and(term, -2).
                            int flipped = term + 1 - (1 | term) == 0 ? OrOps.or(term, 1)
                                    : AndOps.and(term, -2);
                            denominator = (Integer) this.galois.dispatch(138136, denominator, flipped);
                        }
                    }
                    // Each magnitude divides the evaluator's value at the root's inverse by the
                    // product of the other roots' factors. A nonzero generatorBase adds one more
                    // multiplication by that inverse.
                    errorMagnitudes[i2] = (Integer) this.galois.dispatch(379867, (Integer) omegaTilde.dispatch(226385, xiInverse), (Integer) this.galois.dispatch(230222, denominator));
                    if (this.galois.generatorBase != 0) {
                        errorMagnitudes[i2] = (Integer) this.galois.dispatch(214876, errorMagnitudes[i2], xiInverse);
                    }
                }
                for (int i3 = 0; i3 < sigmaTildeRoots.length; i3 = IntOps.add(i3, 1)) {
                    int log = (Integer) this.galois.dispatch(107439, sigmaTildeRoots[i3]);
                    // Positions count from the end: with 26 received words and log 3 the corrected
                    // index is 22. A log beyond the array gives a negative position and raises
                    // SliceException instead of writing.
                    int position = (received.length - 1) - log;
                    if (position >= 0) {
                        received[position] = XorOps.xor(received[position], errorMagnitudes[i3]);
                    } else {
                        int seed = KeyState.key();
                        short key = (short) ((seed | 0x4242) & (~seed | ~16962));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            Glyph glyph = Glyph.of(codePoint);
                            int code = glyph.toCode(codePoint);
                            int sum = IntOps.add(key, key) + count;
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            codes[count] = glyph.fromCode(sum);
                            count = IntOps.add(count, 1);
                        }
                        throw new SliceException(new String(codes, 0, count));
                    }
                }
                // the received words are corrected in place
                return null;
            }
            case 3: {
                BinaryPolynomial currentRoot = (BinaryPolynomial) args[0];
                // A degree-one polynomial has its single root read directly from its coefficient,
                // which skips the search.
                int degree = (Integer) currentRoot.dispatch(280105);
                if (degree == 1) {
                    return new int[]{(Integer) currentRoot.dispatch(176505, 1)};
                }
                int[] result = new int[degree];
                int found = 0;
                // Tries field elements 1 through size - 1 and stops early once degree roots are
                // found; each hit stores a value derived from i4, not i4 itself.
                for (int i4 = 1; i4 < this.galois.size && found < degree; i4 = (i4 & 1) + (i4 | 1)) {
                    if ((Integer) currentRoot.dispatch(107438, i4) == 0) {
                        result[found] = (Integer) this.galois.dispatch(149645, i4);
                        found++;
                    }
                }
                // Fewer roots than the degree means the errors cannot be located, so decoding
                // throws.
                if (found != degree) {
                    short key = (short) KeyMath.combine(RandomSeeds.nextSeed(), -7471);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        Glyph glyph = Glyph.of(codePoint);
                        int code = glyph.toCode(codePoint);
                        int sum = AddOps.sum(WideOps.plus(key, key), key);
                        int carry = count;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[count] = glyph.fromCode(code - sum);
                        count++;
                    }
                    throw new SliceException(new String(codes, 0, count));
                }
                return result;
            }
            default:
                return null;
        }
    }

    /**
     * Case 4 returns a new CompatMap sized by args[0] with a null second argument.
     */
    public static Object $callStatic(int __cp, Object... args) {
        switch (__cp % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                int n = (Integer) args[0];
                return new CompatMap<>(n, null);
            }
            default:
                return null;
        }
    }

    public Object $call(int __cp, Object... args) throws SliceException {
        return decode(__cp, args);
    }
}
