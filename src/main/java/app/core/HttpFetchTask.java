/*
 * Runnable that performs one blocking HTTP request and reports the outcome asynchronously. execute
 * opens a connection to url, applies headers and an optional SSL factory from config, and, if body
 * is non-null, sends a formatter-transformed copy of it. It then reads the whole response into
 * memory. On success, on IOException and on any other Throwable, it disconnects and schedules a
 * NetworkResultTask on an executor taken from config. That task carries tag, listener, the
 * response code, headers and either the bytes or the exception. run and dispatch both enter
 * through execute, which picks its branch from the selector reduced by a key-derived modulus.
 */
package app.core;

import androidx.annotation.WorkerThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

@KeepMarker4
@WorkerThread
public final class HttpFetchTask implements Runnable {

    /**
     * Supplies the SSL factory, the payload formatter, the loggers and the executor used while the
     * request runs.
     */
    public final NetworkStatus config;
    /**
     * Copied into every NetworkResultTask and into close-failure log entries so the outcome can be
     * matched to the request.
     */
    public final String tag;
    public final URL url;
    /**
     * Null means no payload: output is never enabled and the request goes straight to reading the
     * response.
     */
    public final byte[] body;
    /**
     * Handed to every NetworkResultTask; it is not called directly here.
     */
    public final BackgroundTask2 listener;

    @KeepMarker4
    public final Map<String, String> headers;
    @KeepMarker4
    public HttpFetchTask(
            NetworkStatus config, String tag, URL url, byte[] postDataBytes, Map<String, String> headers, BackgroundTask2 listener) {
        this.config = config;
        // tag, url and listener pass through check helpers before any field is assigned. config,
        // body and headers are stored as given.
        Checks4.check(38372, tag);
        AttrIds12.requireNonNull(38372, url);
        AttrIds12.requireNonNull(38372, listener);
        this.url = url;
        this.body = postDataBytes;
        this.listener = listener;
        this.tag = tag;
        this.headers = headers;
    }

