/*
 * Sends media transport commands, chosen by a numeric command id, to the remote IMediaSession held
 * in the session field. The public dispatch method passes the id and a variable argument array
 * straight to route. Route reduces the id by a modulus, switches on the remainder, casts whatever
 * arguments that case needs and makes one session call. Every path returns null, so callers get no
 * result back. A RemoteException from the session is caught inside the matching case and ends that
 * command, while other exceptions, such as a failed cast, reach the caller.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.session.IMediaSession;

/** Forwards transport commands to an {@link IMediaSession}. */
@KeepMarker4
public class SessionTransport extends TransportBase {
    /**
     * Entry point for all commands. It returns whatever route returns, which is null on every
     * path. It needs co to hold arguments in the order and types that the selected case casts them
     * to.
     */
    @Override
    public Object dispatch(int ALT, Object... co) {
        return route(ALT, co);
    }

    /**
     * Target of every remote call. It is public and not final, so a reassignment takes effect on
     * the next command. A null value leads to a NullPointerException when a case calls a method on
     * it, and route does not catch that.
     */
    public IMediaSession session;

    /**
     * Stores the session exactly as given, with no check for null.
     */
    public SessionTransport(IMediaSession session) {
        this.session = session;
    }

    /**
     * Sends the command with the given id to the session. A failed remote call is swallowed;
     * the strings decoded in the catch blocks are not used.
     */
    private Object route(int ALT, Object... co) {
        // The id is reduced modulo a divisor formed by XOR of a fixed constant with
        // SaltSource.get(), so the case an id reaches depends on what that call returns at the
        // time. Java's % keeps the sign of the dividend, so a negative id gives a zero or negative
        // remainder and lands in default. A divisor of zero throws ArithmeticException. As an
        // illustration only, with a divisor of 1000 an id of 2014 would leave 14 and run case 14.
        switch (ALT % (0x4f9f5f50 ^ SaltSource.get())) {
            // No-argument session call; co is never read here, so it may be empty.
            case 1:
                try {
                    // The never-run throw makes the try block count as able to throw
                    // RemoteException. That keeps the catch clause legal for the compiler even if
                    // the call inside declares no such exception; without it the catch can become
                    // a compile error. Every case that calls the session uses this same pattern.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A successful call leaves the switch through this break, and the catch ends
                    // with its own break, so no case falls through into the next one.
                    session.Ezs(135397);
                    break;
                } catch (RemoteException e) {
                    // The cast to short keeps only the low 16 bits of the value, and all later
                    // work in this catch block uses these narrowed keys.
                    short key = (short) KeyMixer.mix(SeedSource.get(), -16089);
                    int seed = SeedSource.get();
                    // (seed | c) & (~seed | ~c) is the bitwise XOR of seed and c. Here the
                    // hexadecimal and negative decimal constants are the same 32-bit value, so
                    // this is seed XOR -20588, cut to 16 bits. The same identity recurs below with
                    // other constant pairs.
                    short shift = (short) ((seed | 0xffffaf94) & (~seed | ~-20588));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharMapper mapper = CharMapper.of(point);
                        // Each point passes through its mapper's decode, is combined with key, the
                        // index count and shift, and goes back through encode, so the position of
                        // a point feeds into its result.
                        codes[count] = mapper.encode(AddOps.add(mapper.decode(point) - SumOps.sum(key, count), shift));
                        // (count & 1) + (count | 1) equals count + 1, because a & b plus a | b
                        // always equals a + b. For count 2 that gives 0 + 3 = 3.
                        count = (count & 1) + (count | 1);
                    }
                    new String(codes, 0, count);
                    short key2 = (short) (SeedSource.get() ^ 0xffffc9f4);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int point = reader2.next();
                        CharMapper mapper = CharMapper.of(point);
                        int code = mapper.decode(point);
                        int sum = key2;
                        int carry = key2;
                        // Adds carry into sum without using +. XOR gives the sum without carries,
                        // and AND shifted left gives the carries; this repeats until no carries
                        // remain. Starting with sum and carry both equal to key2, the result is 2
                        // * key2. For key2 = 3 the rounds give (0, 6) and then (6, 0), ending at
                        // 6. The loop ends within 32 rounds because carries shift out of the int,
                        // and it wraps on overflow just like +.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The doubled key from the loop above is combined with key2 and the index
                        // before being taken from the decoded point.
                        codes2[count2] = mapper.encode(code - SumOps.sum(SumOps.sum(sum, key2), count2));
                        count2 = SumOps.sum(count2, 1);
                    }
                    new String(codes2, 0, count2);
                    break;
                }
            // Calls the session's pause method directly rather than Ezs.
            case 2:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    session.pause();
                    break;
                } catch (RemoteException e) {
                    // Like the other catch blocks, this one only computes values and discards
                    // them, so a failed pause leaves no trace and route still returns null.
                    short key = (short) KeyFolder.fold(NonceSource.get(), 6673);
                    int seed = NonceSource.get();
                    // The second key is seed XOR 6124, by the same (a | c) & (~a | ~c) identity,
                    // since 0x17ec equals 6124.
                    PairKeyDecoder.decode("", key, (short) ((seed | 0x17ec) & (~seed | ~6124)));
                    short key2 = (short) KeyBlender.blend(SeedSource.get(), -12926);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharMapper mapper = CharMapper.of(point);
                        int code = mapper.decode(point);
                        int offset = SumOps.sum(PlusOps.plus(AddOps.add(key2, key2), key2), count);
                        // (offset & code) + (offset | code) is offset + code. For offset 5 and
                        // code 3 that is 1 + 7 = 8.
                        codes[count] = mapper.encode((offset & code) + (offset | code));
                        count = SumOps.sum(count, 1);
                    }
                    new String(codes, 0, count);
                    break;
                }
            case 3:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Same shape as case 1, but with a different first argument to Ezs.
                    session.Ezs(18254);
                    break;
                } catch (RemoteException e) {
                    KeyDecoder.decode("", (short) KeyFolder.fold(PepperSource.get(), 16494));
                    short key = (short) KeyFolder.fold(PepperSource.get(), 23178);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharMapper mapper = CharMapper.of(point);
                        codes[count] = mapper.encode(mapper.decode(point) - (SumOps.sum(key, key) + count));
                        count = AddOps.add(count, 1);
                    }
                    new String(codes, 0, count);
                    break;
                }
            // Reads a String and a Bundle from co[0] and co[1]. Fewer than two arguments throw
            // ArrayIndexOutOfBoundsException, and wrong types throw ClassCastException, before any
            // remote call; neither is caught here. A null element casts without error and is
            // passed on as null. The braces scope argument and bundle so that later cases can
            // reuse those names.
            case 4:
                {
                    String argument = (String) co[0];
                    Bundle bundle = (Bundle) co[1];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Passes the id first, then the string and bundle, in the order Ezs is
                        // called with in the other two-argument cases.
                        session.Ezs(85003, argument, bundle);
                        break;
                    } catch (RemoteException e) {
                        int seed = SeedSource.get();
                        // seed XOR -26828, because 0xffff9734 is the 32-bit form of -26828.
                        ShortKeyDecoder.decode("", (short) ((seed | 0xffff9734) & (~seed | ~-26828)));
                        SingleKeyDecoder.decode("", (short) KeyFolder.fold(NonceSource.get(), 10791));
                        break;
                    }
                }
            // Same argument contract as case 4, a String then a Bundle, with a different Ezs id.
            case 5:
                {
                    String argument = (String) co[0];
                    Bundle bundle = (Bundle) co[1];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        session.Ezs(7583, argument, bundle);
                        break;
                    } catch (RemoteException e) {
                        int seed = PepperSource.get();
                        // seed XOR 13736, since 0x35a8 is 13736.
                        short key = (short) ((seed | 0x35a8) & (~seed | ~13736));
                        short shift = (short) KeyFolder.fold(PepperSource.get(), 10795);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            CharMapper mapper = CharMapper.of(point);
                            codes[count] = mapper.encode(mapper.decode(point) - PlusOps.plus(key, count) - shift);
                            count = SumOps.sum(count, 1);
                        }
                        new String(codes, 0, count);
                        DualKeyDecoder.decode("", (short) KeyBlender.blend(SaltSource.get(), 1827),
                                (short) KeyMixer.mix(SaltSource.get(), 23540));
                        break;
                    }
                }
            // Expects a Uri in co[0] and a Bundle in co[1]. A non-Uri first argument fails the
            // cast before the session is called.
            case 6:
                {
                    Uri uri = (Uri) co[0];
                    Bundle bundle = (Bundle) co[1];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        session.Ezs(222409, uri, bundle);
                        break;
                    } catch (RemoteException e) {
                        short key = (short) KeyBlender.blend(SaltSource.get(), 9980);
                        short shift = (short) KeyMixer.mix(SaltSource.get(), 8106);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            CharMapper mapper = CharMapper.of(point);
                            int code = mapper.decode(point) - (key + count);
                            // Adds code and shift using the a & b plus a | b identity.
                            codes[count] = mapper.encode((code & shift) + (code | shift));
                            // Advances the index by exactly one, the same as count + 1.
                            count = (count & 1) + (count | 1);
                        }
                        new String(codes, 0, count);
                        int seed = NonceSource.get();
                        // (~c & seed) | (~seed & c) is seed XOR c, with c being 6156, written here
                        // as 0x180c.
                        short key2 = (short) (~6156 & seed | ~seed & 0x180c);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int count2 = 0;
                        while (reader2.hasNext()) {
                            int point = reader2.next();
                            CharMapper mapper = CharMapper.of(point);
                            codes2[count2] = mapper.encode(mapper.decode(point) - PlusOps.plus(AddOps.add(PlusOps.plus(key2, key2), key2), count2));
                            count2 = AddOps.add(count2, 1);
                        }
                        new String(codes2, 0, count2);
                        break;
                    }
                }
            // No-argument session call, so co is not read.
            case 7:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    session.Ezs(213533);
                    break;
                } catch (RemoteException e) {
                    short key = (short) KeyBlender.blend(SeedSource.get(), -17150);
                    int seed = SeedSource.get();
                    // ~-9103 is 9102, which is 0x238e. The expression therefore keeps the bits
                    // where seed agrees with 0x238e and clears the rest, giving the complement of
                    // seed XOR 9102 before the cut to 16 bits.
                    PairKeyDecoder.decode("", key, (short) (~-9103 & seed | ~seed & ~0x238e));
                    int seed2 = SeedSource.get();
                    // seed2 XOR -8013, since 0xffffe0b3 is -8013 as a 32-bit int.
                    SimpleDecoder.decode("", (short) ((seed2 | 0xffffe0b3) & (~seed2 | ~-8013)));
                    break;
                }
            // Takes String and Bundle arguments again and passes them with another id.
            case 8:
                {
                    String argument = (String) co[0];
                    Bundle bundle = (Bundle) co[1];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        session.Ezs(75242, argument, bundle);
                        break;
                    } catch (RemoteException e) {
                        short key = (short) KeyMixer.mix(PepperSource.get(), 4510);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            CharMapper mapper = CharMapper.of(point);
                            int code = mapper.decode(point);
                            // The key-derived value is added to the index and then to code, so
                            // every position gets a different offset.
                            codes[count] = mapper.encode(AddOps.add(SumOps.sum(AddOps.add(key, key), count), code));
                            count++;
                        }
                        new String(codes, 0, count);
                        int seed = SeedSource.get();
                        // seed XOR -16220; 0xffffc0a4 is that value in 32 bits.
                        BasicDecoder.decode("",
                                (short) ((seed | 0xffffc0a4) & (~seed | ~-16220)));
                        break;
                    }
                }
            // String and Bundle arguments with a further Ezs id. The catch block only makes two
            // calls whose results are discarded.
            case 9:
                {
                    String argument = (String) co[0];
                    Bundle bundle = (Bundle) co[1];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        session.Ezs(23905, argument, bundle);
                        break;
                    } catch (RemoteException e) {
                        ShortKeyDecoder.decode("", (short) KeyFolder.fold(SaltSource.get(), 28309));
                        SingleKeyDecoder.decode("", (short) (PepperSource.get() ^ 0xf21));
                        break;
                    }
                }
            // Uri and Bundle arguments, as in case 6 but with a different id.
            case 10:
                {
                    Uri uri = (Uri) co[0];
                    Bundle bundle = (Bundle) co[1];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        session.Ezs(246494, uri, bundle);
                        break;
                    } catch (RemoteException e) {
                        TwinKeyDecoder.decode("",
                                (short) KeyFolder.fold(SaltSource.get(), 8677), (short) KeyFolder.fold(SaltSource.get(), 24182));
                        DualKeyDecoder.decode("", (short) KeyFolder.fold(PepperSource.get(), 9209),
                                (short) KeyMixer.mix(PepperSource.get(), 3731));
                        break;
                    }
                }
            // No-argument Ezs call. Its catch block only makes two calls whose results are
            // discarded.
            case 11:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    session.Ezs(280696);
                    break;
                } catch (RemoteException e) {
                    DoubleKeyDecoder.decode("",
                            (short) KeyBlender.blend(NonceSource.get(), 11721), (short) (NonceSource.get() ^ 0x2fdb));
                    PlainDecoder.decode("", (short) KeyMixer.mix(PepperSource.get(), 14200));
                    break;
                }
            case 12:
                {
                    // Unboxes co[0] as a Long. A null element throws NullPointerException, and an
                    // Integer throws ClassCastException, because a boxed Integer does not cast to
                    // Long.
                    long longValue = (Long) co[0];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Passes the unboxed primitive long to Ezs after the id.
                        session.Ezs(11249, longValue);
                        break;
                    } catch (RemoteException e) {
                        short key = (short) KeyBlender.blend(PepperSource.get(), 11820);
                        int seed = PepperSource.get();
                        short shift = (short) (~1012 & seed | ~seed & 0x3f4);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            CharMapper mapper = CharMapper.of(point);
                            int code = mapper.decode(point);
                            int offset = PlusOps.plus(key, count);
                            // Computes offset + code - shift, with the addition written as AND
                            // plus OR.
                            codes[count] = mapper.encode((offset & code) + (offset | code) - shift);
                            // Adds one to count using the carry loop. Starting from 3, the rounds
                            // give (2, step 2), then (0, step 4), then (4, step 0), so count ends
                            // at 4.
                            int step = 1;
                            while (step != 0) {
                                int next = count ^ step;
                                step = (count & step) << 1;
                                count = next;
                            }
                        }
                        new String(codes, 0, count);
                        short key2 = (short) KeyBlender.blend(SaltSource.get(), 17637);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int count2 = 0;
                        while (reader2.hasNext()) {
                            int point = reader2.next();
                            CharMapper mapper = CharMapper.of(point);
                            int code = mapper.decode(point);
                            int sum = AddOps.add(key2, key2);
                            int carry = key2;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // After the loop above has added key2 into sum, this loop adds count2
                            // the same way, so sum includes the running index before it is used.
                            int indexCarry = count2;
                            while (indexCarry != 0) {
                                int next = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = next;
                            }
                            codes2[count2] = mapper.encode(AddOps.add(sum, code));
                            int step = 1;
                            while (step != 0) {
                                int next = count2 ^ step;
                                step = (count2 & step) << 1;
                                count2 = next;
                            }
                        }
                        new String(codes2, 0, count2);
                        break;
                    }
                }
            // Turns an Item into a string by calling item.dispatch(138133), then sends that string
            // and the bundle back through this object's dispatch under id 99776. The case that
            // reaches depends on the modulus at the switch. The cast throws ClassCastException if
            // the item returns something other than a String.
            case 13:
                {
                    Item item = (Item) co[0];
                    Bundle bundle = (Bundle) co[1];
                    dispatch(99776, (String) item.dispatch(138133), bundle);
                    break;
                }
            // The Logger2 call runs before the remote call, so it happens even when the session
            // call then fails.
            case 14:
                {
                    String argument = (String) co[0];
                    Bundle bundle = (Bundle) co[1];
                    Logger2.dispatch(322339, argument, bundle);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        session.Ezs(1630, argument, bundle);
                        break;
                    } catch (RemoteException e) {
                        KeyDecoder.decode("", (short) KeyMixer.mix(NonceSource.get(), 16682));
                        short key = (short) (SaltSource.get() ^ 0x40cf);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            CharMapper mapper = CharMapper.of(point);
                            codes[count] = mapper.encode(mapper.decode(point) - AddOps.add(PlusOps.plus(key, key), count));
                            count++;
                        }
                        new String(codes, 0, count);
                        break;
                    }
                }
            case 15:
                {
                    // Unboxes co[0] as a Boolean; a null element throws NullPointerException
                    // before the call.
                    boolean booleanValue = (Boolean) co[0];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        session.Ezs(107848, booleanValue);
                        break;
                    } catch (RemoteException e) {
                        int seed = SaltSource.get();
                        // seed XOR 10211, since 0x27e3 is 10211.
                        ShortKeyDecoder.decode("", (short) (~10211 & seed | ~seed & 0x27e3));
                        SingleKeyDecoder.decode("",
                                (short) KeyFolder.fold(SeedSource.get(), -31900));
                        break;
                    }
                }
            case 16:
                {
                    // Takes a lone UserRating. A null rating is passed on to Ezs as null.
                    UserRating rating = (UserRating) co[0];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        session.Ezs(226962, rating);
                        break;
                    } catch (RemoteException e) {
                        short key = (short) KeyMixer.mix(SeedSource.get(), -26366);
                        short shift = (short) KeyFolder.fold(SeedSource.get(), -14657);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            CharMapper mapper = CharMapper.of(point);
                            // Adds key and count through the AND plus OR identity, then subtracts
                            // shift as well.
                            codes[count] = mapper.encode(mapper.decode(point) - ((key & count) + (key | count)) - shift);
                            count++;
                        }
                        new String(codes, 0, count);
                        DualKeyDecoder.decode("",
                                (short) (SaltSource.get() ^ 0x4ee6), (short) KeyFolder.fold(SaltSource.get(), 4973));
                        break;
                    }
                }
            // Takes a UserRating and then a Bundle, and casts both before the call.
            case 17:
                {
                    UserRating rating = (UserRating) co[0];
                    Bundle bundle = (Bundle) co[1];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        session.Ezs(129252, rating, bundle);
                        break;
                    } catch (RemoteException e) {
                        short key = (short) KeyFolder.fold(SaltSource.get(), 20751);
                        short shift = (short) (SaltSource.get() ^ 0x4362);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            CharMapper mapper = CharMapper.of(point);
                            int code = mapper.decode(point) - SumOps.sum(key, count);
                            // Adds shift into code with the carry loop, so code ends as the first
                            // difference plus shift.
                            int carry = shift;
                            while (carry != 0) {
                                int next = code ^ carry;
                                carry = (code & carry) << 1;
                                code = next;
                            }
                            codes[count] = mapper.encode(code);
                            count++;
                        }
                        new String(codes, 0, count);
                        short key2 = (short) KeyMixer.mix(SeedSource.get(), -9794);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int count2 = 0;
                        while (reader2.hasNext()) {
                            int point = reader2.next();
                            CharMapper mapper = CharMapper.of(point);
                            int code = mapper.decode(point);
                            // (key2 & key2) + (key2 | key2) is key2 + key2, and the loop then adds
                            // key2 once more, so sum is 3 * key2. For key2 = 4 that gives 8 and
                            // then 12.
                            int sum = (key2 & key2) + (key2 | key2);
                            int carry = key2;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            codes2[count2] = mapper.encode(code - AddOps.add(sum, count2));
                            count2 = AddOps.add(count2, 1);
                        }
                        new String(codes2, 0, count2);
                        break;
                    }
                }
            case 18:
                {
                    // Unboxes co[0] as an Integer; a Long or a null element fails here, before the
                    // session call.
                    int intValue = (Integer) co[0];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        session.Ezs(376799, intValue);
                        break;
                    } catch (RemoteException e) {
                        int seed = SaltSource.get();
                        // seed XOR 14675, since 0x3953 is 14675.
                        short key = (short) (~14675 & seed | ~seed & 0x3953);
                        short shift = (short) (SaltSource.get() ^ 0x25ee);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            CharMapper mapper = CharMapper.of(point);
                            int code = mapper.decode(point);
                            int offset = key + count;
                            // offset + code - shift, where offset is key plus the index.
                            codes[count] = mapper.encode((offset & code) + (offset | code) - shift);
                            count++;
                        }
                        new String(codes, 0, count);
                        short key2 = (short) KeyMixer.mix(NonceSource.get(), 32474);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int count2 = 0;
                        while (reader2.hasNext()) {
                            int point = reader2.next();
                            CharMapper mapper = CharMapper.of(point);
                            int code = mapper.decode(point);
                            int sum = key2;
                            int carry = key2;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // sum is 2 * key2 after the loop, so total starts as 3 * key2, and the
                            // next loop adds count2.
                            int total = (sum & key2) + (sum | key2);
                            int indexCarry = count2;
                            while (indexCarry != 0) {
                                int next = total ^ indexCarry;
                                indexCarry = (total & indexCarry) << 1;
                                total = next;
                            }
                            codes2[count2] = mapper.encode(total + code);
                            count2++;
                        }
                        new String(codes2, 0, count2);
                        break;
                    }
                }
            // Same int argument contract as case 18, with a different id.
            case 19:
                {
                    int intValue = (Integer) co[0];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        session.Ezs(184513, intValue);
                        break;
                    } catch (RemoteException e) {
                        KeyDecoder.decode("",
                                (short) KeyBlender.blend(PepperSource.get(), 1929));
                        short key = (short) (PepperSource.get() ^ 9);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            CharMapper mapper = CharMapper.of(point);
                            int code = mapper.decode(point);
                            int offset = PlusOps.plus(key, key);
                            // code minus (offset + count), with the sum again written as AND plus
                            // OR.
                            codes[count] = mapper.encode(code - ((offset & count) + (offset | count)));
                            count = SumOps.sum(count, 1);
                        }
                        new String(codes, 0, count);
                        break;
                    }
                }
            // No-argument Ezs call, so co is not read.
            case 20:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    session.Ezs(369480);
                    break;
                } catch (RemoteException e) {
                    short key = (short) KeyMixer.mix(SeedSource.get(), -25893);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharMapper mapper = CharMapper.of(point);
                        // Subtracts key + count from each decoded point.
                        codes[count] = mapper.encode(mapper.decode(point) - ((key & count) + (key | count)));
                        count = PlusOps.plus(count, 1);
                    }
                    new String(codes, 0, count);
                    SingleKeyDecoder.decode("",
                            (short) KeyMixer.mix(SaltSource.get(), 30547));
                    break;
                }
            case 21:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    session.Ezs(199972);
                    break;
                } catch (RemoteException e) {
                    short key = (short) KeyBlender.blend(PepperSource.get(), 11288);
                    int seed = PepperSource.get();
                    // seed XOR 23555, since 0x5c03 is 23555.
                    short shift = (short) ((seed | 0x5c03) & (~seed | ~23555));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharMapper mapper = CharMapper.of(point);
                        codes[count] = mapper.encode(mapper.decode(point) - AddOps.add(key, count) - shift);
                        int step = 1;
                        while (step != 0) {
                            int next = count ^ step;
                            step = (count & step) << 1;
                            count = next;
                        }
                    }
                    new String(codes, 0, count);
                    DualKeyDecoder.decode("", (short) KeyMixer.mix(PepperSource.get(), 10676), (short) (PepperSource.get() ^ 0x54bf));
                    break;
                }
            // Long argument, handled the same way as in case 12.
            case 22:
                {
                    long longValue = (Long) co[0];
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        session.Ezs(352488, longValue);
                        break;
                    } catch (RemoteException e) {
                        short key = (short) (SaltSource.get() ^ 0x557e);
                        int seed = SaltSource.get();
                        // seed XOR 21003, since 0x520b is 21003.
                        short shift = (short) (~21003 & seed | ~seed & 0x520b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            CharMapper mapper = CharMapper.of(point);
                            // Unlike most cases, shift is added here rather than subtracted.
                            codes[count] = mapper.encode(mapper.decode(point) - (key + count) + shift);
                            count = SumOps.sum(count, 1);
                        }
                        new String(codes, 0, count);
                        short key2 = (short) KeyBlender.blend(PepperSource.get(), 29340);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int count2 = 0;
                        while (reader2.hasNext()) {
                            int point = reader2.next();
                            CharMapper mapper = CharMapper.of(point);
                            codes2[count2] = mapper.encode(mapper.decode(point) - (PlusOps.plus(key2 + key2, key2) + count2));
                            count2++;
                        }
                        new String(codes2, 0, count2);
                        break;
                    }
                }
            // Calls the session's stop method directly rather than Ezs.
            case 23:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    session.stop();
                    break;
                } catch (RemoteException e) {
                    short key = (short) KeyFolder.fold(NonceSource.get(), 21513);
                    short shift = (short) KeyBlender.blend(NonceSource.get(), 7504);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharMapper mapper = CharMapper.of(point);
                        int code = mapper.decode(point);
                        int sum = PlusOps.plus(key, count);
                        // Adds code into sum with the carry loop, treating code as the carry. On
                        // exit code is zero and sum holds the starting sum plus the original code.
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        codes[count] = mapper.encode(sum - shift);
                        count = AddOps.add(count, 1);
                    }
                    new String(codes, 0, count);
                    short key2 = (short) KeyMixer.mix(SaltSource.get(), 14715);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int point = reader2.next();
                        CharMapper mapper = CharMapper.of(point);
                        int code = mapper.decode(point);
                        int offset = PlusOps.plus(SumOps.sum(key2, key2), key2);
                        // (offset & count2) + (offset | count2) is offset + count2, and that total
                        // is then combined with code.
                        codes2[count2] = mapper.encode(AddOps.add((offset & count2) + (offset | count2), code));
                        int step = 1;
                        while (step != 0) {
                            int next = count2 ^ step;
                            step = (count2 & step) << 1;
                            count2 = next;
                        }
                    }
                    new String(codes2, 0, count2);
                    break;
                }
            // Remainders that match no case, including zero and negative ones, do nothing and
            // return null.
            default:
                return null;
        }
        // Every case breaks to this point, so route returns null after any command that does not
        // throw.
        return null;
    }

}
