/*
 * Describes one HTTP call for the shared OkHttp client: method, URL and headers, plus form fields
 * and optional multipart parts. form lazily creates one TaskBuilder that every part addition
 * reuses. build reads headers, formParams and call at the time it runs, so fields and parts must
 * be added before execute. Each execute rebuilds the request and maps the raw response through
 * ResponseMapper. All operations are reached through invoke and its selector switch.
 */
package app.core;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpRequest {
    private static final int TIMEOUT_MS = 10000;
    /**
     * One client shared by every instance, built once at class load with TIMEOUT_MS, interpreted
     * in milliseconds, passed to the builder.
     */
    public static final OkHttpClient CLIENT = (OkHttpClient) ((ClientBuilder) new OkHttpClient().newBuilder()
            .dispatch(30703, (long) TIMEOUT_MS, TimeUnit.MILLISECONDS))
            .dispatch(329987);

    public final String url;
    /**
     * Null until a part is added through form. While it is null, build passes a null body writer.
     */
    public TaskBuilder call = null;
    public final Options method;
    @KeepMarker4
    public final Map<String, String> headers;
    @KeepMarker4
    public final Map<String, String> formParams;

    @KeepMarker4
    public HttpRequest(Options method, String url, Map<String, String> headers) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        // formParams always starts empty and stays mutable. Adding a name that is already present
        // replaces its earlier value.
        formParams = new HashMap<>();
    }

    /**
     * Returns this so calls can be chained through the selector switch.
     */
    private HttpRequest addFormParam(String name, String value) {
        formParams.put(name, value);
        return this;
    }

    private HttpRequest addTaskBuilder(String key, String fileHint) {
        call = (TaskBuilder) form()
                .dispatch(111274, key, fileHint);
        return this;
    }

    private HttpRequest addTaskBuilder(String name, String fileName, String mimeType, File body) {
        final UploadBody uploadBody = UploadBody.createFromFile(ContentType.parseOrNull(mimeType), body);
        call = (TaskBuilder) form()
                .dispatch(276266, name, fileName, uploadBody);
        return this;
    }

    /**
     * Creates the shared TaskBuilder on first use with the form-data type, so every later part
     * lands in the same body.
     */
    private TaskBuilder form() {
        if (call == null) {
            call = (TaskBuilder) new TaskBuilder()
                    .dispatch(203367, HttpRequestWriter.FORM_DATA);
        }
        return call;
    }

    public Object invoke(int op, Object... args) {
        return dispatchInternal(op, args);
    }

    /**
     * headers must be non-null, because build iterates it without a check. Each entry is applied
     * to the parsed URL builder before the URL is attached.
     */
    private ComponentConfig build() {
        final CallBuilder builder = (CallBuilder) new CallBuilder().dispatch(368355,
                (CacheSetting) ((CacheSpec) new CacheSpec().dispatch(214877)).dispatch(115111));
        UrlBuilder3 urlBuilder = (UrlBuilder3) RequestUrl.parse(url).dispatch(272456);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            urlBuilder = (UrlBuilder3) urlBuilder.dispatch(153483, entry.getKey(), entry.getValue());
        }
        CallBuilder requestBuilder = (CallBuilder) builder.dispatch(134323, (RequestUrl) urlBuilder.dispatch(53725));
        for (Map.Entry<String, String> entry : formParams.entrySet()) {
            requestBuilder = (CallBuilder) requestBuilder.dispatch(188025, entry.getKey(), entry.getValue());
        }
        // method.name() supplies the method string. The body writer is produced from call only
        // when at least one part was added.
        return (ComponentConfig) ((CallBuilder) requestBuilder
                .dispatch(368366, method.name(), call == null ? null : (HttpRequestWriter) call.dispatch(11516)))
                .dispatch(3839);
    }

    /**
     * build runs on every call, so changes made between calls show up in the next request.
     */
    private HttpResponse execute() {
        ComponentConfig request = build();
        return (HttpResponse) ResponseMapper.map(314637, (RawResponse) CLIENT.newCall(request)
                .dispatch(290161));
    }

    private Object dispatchInternal(int op, Object... inputs) {
        // Cases 2 and 3 expect two String arguments and case 4 expects three Strings and a File,
        // read in array order. A wrong type fails with ClassCastException.
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return execute();
            case 2:
                final String key = (String) inputs[0];
                final String name = (String) inputs[1];
                return addFormParam(key, name);
            case 3:
                final String key1 = (String) inputs[0];
                final String name2 = (String) inputs[1];
                return addTaskBuilder(key1, name2);
            case 4:
                final String name3 = (String) inputs[0];
                final String key2 = (String) inputs[1];
                final String mediaType = (String) inputs[2];
                final File contentResolver = (File) inputs[3];
                return addTaskBuilder(name3, key2, mediaType, contentResolver);
            case 7:
                return build();
            case 8:
                return form();
            default:
                return null;
        }
    }
}
