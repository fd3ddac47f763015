/*
 * Carries the response code, debug message and possibly null SkuDetails list of a Play Billing SKU
 * query as final fields, and also hosts two static helpers. dispatch runs a resumable check on a
 * ManagedResource: it keeps its progress in a ResourceCheckFrame, may return
 * SuspendMarker.SUSPENDED so the caller can call again later with the same frame, and closes the
 * resource through Closer2 once it finishes or fails. transform loads classes and methods by names
 * built at run time, feeds the input to an engine, then has a CipherState copy the engine's output
 * into a fresh array block by block. sneakyThrow lets both rethrow checked throwables.
 */
package app.core;

import androidx.annotation.Nullable;

import com.android.billingclient.api.SkuDetails;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

@Preserved
public final class SkuDetailsQueryResult {
    /**
     * The list may be null, as its annotation allows; the constructor stores the list reference
     * exactly as given.
     */
    @Preserved public SkuDetailsQueryResult(int responseCode,
                           String debugMessage,
                           @Preserved @Nullable List<SkuDetails> skuDetailsList) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.skuDetailsList = skuDetailsList;
    }

    public final int responseCode;
    public final String debugMessage;

    @Preserved public final List<SkuDetails> skuDetailsList;

    // Suspending check that queries the resource's state, returns its negation and closes the resource afterwards.
    public static Object dispatch(int i, Object... args) {
        try {
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
                case 2:
                    {
                        ManagedResource resource = (ManagedResource) args[0];
                        ResumeHandle continuation = (ResumeHandle) args[1];
                        ResourceCheckFrame frame;
                        reuse: {
                            // A frame is reused only when the caller passes a ResourceCheckFrame
                            // whose label has the sign bit set. That bit marks a resumed call and
                            // is cleared here, leaving the step number; any other continuation
                            // gets a fresh frame wrapping it.
                            if (continuation instanceof ResourceCheckFrame) {
                                frame = (ResourceCheckFrame) continuation;
                                int label = frame.label;
                                if ((label & 0x80000000) != 0) {
                                    // Subtracting Integer.MIN_VALUE clears the top bit: a label of
                                    // 0x80000001 becomes 1, so the resumed call continues at step
                                    // 1.
                                    frame.label = label - Integer.MIN_VALUE;
                                    break reuse;
                                }
                            }
                            frame = new ResourceCheckFrame(continuation);
                        }
                        Object result = frame.result;
                        // outcome starts as the suspension marker, so if the query suspends, the
                        // method returns that marker and leaves the resource open for the resumed
                        // call.
                        Object outcome = SuspendMarker.SUSPENDED;
                        int label = frame.label;
                        boolean flag = true;
                        Throwable failure;
                        failed: {
                            suspended: {
                                Throwable closeCause;
                                if (label != 0) {
                                    // Only labels 0 and 1 are valid steps. Any other value means
                                    // the frame is in an impossible state, and an
                                    // IllegalStateException is thrown with a message assembled at
                                    // run time.
                                    if (label != 1) {
                                        short seed = (short) KeyMath.combine(ShiftKey.value(), 4404);
                                        int[] codes = new int[""
                                                .length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int count = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.next();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int value = codec.toValue(codePoint);
                                            // The carry loop adds sum and carry with XOR and
                                            // shifted AND, so sum ends as three times seed; (sum &
                                            // count) + (sum | count) equals sum + count, and the
                                            // update of count adds one.
                                            int sum = seed + seed;
                                            int carry = seed;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            codes[count] = codec.fromValue(value - ((sum & count) + (sum | count)));
                                            count = (count & 1) + (count | 1);
                                        }
                                        String message = new String(codes, 0, count);
                                        throw new IllegalStateException(message);
                                    }
                                    // Step 1 resumes after the query: the resource and the close
                                    // cause come back from the frame fields saved at step 0, and
                                    // throwOnFailure raises any failure carried in the resumed
                                    // result.
                                    ManagedResource savedTarget = (ManagedResource) frame.savedTarget;
                                    closeCause = (Throwable) frame.savedError;
                                    resource = (ManagedResource) frame.savedReceiver;
                                    ManagedResource savedResource = (ManagedResource) frame.savedResource;
                                    try {
                                        ResultChecks.throwOnFailure(result);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                } else {
                                    // Step 0 first checks the incoming result, then asks the
                                    // resource for a StateQuery and saves the resource into the
                                    // frame before setting label 1, so a resumed call can find it.
                                    ResultChecks.throwOnFailure(result);
                                    try {
                                        closeCause = null;
                                        StateQuery query = (StateQuery) resource.dispatch(17135);
                                        frame.savedResource = resource;
                                        frame.savedReceiver = resource;
                                        frame.savedError = null;
                                        frame.savedTarget = resource;
                                        frame.label = 1;
                                        result = query.dispatch(135156, frame);
                                        // A result identical to the marker means the query
                                        // suspended; the method then returns without computing the
                                        // answer or closing anything.
                                        if (result == outcome) {
                                            break suspended;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    // With flag true this returns the negation, so a query result
                                    // of true gives false and false gives true; a result that is
                                    // not a Boolean throws and takes the failure path.
                                    outcome = ((Boolean) result).booleanValue() ? false : flag;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                                // On normal completion the resource is closed with the saved
                                // cause, which step 0 set to null.
                                Closer2.closeFinally(resource, closeCause);
                            }
                            try {
                                return outcome;
                            } catch (Throwable caught) {
                                failure = caught;
                            }
                        }
                        // Every failure after the frame is set up lands here: the finally block
                        // closes the resource with the throwable as cause, and then the throwable
                        // propagates.
                        try {
                            throw failure;
                        } finally {
                            Closer2.closeFinally(resource, failure);
                        }
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables as they are, so callers see the original
            // exception type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the input through the engine, then copies the output into a new array block by block.
    public static byte[] transform(byte[] input, CipherState state, CipherEngine engine) throws Throwable {
        // The input length and an int read from state become the last two arguments of the engine
        // call below.
        int length = input.length;
        int mask = MaskKey.value();
        // The class holding the value method is loaded by a name decoded at run time; the method
        // is then looked up on it and invoked on state with no arguments.
        Class<?> stateClass = Class.forName(NameDecoder.decode("", (short) ((mask | 0xffffab19) & (~mask | ~-21735)),
                (short) KeyMath.combine(MaskKey.value(), -31067)));
        Class[] noTypes = new Class[0];
        Object[] noArgs = new Object[0];
        int key = KeyState.key();
        Method valueMethod = stateClass.getMethod(MethodNameDecoder.decode("", (short) ((key | 0x2e2d) & (~key | ~11821))), noTypes);
        Object valueResult;
        try {
            valueMethod.setAccessible(true);
            valueResult = valueMethod.invoke(state, noArgs);
        } catch (InvocationTargetException e) {
            // Unwrapping InvocationTargetException rethrows the exception the target method itself
            // raised; each reflective call below does the same.
            throw e.getCause();
        }
        int value = (Integer) valueResult;
        short seed = (short) KeyMath.combine(MaskKey.value(), -17115);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int decoded = codec.toValue(codePoint);
            int sum = seed;
            int carry = seed;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = codec.fromValue(sum + count + decoded);
            count = IntOps.sum(count, 1);
        }
        Class<?> engineClass = Class.forName(new String(codes, 0, count));
        Class[] processTypes = {byte[].class, int.class, int.class};
        // The engine method takes the whole input, its length and the value read from state, and
        // must return a byte array.
        Object[] processArgs = {input, length, value};
        short nameSeed = (short) (ShiftKey.value() ^ 0x1a4f);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - IntOps.sum((nameSeed & nameSeed) + (nameSeed | nameSeed), nameLength));
            nameLength++;
        }
        Method processMethod = engineClass.getMethod(new String(nameCodes, 0, nameLength), processTypes);
        Object processResult;
        try {
            processMethod.setAccessible(true);
            processResult = processMethod.invoke(engine, processArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] processed = (byte[]) processResult;
        // output has the processed length and starts zero-filled; the loop writes into it only
        // through the block method, at the same offset it reads from.
        byte[] output = new byte[processed.length];
        Object step;
        // offset advances by the Integer the step method returns after each block, so with 32
        // processed bytes and a step of 16, the block method runs at offsets 0 and 16. An empty
        // processed array skips the loop and returns an empty array.
        for (int offset = 0; offset < processed.length; offset += ((Integer) step).intValue()) {
            // Class and method names for the block copy and the step are decoded again on every
            // pass, and both methods are invoked on state.
            Class<?> blockClass = Class.forName(ClassNameDecoder.decode("", (short) (ShiftKey.value() ^ 0x26d)));
            Class[] blockTypes = {byte[].class, int.class, byte[].class, int.class};
            Object[] blockArgs = {processed, offset, output, offset};
            Method blockMethod = blockClass.getMethod(MemberNameDecoder.decode("", (short) BitMix.combine(ShiftKey.value(), 18585)), blockTypes);
            try {
                blockMethod.setAccessible(true);
                blockMethod.invoke(state, blockArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Class<?> stepClass = Class.forName(TypeNameDecoder.decode("", (short) KeyMath.combine(MaskKey.value(), -17983),
                    (short) (MaskKey.value() ^ 0xfffff004)));
            Class[] stepTypes = new Class[0];
            Object[] stepArgs = new Object[0];
            Method stepMethod = stepClass.getMethod(SymbolDecoder.decode("", (short) BitMix.combine(MaskKey.value(), -31606), (short) (MaskKey.value() ^ 0xffffa04c)),
                    stepTypes);
            try {
                stepMethod.setAccessible(true);
                step = stepMethod.invoke(state, stepArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        return output;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
