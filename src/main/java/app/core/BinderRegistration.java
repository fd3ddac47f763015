/*
 * Runs a registration step: it looks up the callback's binder in the service connection's
 * registrations map and, if a record exists, asks that connection to dispatch the tag, record and
 * binder. Both run() and dispatch() enter one private method, where the remainder of the opcode
 * against a value derived from KeyState.key() picks the case. A missing record or a false reply
 * builds a message from the tag and drops it. computeAtan is a separate static helper on the same
 * opcode scheme.
 */
package app.core;

import android.os.IBinder;

@Keep2
public class BinderRegistration implements Runnable {
    public final MediaServiceBridge service;
    public final RemoteInterface2 callback;
    public final String tag;
    public final IBinder binder;
    public BinderRegistration(MediaServiceBridge service,RemoteInterface2 callback, String tag, IBinder binder) {
        this.service = service;
        this.callback = callback;
        this.tag = tag;
        this.binder = binder;
    }
    /**
     * Returns null on every path, so callers get nothing back; the work is the map lookup and the
     * connection's dispatch call.
     */
    private Object registerBinder(int opcode, Object... args) {
         switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {

             case 3173 -> {
                 // The registrations map is keyed by the callback's binder, not by the binder
                 // field passed to the constructor.
                 IBinder token = callback.asBinder();
                 ServiceRecord rec = service.connection.registrations.get(token);
                 TagDecoder.decode("",(short)(RandomSource3.nextInt() ^ -5759));
                 // The connection is asked only when a record was found, and its reply is cast to
                 // boolean, so a non-Boolean reply throws ClassCastException and a null reply
                 // throws NullPointerException.
                 if(rec == null) {
                     // the message is built but not logged
                     StringBuilder builder = new StringBuilder();
                     short first = (short) (KeyState.key() ^ 4361);
                     short second = (short) KeyMask.apply(KeyState.key(), 15013);
                     int[] codes = new int["".length()];
                     CodePointIterator iterator = new CodePointIterator("");
                     int index = 0;
                     while (iterator.hasNext()) {
                         int c = iterator.next();
                         CharMapper mapper = CharMapper.forChar(c);
                         // Each code point is shifted back by first plus its position and by
                         // second, through the mapper for its character class.
                         codes[index] = mapper.toChar(mapper.toValue(c) - (first + index) - second);
                         index = IntMath.add(index, 1);
                     }
                     builder.append(new String(codes, 0, index)).append(tag).toString();
                 }
                 else if(! (boolean)service.connection.dispatch(
                         26878,
                         tag, rec, binder)){
                     StringBuilder builder = new StringBuilder();
                     short first = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 30237);
                     short second = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 15074);
                     int[] codes = new int["".length()];
                     CodePointIterator iterator = new CodePointIterator("");
                     int index = 0;
                     while (iterator.hasNext()) {
                         int c = iterator.next();
                         CharMapper mapper = CharMapper.forChar(c);
                         int value = mapper.toValue(c);
                         codes[index] = mapper.toChar(IndexMixer.mix(first, index) + value + second);
                         index = IntMath.add(index, 1);
                     }
                     builder.append(new String(codes, 0, index)).append(tag)
                             .append(SuffixDecoder.decode("", (short) (KeySalt.get() ^ 0x2803),
                                     (short) (KeySalt.get() ^ 21959)))
                             .toString();
                 }
             }

        }
        return null;
    }
    
    
    /**
     * Returns the arctangent narrowed back to float; args[0] must be a boxed Float or the cast
     * throws ClassCastException.
     */
    public static Object computeAtan(int opcode,Object... args) {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 2 -> {
                return (float)Math.atan((float)args[0]);
            }
        }
        return null;
    }

    

    public Object dispatch(int opcode, Object... args) {
        return registerBinder(opcode, args);
    }
    /**
     * Whether this fixed opcode reaches the registration case depends on KeyState.key().
     */
    @Override public void run() {registerBinder(118283);}


}
