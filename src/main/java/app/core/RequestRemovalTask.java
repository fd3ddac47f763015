/*
 * Removes one pending request from a shared registry and sends it a failure when the task runs.
 * The registry's monitor serves as the lock, and the session supplies the request code used as the
 * lookup key. Both run and dispatch go through process. process reduces the selector modulo a
 * value derived from RuntimeKey.get(), picks a case by the remainder, and returns null for any
 * remainder it does not match. The removal path builds a message one character at a time and hands
 * the removed request a StatusException that carries it.
 */
package app.core;

public final class RequestRemovalTask implements Runnable {
    /**
     * Its monitor guards activeRequests while the entry is looked up, removed and notified.
     */
    public final RequestRegistry registry;
    /**
     * Only its requestCode is read, as the key into activeRequests.
     */
    public final RequestState session;

    public RequestRemovalTask(RequestRegistry registry, RequestState session) {
        this.registry = registry;
        this.session = session;
    }

    /**
     * Case 2 returns the magnitude of args[0] with the sign of args[1], with the int widened to
     * float, so 2.5f and -1 give -2.5f. Arguments of other types fail the casts with
     * ClassCastException.
     */
    public static Object dispatchStatic(int function, Object... args) {
        switch (function % (0x4f9f5f50 ^ RuntimeKey.get())) {
            case 2:
                return Math.copySign(((Float) args[0]).floatValue(), ((Integer) args[1]).intValue());
            default:
                return null;
        }
    }

    private Object process(int function, Object... args) {
        switch (function % (0x4f9f5f50 ^ RuntimeKey.get())) {
            case 3173: {
                RequestRegistry registry = this.registry;
                int requestCode = session.requestCode;
                // Lookup, removal and notification all happen under the registry lock, so two
                // tasks for the same code cannot both find the entry: the second one sees null and
                // does nothing.
                synchronized (registry) {
                    RequestState pending = registry.activeRequests.get(requestCode);
                    if (pending != null) {
                        SingleKeyDecoder.decode("", (short) KeyMix.of(SeedSource.get(), -25017));
                        StringBuilder builder = new StringBuilder(31);
                        int mask = MaskSource.get();
                        // The form (~c & m) | (~m & c) equals m XOR c, so the key is the mask with
                        // a fixed set of bits flipped.
                        short labelKey = (short) (~6627 & mask | ~mask & 0x19e3);
                        int[] labelChars = new int["".length()];
                        CodePointReader labelReader = new CodePointReader("");
                        int labelLength = 0;
                        while (labelReader.hasNext()) {
                            int codePoint = labelReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.valueOf(codePoint);
                            int offset = Addition.of(labelKey, labelKey);
                            // Adds the current position to the offset without the + operator.
                            int carry = labelLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            labelChars[labelLength] = mapper.charFor(value - offset);
                            // Adds one to labelLength using XOR and carry. Starting from 3 with
                            // step 1, it gives 2 with carry 2, then 0 with carry 4, then 4 with
                            // carry 0.
                            int step = 1;
                            while (step != 0) {
                                int incremented = labelLength ^ step;
                                step = (labelLength & step) << 1;
                                labelLength = incremented;
                            }
                        }
                        builder.append(new String(labelChars, 0, labelLength)).append(requestCode).toString();
                        // The entry is removed before notifying, so the request is no longer in
                        // activeRequests by the time it receives the error.
                        registry.activeRequests.remove(requestCode);
                        short messageKey = (short) SeedMix.of(SeedSource.get(), -15289);
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each character is shifted down by Sum.of of the key and its
                            // position, so equal input characters at different positions map to
                            // different outputs.
                            messageChars[messageLength] = mapper.charFor(mapper.valueOf(codePoint) - Sum.of(messageKey, messageLength));
                            messageLength++;
                        }
                        String message = new String(messageChars, 0, messageLength);
                        // The removed request receives a StatusException with code 3 and the built
                        // message.
                        pending.dispatch(107437, new StatusException(3, message));
                        // The registry is notified while the lock is still held, after the entry
                        // is gone.
                        registry.dispatch(310806);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int function, Object... args) {
        return process(function, args);
    }

    @Override
    public final void run() {
        // Passes no arguments, which the removal case can handle because it reads only fields.
        process(79913);
    }
}
