/*
 * Performs one HTTP request on a worker thread and reports the status code, any exception, the
 * body bytes and the response headers. run forwards to dispatch, whose fetch case opens and
 * configures the connection, reads the whole response and calls deliverResult. deliverResult
 * re-enters dispatch, whose delivery case wraps the result in a ResultNotifier3 and hands it to
 * the executor obtained from the session. Once opening starts, each exit path, including a thrown
 * error, delivers one result before returning or rethrowing.
 */
package app.core;

import androidx.annotation.WorkerThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

@KeepMarker4
@WorkerThread
public final class UrlFetcher
        implements Runnable
{
    public final String requestName;
    public final Dispatchable46 callback;
    private final byte[] body;

    /**
     * Supplies the optional SSL socket factory and the executor for results, and is called first
     * on each fetch.
     */
    public final ConnectionHelper session;
    public final URL url;
    @KeepMarker4
    public final Map<String, String> headers;

    @KeepMarker4
    public UrlFetcher(ConnectionHelper session, String requestName, URL url,
                      byte[] body, Map headers, Dispatchable46 callback)
    {
        this.session = session;
        // Request name, URL and callback are checked before any field is set.
        Checks4.check(38372, requestName);
        AttrIds12.requireNonNull(38372, url);
        AttrIds12.requireNonNull(38372, callback);
        this.url = url;
        this.body = null;
        this.callback = callback;
        this.requestName = requestName;
        this.headers = null;
    }

    @Override
    public final void run() {
        dispatch(183512);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                session.dispatch(130494);
                int statusCode = 0;
                Map<String, List<String>> responseHeaders = null;
                HttpURLConnection urlConnection;
                try {
                    final URLConnection connection = url.openConnection();
                    // Non-HTTP schemes fail with an IOException, which is delivered like any other
                    // I/O error with status 0.
                    if (!(connection instanceof HttpURLConnection)) {
                        short key = (short) BitMixer.mix(KeyState.key(), 21632);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codeUnit = cursor.next();
                            CodePointCategory category = CodePointCategory.of(codeUnit);
                            int offset = category.byteLength(codeUnit);
                            int doubled = IntMath2.add(key, key);
                            int shift = (doubled & key) + (doubled | key);
                            chars[count] = category.toCodePoint((shift & count) + (shift | count) + offset);
                            count = IntMath2.add(count, 1);
                        }
                        throw new IOException(new String(chars, 0, count));
                    }
                    SSLSocketFactory socketFactory = session.sslSocketFactory;
                    // The session's factory applies only to HTTPS connections; plain HTTP ignores
                    // it.
                    if (socketFactory != null && connection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) connection).
                                setSSLSocketFactory(socketFactory);
                    }
                    urlConnection = (HttpURLConnection) connection;
                    urlConnection.setDefaultUseCaches(false);
                    // Connect timeout is 60 s and read timeout is 61 s, both given in
                    // milliseconds.
                    urlConnection.setConnectTimeout(60000);
                    urlConnection.setReadTimeout(61000);
                    // Redirects are not followed, so a 3xx status and its headers reach the
                    // callback as they are.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setDoInput(true);
                } catch (IOException e) {
                    // Status and headers are still 0 and null here, since no response exists yet.
                    deliverResult(statusCode, e, null, responseHeaders);
                    return null;
                } catch (Throwable t) {
                    // Errors other than IOException are delivered without an exception object,
                    // then rethrown.
                    deliverResult(statusCode, null, null, responseHeaders);
                    throw t;
                }

                byte[] bytes;
                try {
                    // Headers are added only when the map is non-null.
                    if (headers != null) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
                        }
                    }

                    // Status and headers are read before the body, so they survive a failure while
                    // reading it.
                    statusCode = urlConnection.getResponseCode();
                    responseHeaders = urlConnection.getHeaderFields();

                    InputStream inputStream = null;
                    try {
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // HttpURLConnection throws IOException here for error statuses such as
                        // 404, so such a response arrives as a status plus an exception, with no
                        // body.
                        inputStream = urlConnection.getInputStream();
                        byte[] buffer = new byte[1024];

                        // Copies in 1024-byte chunks until read signals the end of the stream.
                        for (int read; (read = inputStream.read(buffer)) > 0; outputStream.write(buffer, 0, read)) {
                        }

                        bytes = outputStream.toByteArray();
                    } finally {
                        // Closed in finally so the stream is released even when reading fails.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (IOException e) {
                    // The connection is disconnected on every path before the result is delivered.
                    urlConnection.disconnect();
                    deliverResult(statusCode, e, null, responseHeaders);
                    return null;
                } catch (Throwable t) {
                    urlConnection.disconnect();
                    deliverResult(statusCode, null, null, responseHeaders);
                    throw t;
                }
                urlConnection.disconnect();
                deliverResult(statusCode, null, bytes, responseHeaders);
                return null;
            }
            case 2: {
                int responseCode = (Integer) args[0];
                Exception exception = (Exception) args[1];
                byte[] responseBytes = (byte[]) args[2];
                Map<String, List<String>> responseHeaders = (Map<String, List<String>>) args[3];
                // Delivery is handed to the session's executor instead of calling the callback
                // directly here.
                TaskExecutor executor = (TaskExecutor) (session).invoke(
                        62996);

                executor.dispatch(115113, new ResultNotifier3(this, responseCode, exception, responseBytes, responseHeaders));
                return null;
            }
            default:
                return null;
        }
    }

    @KeepMarker4
    private final void deliverResult(
            int responseCode, Exception exception,
            byte[] responseBytes,
            Map<String, List<String>> responseHeaders) {
        // Packs the four values into args in the order the delivery case unpacks them.
        dispatch(126623, responseCode, exception, responseBytes, responseHeaders);
    }
}