    /**
     * Only the case 3173 branch, reached after reducing i by the key-derived modulus, performs the
     * request; every other selector returns null without side effects.
     */
    private Object execute(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                short nextInt = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 17502);
                int nextInt2 = RandomSource.nextInt();
                // decodeString is computed up front because both failure handlers use it as the
                // message when closing the output stream fails.
                String decodeString = TextCodecKt.decodeString("", nextInt, (short) ((nextInt2 | 12858) & ((~nextInt2) | (~12858))));
                config.dispatch(379899);
                // These are declared outside the try so the handlers can release the connection
                // and report partial state. responseCode stays 0 if the failure happens before a
                // response arrives, and headerFields stays null.
                HttpURLConnection httpURLConnection = null;
                Map<String, List<String>> headerFields = null;
                OutputStream outputStream = null;
                int responseCode = 0;
                byte[] byteArray2;
                try {
                    NetworkStatus status = config;
                    URLConnection openConnection = this.url.openConnection();
                    // A URL whose connection is not HTTP fails here with an IOException. It takes
                    // the IOException path, so the listener gets code 0, null headers and this
                    // exception.
                    if (!(openConnection instanceof HttpURLConnection)) {
                        throw new IOException(MessageCodec.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -3885)));
                    }
                    SSLSocketFactory sSLSocketFactory = status.sslFactory;
                    // The custom factory applies only to HTTPS connections. A plain HTTP
                    // connection, or a null factory, keeps the platform default.
                    if (sSLSocketFactory != null && (openConnection instanceof HttpsURLConnection)) {
                        ((HttpsURLConnection) openConnection).setSSLSocketFactory(sSLSocketFactory);
                    }
                    httpURLConnection = (HttpURLConnection) openConnection;
                    httpURLConnection.setDefaultUseCaches(false);
                    // The connect timeout is 60,000 ms and the read timeout 61,000 ms. Either
                    // timeout raises an IOException that reaches the listener.
                    httpURLConnection.setConnectTimeout(60000);
                    httpURLConnection.setReadTimeout(61000);
                    // Redirects are not followed, so a 3xx status is reported to the listener as
                    // the response code instead of being chased.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setDoInput(true);
                    // headers may be null. addRequestProperty appends, so a name that repeats a
                    // property already present is sent with both values.
                    if (this.headers != null) {
                        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                            httpURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
                        }
                    }
                    if (this.body != null) {
                        // The payload is passed through the formatter first. The resulting
                        // byteArray, not body, is what gets logged, sized and written.
                        byte[] byteArray = (byte[]) ((ReportFormatter) this.config.dispatch(103607)).dispatch(118968, this.body);
                        CallHolder logger = ((AppLogger) this.config.dispatch(65588)).infoLogger;

                        // A log message is assembled code point by code point, each shifted by a
                        // key from the random source and its index. It is logged with the
                        // transformed payload length.
                        int i3 = RandomSource.nextInt();
                        short s2 = (short) ((~26703 & i3) | (~i3 & 26703));
                        int[] is = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i4 = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(nextChar);
                            is[i4] = category.toCodePoint(category.byteLength(nextChar)
                                    - (ArithmeticKt.add(CacheLoadTask.add(s2, s2), s2) + i4));
                            i4++;
                        }
                        String logMessage = new String(is, 0, i4);

                        logger.invoke(84416, logMessage, byteArray.length);
                        // Output must be enabled before getOutputStream, or the connection refuses
                        // to hand out a request stream.
                        httpURLConnection.setDoOutput(true);

                        // A second request property, whose name and value are built the same way,
                        // is added only when there is a payload.
                        short s4 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -12119);
                        short s5 = (short) BitMixer.xor(RandomSource3.nextInt(), -2141);
                        int[] is1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int i5 = 0;
                        while (cursor1.hasNext()) {
                            int nextChar = cursor1.nextChar();
                            CodePointCategory category = CodePointCategory.of(nextChar);
                            int code = category.byteLength(nextChar);
                            int offset = CacheLoadTask.add(s4, i5);
                            is1[i5] = category.toCodePoint(offset + code - s5);
                            i5++;
                        }
                        String headerName = new String(is1, 0, i5);
                        int i6 = RandomSource.nextInt();
                        String headerValue = ValueCodec.decode("", (short) ((i6 | 30092) & (~i6 | ~30092)));

                        httpURLConnection.addRequestProperty(headerName, headerValue);
                        // Fixed-length streaming sends Content-Length up front and avoids
                        // buffering. Writing any count other than byteArray.length bytes makes the
                        // stream fail.
                        httpURLConnection.setFixedLengthStreamingMode(byteArray.length);
                        httpURLConnection.connect();
                        OutputStream requestStream = httpURLConnection.getOutputStream();
                        try {
                            requestStream.write(byteArray);
                            requestStream.close();
                        } catch (Throwable writeError) {
                            // only a stream that failed to write or close is closed again below
                            outputStream = requestStream;
                            // Rethrowing sends the failure to the IOException or Throwable handler
                            // below, which closes the recorded stream and reports.
                            throw writeError;
                        }
                    }
                    // With no payload, this call also opens the connection implicitly. Either way
                    // it blocks until the status line arrives.
                    responseCode = httpURLConnection.getResponseCode();
                    // Headers are captured before reading the body, so they still reach the
                    // listener if reading fails.
                    headerFields = httpURLConnection.getHeaderFields();
                    NetworkStatus responseStatus = this.config;
                    InputStream inputStream = null;
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // HttpURLConnection throws IOException here for error statuses such as
                        // 404. In that case responseCode and headerFields are already set, and the
                        // listener receives 404, the headers and the exception, but no body.
                        inputStream = httpURLConnection.getInputStream();
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int read = inputStream.read(bArr);
                            // read returns -1 at end of stream. Treating 0 as the end too keeps
                            // the loop from spinning on an empty read.
                            if (read <= 0) {
                                break;
                            }
                            byteArrayOutputStream.write(bArr, 0, read);
                        }
                        byteArray2 = byteArrayOutputStream.toByteArray();
                    } finally {
                        // The input stream is closed even when reading fails. A failure from close
                        // itself propagates like any other IOException.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (IOException e) {
                    // On IOException the leftover output stream is closed, any close failure is
                    // only logged, and the connection is released. The failure is delivered with
                    // the exception and a null body, and the method returns normally instead of
                    // rethrowing.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e4) {
                            ((AppLogger) this.config.dispatch(349526)).errorLogger.dispatch(145809, decodeString, AccountAccessorProxy.dispatchStatic(237900, this.tag), e4);
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    TaskExecutor executor2 = (TaskExecutor) this.config.dispatch(300890);
                    String str2 = this.tag;
                    BackgroundTask2 backgroundTask22 = this.listener;
                    executor2.dispatch(195690, new NetworkResultTask(str2, backgroundTask22, responseCode, e, null, headerFields, null));
                    return null;
                } catch (Throwable th) {
                    // Non-IO failures get the same cleanup, but the result task carries no
                    // exception or body, and the Throwable is rethrown to the caller of run.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e4) {
                            ((AppLogger) this.config.dispatch(226742)).errorLogger.dispatch(326148, decodeString, AccountAccessorProxy.dispatchStatic(237900, this.tag), e4);
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    TaskExecutor executor3 = (TaskExecutor) this.config.dispatch(93692);
                    String str3 = this.tag;
                    BackgroundTask2 backgroundTask23 = this.listener;
                    executor3.dispatch(329985, new NetworkResultTask(str3, backgroundTask23, responseCode, null, null, headerFields, null));
                    throw th;
                }
                // Success path: the connection is released before the result, with byteArray2 as
                // the body and no exception, is scheduled for the listener.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                TaskExecutor executor = (TaskExecutor) this.config.dispatch(128225);
                String str = this.tag;
                BackgroundTask2 backgroundTask2 = this.listener;
                executor.dispatch(195690, new NetworkResultTask(str, backgroundTask2, responseCode, null, byteArray2, headerFields, null));
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry point; the selector is forwarded unchanged to execute, whose result is
     * returned.
     */
    public Object dispatch(int op, Object... args) {
        return execute(op, args);
    }

    @Override
    public final void run() {
        // Runs execute with a fixed selector and discards its result, so run reports only through
        // the scheduled NetworkResultTask.
        execute(325481);
    }
}
