/*
 * Wraps one invocation of a described API method as a call object. It builds an HTTP request by
 * running the method's parameter handlers over the argument array, has the CallFactory turn that
 * request into an underlying HttpCall, and converts the HttpResponse into an ApiResponse through
 * the response converter. Every operation goes through dispatchImpl, selected by a token, and the
 * public cancel and clone also route there. The raw call, any creation failure and the executed
 * flag are guarded by the object's monitor. The canceled flag is volatile so it can be set and
 * read without the lock. The raw call is created on first need and kept in rawCall.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

@KeepMarker4
public final class ServiceCall<T> implements Call3<T> {
    /**
     * Despite its name, this holds the ApiMethod that describes the endpoint. Request building
     * reads its parameter handlers, URL parts, headers and body flags.
     */
    public final ApiMethod callFactory;
    /**
     * Positional arguments for the method. Request building requires one argument for each
     * parameter handler.
     */
    public final Object[] args;
    /**
     * Its newCall turns the fully built HttpRequest into the underlying HttpCall.
     */
    public final CallFactory requestFactory;
    /**
     * Stays null until creation succeeds. It is read and written only under the monitor, so
     * concurrent execute, enqueue and request share one underlying call.
     */
    @KeepMarker4
    @GuardedBy("this")
    @Nullable
    public HttpCall rawCall;
    /**
     * Volatile so that cancel can set it without taking the lock, and execute or enqueue see it
     * after leaving the lock and cancel a call created afterwards.
     */
    public volatile boolean canceled;
    /**
     * Holds the throwable from a failed raw-call creation. Later execute and request calls rethrow
     * it, and enqueue hands it to the callback instead of building again.
     */
    @Nullable
    @KeepMarker4
    @GuardedBy("this")
    public Throwable failure;
    /**
     * Set by execute and enqueue. A second attempt by either one throws IllegalStateException.
     */
    @KeepMarker4
    @GuardedBy("this")
    public boolean executed;
    /**
     * Converts a successful response body into T; used only on 2xx responses that are not 204 or
     * 205.
     */
    @KeepMarker4
    public final Converter3<HttpResponseBody, T> responseConverter;

    /**
     * Stores the four parts as given. Clones receive the same references, including the same args
     * array.
     */
    @KeepMarker4
    public ServiceCall(ApiMethod serviceMethod, Object[] args, CallFactory factory,
                       Converter3<HttpResponseBody, T> converter) {
        this.callFactory = serviceMethod;
        this.args = args;
        this.requestFactory = factory;
        this.responseConverter = converter;
    }

    /**
     * The case is chosen by the remainder of the token modulo a divisor derived from
     * KeyState.key(); an unknown remainder returns null. Every throwable, including checked
     * IOException, is rethrown unchanged through sneakyThrow, so callers see the original
     * exception type.
     */
    private Object dispatchImpl(int token, Object... params) {
        try {
            Object result = null;
            switch (token % (0x4f9f5f50 ^ KeyState.key())) {
                case 1:
                    // The clone shares the method, arguments, factory and converter but not the
                    // state: it is not executed, has no raw call and no stored failure, so it can
                    // run even after this call has run.
                    result = new ServiceCall<>(this.callFactory, this.args, this.requestFactory,
                            this.responseConverter);
                    break;
                case 2: {
                    // The builder, content type and length are taken from the original body before
                    // the builder's body is replaced.
                    HttpResponse rawResponse = (HttpResponse) params[0];
                    HttpResponseBody body = rawResponse.body;
                    HttpResponseBuilder builder = (HttpResponseBuilder) rawResponse.dispatch(291637);
                    ContentType contentType = (ContentType) body.dispatch(180345);
                    long contentLength = (Long) body.dispatch(353009);
                    // the body is read separately; the passed-on response only carries its type and length
                    builder.body = new EmptyResponseBody(contentType, contentLength);
                    HttpResponse strippedResponse = (HttpResponse) builder.dispatch(176505);
                    int code = strippedResponse.code;
                    // Status routing by example: 200 goes through the converter, 204 or 205 close
                    // the body and yield a success with a null body, and 404 or 500 go to the
                    // error path.
                    if (code >= 200 && code < 300) {
                        if (code != 204 && code != 205) {
                            // The wrapper records any IOException raised while the converter reads
                            // the stream. If the converter then fails with a RuntimeException, the
                            // recorded I/O error is thrown instead because it is the underlying
                            // cause.
                            CatchingResponseBody catchingBody = new CatchingResponseBody(body);
                            try {
                                result = (ApiResponse) ApiResponses.invokeStatic(276267,
                                        (Object) this.responseConverter.dispatch(62083, catchingBody), strippedResponse);
                                break;
                            } catch (RuntimeException e) {
                                IOException thrown = catchingBody.thrownException;
                                if (thrown == null) {
                                    throw e;
                                }
                                throw thrown;
                            }
                        }
                        body.close();
                        result = (ApiResponse) ApiResponses.invokeStatic(276267, null, strippedResponse);
                        break;
                    }
                    // For non-2xx responses the body is buffered and paired with the stripped
                    // response. The finally block closes the original body even when buffering
                    // throws.
                    try {
                        result = (ApiResponse) ErrorResponses.invokeStatic(19187,
                                (HttpResponseBody) BodyBuffers.invokeStatic(23024, body), strippedResponse);
                    } finally {
                        body.close();
                    }
                    break;
                }
                case 5: {
                    // Builds the underlying call. The argument count must equal the handler count;
                    // for example, 3 arguments and 2 handlers reach the IllegalArgumentException
                    // further down, whose message includes both counts.
                    CallFactory factory = this.requestFactory;
                    ApiMethod serviceMethod = this.callFactory;
                    Object[] arguments = this.args;
                    ParamHandler[] handlers = serviceMethod.parameterHandlers;
                    int argumentCount = arguments.length;
                    if (argumentCount == handlers.length) {
                        RequestAssembler assembler = new RequestAssembler(serviceMethod.httpMethod,
                                serviceMethod.baseUrl, serviceMethod.relativeUrl, serviceMethod.headers,
                                serviceMethod.contentType, serviceMethod.hasBody, serviceMethod.isFormEncoded,
                                serviceMethod.isMultipart);
                        // the last argument is left out of the handled arguments
                        if (serviceMethod.skipsLastArgument) {
                            argumentCount = AddOps.add(argumentCount, -1);
                        }
                        // The list records the arguments actually applied, in order, and travels
                        // with the request inside InvocationInfo. Each handler receives the
                        // assembler and its argument and adds its part to the request.
                        List argumentList = new ArrayList<>(argumentCount);
                        for (int index = 0; index < argumentCount; index = SumOps.add(index, 1)) {
                            argumentList.add(arguments[index]);
                            handlers[index].dispatch(264754, assembler, arguments[index]);
                        }
                        // A URL builder created by a handler takes priority. Otherwise the
                        // relative URL is resolved against the base URL, and a failed resolution
                        // throws IllegalArgumentException with both parts in the message.
                        UrlBuilder urlBuilder = assembler.urlBuilder;
                        ResolvedUrl url;
                        if (urlBuilder != null) {
                            url = (ResolvedUrl) urlBuilder.dispatch(7);
                        } else {
                            url = (ResolvedUrl) assembler.baseUrl.dispatch(356881, assembler.relativeUrl);
                            if (url == null) {
                                StringBuilder builder = new StringBuilder();
                                short key = (short) XorOps.blend(SessionKey.value(), 11448);
                                int[] prefix = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int prefixLength = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    int offset = codec.toOffset(codePoint);
                                    int sum = key;
                                    int carry = key;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    prefix[prefixLength] = codec.fromOffset(
                                            AddOps.add(SumOps.add(SumOps.add(sum, key), prefixLength), offset));
                                    prefixLength = (prefixLength & 1) + (prefixLength | 1);
                                }
                                StringBuilder withBase = builder.append(new String(prefix, 0, prefixLength))
                                        .append(assembler.baseUrl);
                                short suffixKey = (short) (RuntimeKey.value() ^ 0x7f61);
                                int[] suffix = new int["".length()];
                                CodePointReader suffixReader = new CodePointReader("");
                                int suffixLength = 0;
                                while (suffixReader.hasNext()) {
                                    int codePoint = suffixReader.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    int offset = codec.toOffset(codePoint);
                                    int shift = SumOps.add(suffixKey, suffixKey) + suffixLength;
                                    suffix[suffixLength] = codec.fromOffset((shift & offset) + (shift | offset));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = suffixLength ^ carry;
                                        carry = (suffixLength & carry) << 1;
                                        suffixLength = partial;
                                    }
                                }
                                String message = withBase.append(new String(suffix, 0, suffixLength))
                                        .append(assembler.relativeUrl).toString();
                                throw new IllegalArgumentException(message);
                            }
                        }
                        // Body precedence: a body set by a handler comes first, then form fields,
                        // then multipart parts, and finally an empty zero-length body when the
                        // method requires one. A method without a body, such as a plain GET, keeps
                        // null.
                        HttpRequestBody body = assembler.body;
                        if (body == null) {
                            FormBuilder formBuilder = assembler.formBuilder;
                            if (formBuilder != null) {
                                body = new FormContent(formBuilder.names, formBuilder.values);
                            } else {
                                MultipartBuilder multipartBuilder = assembler.multipartBuilder;
                                if (multipartBuilder != null) {
                                    body = (MultipartContent) multipartBuilder.dispatch(368357);
                                } else if (assembler.hasBody) {
                                    byte[] empty = new byte[0];
                                    body = (HttpRequestBody) RequestBodies.invokeStatic(95941,
                                            HttpRequestBody.Companion, null, empty, 0, 0, 12, null);
                                }
                            }
                        }
                        // With a body, the content type is attached by wrapping that body. Without
                        // a body, it is added as a header, so the type is still sent.
                        ContentType contentType = assembler.contentType;
                        if (contentType != null) {
                            if (body != null) {
                                body = new TypedRequestBody(body, contentType);
                            } else {
                                HeadersBuilder headersBuilder = assembler.headersBuilder;
                                String value = contentType.toString();
                                int firstSeed = RuntimeKey.value();
                                short firstKey = (short) (~27285 & firstSeed | ~firstSeed & 0x6a95);
                                int secondSeed = RuntimeKey.value();
                                short secondKey = (short) (~26418 & secondSeed | ~secondSeed & 0x6732);
                                int[] decoded = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    decoded[count] = codec.fromOffset(codec.toOffset(codePoint)
                                            - ((firstKey & count) + (firstKey | count)) - secondKey);
                                    count++;
                                }
                                headersBuilder.dispatch(353006, new String(decoded, 0, count), value);
                            }
                        }
                        // The URL, the headers collected by handlers, the HTTP method and the body
                        // are applied in turn. The request is then tagged with InvocationInfo
                        // keyed by its class, built, and passed to the factory.
                        HttpRequestBuilder requestBuilder = (HttpRequestBuilder) ((HttpRequestBuilder) ((HttpRequestBuilder) assembler.requestBuilder
                                .dispatch(111301, url))
                                .dispatch(165004, (HeaderSet) assembler.headersBuilder.dispatch(295455)))
                                .dispatch(118961, assembler.method, body);
                        Method javaMethod = serviceMethod.method;
                        InvocationInfo invocation = new InvocationInfo(javaMethod, argumentList);
                        result = factory.newCall((HttpRequest) ((HttpRequestBuilder) requestBuilder
                                .dispatch(330006, InvocationInfo.class, invocation)).dispatch(280103));
                        // A null from the factory is rejected here, so every path that stores
                        // rawCall receives a non-null call.
                        if (result == null) {
                            short key = (short) KeyMerger.merge(RuntimeKey.value(), 30956);
                            int seed = RuntimeKey.value();
                            String message = ProviderHolder9.decode("",
                                    key, (short) (~15024 & seed | ~seed & 0x3ab0));
                            throw new NullPointerException(message);
                        }
                        break;
                    }
                    // Count mismatch: the message reports the supplied argument count and then the
                    // handler count.
                    StringBuilder builder = new StringBuilder();
                    short key = (short) KeyMixer.mix(RuntimeKey.value(), 22782);
                    short shiftKey = (short) KeyMixer.mix(RuntimeKey.value(), 581);
                    int[] prefix = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int prefixLength = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        prefix[prefixLength] = codec.fromOffset(
                                PlusOps.add(codec.toOffset(codePoint) - (key + prefixLength), shiftKey));
                        prefixLength++;
                    }
                    StringBuilder withCount = builder.append(new String(prefix, 0, prefixLength)).append(argumentCount);
                    short suffixKey = (short) XorOps.blend(KeyState.key(), 4376);
                    int[] suffix = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int offset = codec.toOffset(codePoint);
                        int sum = SumOps.add(suffixKey, suffixKey);
                        int carry = suffixKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int positionCarry = suffixLength;
                        while (positionCarry != 0) {
                            int partial = sum ^ positionCarry;
                            positionCarry = (sum & positionCarry) << 1;
                            sum = partial;
                        }
                        suffix[suffixLength] = codec.fromOffset(offset - sum);
                        suffixLength = SumOps.add(suffixLength, 1);
                    }
                    String message = withCount.append(new String(suffix, 0, suffixLength)).append(handlers.length)
                            .append(LabelDecoder.decode("", (short) XorOps.blend(RuntimeKey.value(), 22037),
                                    (short) KeyMerger.merge(RuntimeKey.value(), 20530)))
                            .toString();
                    throw new IllegalArgumentException(message);
                }
                case 1093:
                    // Forwards another token through dispatch and returns the result typed as a
                    // ServiceCall.
                    result = (ServiceCall<T>) this.dispatch(65230);
                    break;
                case 1233: {
                    // Execute: under the lock it refuses a second execution, rethrows a stored
                    // failure with its original type, or creates and stores the raw call. The
                    // blocking network call runs outside the lock, so cancel on another thread can
                    // reach rawCall without waiting.
                    HttpCall call;
                    synchronized (this) {
                        if (this.executed) {
                            int seed = RuntimeKey.value();
                            String message = EncoderProxy.decode("",
                                    (short) (~5199 & seed | ~seed & 0x144f));
                            throw new IllegalStateException(message);
                        }

                        this.executed = true;
                        if (this.failure != null) {
                            if (this.failure instanceof IOException) {
                                throw (IOException) this.failure;
                            }
                            if (this.failure instanceof RuntimeException) {
                                throw (RuntimeException) this.failure;
                            }
                            throw (Error) this.failure;
                        }
                        call = this.rawCall;
                        if (call == null) {
                            try {
                                call = (HttpCall) this.dispatchImpl(118952);
                                this.rawCall = call;
                            } catch (Throwable e) {
                                // only I/O, runtime and fatal failures are remembered for later calls
                                if (e instanceof IOException || e instanceof RuntimeException || e instanceof Error) {
                                    // The throwable goes to ServiceHost.minOrRethrow first. If
                                    // that call throws, the failure is not recorded.
                                    ServiceHost.minOrRethrow(69069, e);
                                    this.failure = e;
                                }
                                throw e;
                            }
                        }
                    }

                    // Covers a cancel that arrived before the raw call existed. The response is
                    // then parsed through the token that handles raw responses.
                    if (this.canceled) {
                        call.cancel();
                    }

                    result = (ApiResponse) this.dispatch(138134, (HttpResponse) call.dispatch(113659));
                    break;
                }
                case 1511: {
                    // The flag is set before rawCall is read. An execute or enqueue that creates
                    // the call after this read therefore sees the flag and cancels it itself.
                    this.canceled = true;
                    HttpCall call;
                    synchronized (this) {
                        call = this.rawCall;
                    }

                    if (call != null) {
                        call.cancel();
                    }
                    break;
                }
                case 1547:
                    result = (ServiceCall<T>) this.dispatch(161155);
                    break;
                case 2196: {
                    boolean isExecuted;
                    synchronized (this) {
                        // Read under the lock because executed is not volatile.
                        isExecuted = this.executed;
                    }
                    result = isExecuted;
                    break;
                }
                case 2510: {
                    // The call counts as canceled if the local flag is set or the raw call reports
                    // cancellation. For example, with the flag false and no raw call yet, the
                    // result is false.
                    boolean canceledNow = this.canceled;
                    boolean isCanceled = true;
                    if (!canceledNow) {
                        synchronized (this) {
                            if (this.rawCall == null || !(Boolean) this.rawCall.dispatch(209708)) {
                                isCanceled = false;
                            }
                        }
                    }
                    result = isCanceled;
                    break;
                }
                case 3568: {
                    // Returns the request without executing anything and without setting executed,
                    // so a later execute reuses the raw call created here.
                    synchronized (this) {
                        HttpCall call = this.rawCall;
                        if (call != null) {
                            result = (HttpRequest) call.dispatch(164722);
                            break;
                        }
                        if (this.failure != null) {
                            if (this.failure instanceof IOException) {
                                // A stored IOException is wrapped in a RuntimeException because
                                // this path reports I/O failures unchecked.
                                short key = (short) KeyMixer.mix(BuildKey.value(), -24130);
                                int seed = BuildKey.value();
                                String message = StringDecoder5.decode("", key,
                                        (short) (~-31996 & seed | ~seed & ~0x7cfb));
                                throw new RuntimeException(message, this.failure);
                            }

                            if (this.failure instanceof RuntimeException) {
                                throw (RuntimeException) this.failure;
                            }

                            throw (Error) this.failure;
                        }

                        try {
                            // rawCall is assigned before the request is fetched from it, so the
                            // call is kept even if that fetch throws.
                            result = (HttpRequest) (this.rawCall = (HttpCall) this.dispatchImpl(118952)).dispatch(226114);
                        } catch (Throwable e) {
                            // An I/O failure during creation is stored and rethrown wrapped.
                            // Runtime failures and errors are stored after minOrRethrow. Other
                            // throwables propagate without being stored, so a later attempt can
                            // try again.
                            if (e instanceof IOException) {
                                this.failure = e;
                                int seed = SessionKey.value();
                                String message = ProviderHolder9.decode("",
                                        (short) ((seed | 0x1c7b) & (~seed | ~7291)),
                                        (short) KeyMerger.merge(SessionKey.value(), 8303));
                                throw new RuntimeException(message, e);
                            }
                            if (e instanceof RuntimeException || e instanceof Error) {
                                ServiceHost.minOrRethrow(69069, e);
                                this.failure = e;
                            }
                            throw e;
                        }
                    }
                    break;
                }
                case 3827: {
                    // Enqueue: the callback and a built string are passed to
                    // PathResolver.resolveFile before any state changes.
                    DispatchTarget2 callback = (DispatchTarget2) params[0];
                    int seed = KeyState.key();
                    short key = (short) ((seed | 0x6767) & (~seed | ~26471));
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        decoded[count] = codec.fromOffset(codec.toOffset(codePoint) - PlusOps.add(PlusOps.add(key, key), count));
                        count = PlusOps.add(count, 1);
                    }
                    PathResolver.resolveFile(360686, callback, new String(decoded, 0, count));
                    HttpCall call;
                    Throwable error;
                    synchronized (this) {
                        if (this.executed) {
                            String message = TextDecoder2.decode("",
                                    (short) KeyMixer.mix(SessionKey.value(), 26354));
                            throw new IllegalStateException(message);
                        }

                        this.executed = true;
                        call = this.rawCall;
                        error = this.failure;
                        // Creation is attempted only when there is neither a call nor a stored
                        // failure. A creation failure is caught and stored here rather than
                        // thrown, so it reaches the callback below.
                        if (call == null && error == null) {
                            try {
                                call = this.rawCall = (HttpCall) this.dispatchImpl(118952);
                            } catch (Throwable e) {
                                error = e;
                                ServiceHost.minOrRethrow(69069, error);
                                this.failure = error;
                            }
                        }
                    }

                    if (error != null) {
                        // The callback's failure method receives this call and the error, and the
                        // raw call is not used.
                        callback.dispatch(268485, this, error);
                        break;
                    }

                    if (this.canceled) {
                        call.cancel();
                    }

                    // The raw call runs asynchronously and reports to a FetchTask that links it
                    // back to this call and the callback.
                    call.dispatch(253648, new FetchTask(this, callback));
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object invokeStatic(int token, Object... params) {
        switch (token % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                // Case 4 passes the context and permission, together with this process's pid, uid
                // and package name, to PermissionGate and returns its int result. Any other
                // remainder returns null.
                Context context = (Context) params[0];
                String permission = (String) params[1];
                int myPid = android.os.Process.myPid();
                int myUid = android.os.Process.myUid();
                String packageName = context.getPackageName();
                return ((Integer) PermissionGate.invokeStatic(141976, context, permission, myPid, myUid, packageName)).intValue();
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int token, Object... params) {
        // Public entry point that keeps every operation in one switch.
        return this.dispatchImpl(token, params);
    }

    @Override
    public void cancel() {
        // Routes a fixed token through dispatchImpl and discards the result.
        this.dispatchImpl(181850);
    }

    @Override
    public Object clone() {
        // Returns whatever that token produces. Because this override does not call super.clone,
        // the class does not need to implement Cloneable.
        return this.dispatchImpl(327692);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The type parameter erases to Throwable, so the throw passes compilation for checked
        // exceptions too. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), and the method never returns normally.
        throw (E) thrown;
    }

}
