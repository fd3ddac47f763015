/*
 * Downloads a file from a URL to a local path and reports progress, completion and failure to an
 * optional PdfDownloadListener. Starting a download deletes any existing file at the path and asks
 * the ApiManager singleton for a call, with this object as its callback; the call is kept in task.
 * The success callback either passes the response envelope to a RefreshTask or dispatches the
 * envelope's code. Streaming writes the body in 4096-byte chunks and reports a percentage after
 * each chunk. Completion reads its success flag from task, so a download must have started before
 * completion runs.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Keep2
public class PdfDownloadTask implements ApiCallback<ResponsePayload> {
    public PdfDownloadListener listener;
    @Keep2
    public ApiCall<ResponsePayload> task;
    public String filePath;

    public PdfDownloadTask() {
    }

    /**
     * Static entry with three operations, chosen by reduced id: run the body-writing case on a
     * given task, read that task's call, or wait on a result source.
     */
    public static Object staticDispatch(int id, Object... args) {
        Object result;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                result = ((Boolean) ((PdfDownloadTask) args[0]).dispatchInternal(214881, (ResponsePayload) args[1],
                        (String) args[2])).booleanValue();
                break;
            case 8:
                result = ((PdfDownloadTask) args[0]).task;
                break;
            case 10: {
                // Hands a blocking handler to the source and returns what the handler collected.
                ResultSource source = (ResultSource) args[0];
                // Passes the handler through HandlerChecks.staticDispatch before wrapping it in
                // the blocking waiter.
                ResultHandler handler = (ResultHandler) HandlerChecks.staticDispatch(360680, (ResultHandler) args[1]);
                BlockingResultHandler waiter = new BlockingResultHandler<>(handler);
                source.dispatch(223844, waiter);
                result = waiter.dispatch(333820);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Cancel does nothing before a download has started, because task is null until
                // then.
                if (this.task != null) {
                    this.task.cancel();
                }
                break;
            case 2: {
                final String fileUrl = (String) args[0];
                String filePath = (String) args[1];
                this.filePath = filePath;
                File file = new File(filePath);
                // Deletes an existing file at the destination before the request goes out; the
                // result of the delete is not checked.
                if (file.exists()) {
                    file.delete();
                }

                // Keeps the returned call in task, where cancel and completion can reach it.
                this.task = (ApiCall) ((ApiManager) ServiceLocator.getSingleton(188014)).dispatch(376029, fileUrl, this);
                break;
            }
            case 3: {
                String filePath = (String) args[0];
                if (this.listener != null) {
                    // Needs task to be set, because the success flag handed to the listener is
                    // read from the call.
                    this.listener.pdfDownloadCompleted(filePath, (Boolean) this.task.dispatch(60065));
                }
                break;
            }
            case 4: {
                int responseCode = (Integer) args[0];
                // With no listener set, the failure code is dropped.
                if (this.listener != null) {
                    this.listener.pdfDownloadFailed(responseCode);
                }
                break;
            }
            case 5:
                this.listener = (PdfDownloadListener) args[0];
                break;
            case 9: {
                // Writes the body to the destination file while reporting progress; true only if everything was written and closed.
                ResponsePayload body = (ResponsePayload) args[0];
                String destination = (String) args[1];
                long fileSize = 0L;
                int downloadPercent = 0;
                File file = new File(destination);
                InputStream is = null;
                OutputStream os = null;

                try {
                    // Reads and writes in chunks of up to 4096 bytes.
                    byte[] fileReader = new byte[4096];
                    long fileSizeDownloaded = 0L;
                    fileSize = (Long) body.dispatch(42212);
                    is = (InputStream) body.dispatch(241732);
                    os = new FileOutputStream(file);

                    while (true) {
                        int read;
                        // At end of stream, flushes and returns true. The finally block still
                        // closes both streams, and a failure while closing replaces the true with
                        // false.
                        if ((read = is.read(fileReader)) == -1) {
                            os.flush();
                            return true;
                        }

                        os.write(fileReader, 0, read);
                        fileSizeDownloaded = LongSumOps.add(fileSizeDownloaded, read);
                        // Percent is downloaded bytes divided by total, times 100, rounded: 2048
                        // of 8192 bytes gives 0.25 × 100 = 25. A total of 0 gives infinity, which
                        // Math.round turns into Integer.MAX_VALUE.
                        downloadPercent = Math.round((float) fileSizeDownloaded / fileSize * 100.0F);
                        if (this.listener != null) {
                            this.listener.pdfDownloadProgress(downloadPercent);
                        }

                        // Each chunk also logs downloaded bytes, total size and percent, joined by
                        // two separators, under a tag computed from key values.
                        int keySource = KeyState.key();
                        short tagKey = (short) ((keySource | 0x428) & (~keySource | ~1064));
                        int maskSource = KeyState.key();
                        short tagMask = (short) (~24363 & maskSource | ~maskSource & 0x5f2b);
                        int[] tagCodePoints = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasMore()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            tagCodePoints[tagLength] = codec.fromValue(
                                    AddOps.add(AddOps.add(SumOps.add(tagKey, tagLength), value), tagMask));
                            int carry = 1;
                            // Adds 1 to tagLength using XOR and a shifted-AND carry; for 3: 3^1=2
                            // with carry 2, then 2^2=0 with carry 4, then 0^4=4 with carry 0.
                            while (carry != 0) {
                                int sum = tagLength ^ carry;
                                carry = (tagLength & carry) << 1;
                                tagLength = sum;
                            }
                        }
                        String tag = new String(tagCodePoints, 0, tagLength);
                        StringBuilder builder = new StringBuilder();
                        builder.append(fileSizeDownloaded);
                        String firstSeparator = CipherText.decode("", (short) ViewStyle.combine(RandomSeeds.nextSeed(), 18483),
                                (short) ViewStyle.combine(RandomSeeds.nextSeed(), 31180));
                        builder.append(firstSeparator);
                        builder.append(fileSize);
                        String secondSeparator = MaskedText.decode("",
                                (short) MaskOps.combine(RandomSeeds.nextSeed(), 7628));
                        builder.append(secondSeparator);
                        builder.append(downloadPercent);
                        ((Integer) Log.log(11514, tag, builder.toString())).intValue();
                    }
                } catch (IOException e) {
                    // A read or write error returns false; the finally block still runs.
                    return false;
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }

                        if (os != null) {
                            os.close();
                        }
                    } catch (IOException e) {
                        // A failure while closing returns false, even after a complete write.
                        e.toString();
                        return false;
                    }

                }
            }
            case 3330: {
                ApiCall request = (ApiCall) args[0];
                Envelope downloadResponse = (Envelope) args[1];
                // When the envelope's flag is true, a RefreshTask runs with this object and the
                // envelope; otherwise this object dispatches with the envelope's integer code.
                if ((Boolean) downloadResponse.dispatch(7679)) {
                    (new RefreshTask(this, downloadResponse)).execute(new Void[0]);
                } else {
                    this.dispatch(253246, ((Integer) downloadResponse.dispatch(199526)).intValue());
                }
                break;
            }
            case 3732: {
                ApiCall request = (ApiCall) args[0];
                Throwable t = (Throwable) args[1];
                // When the request's flag is false, this object dispatches with code 500;
                // otherwise the failure is not reported.
                if (!(Boolean) request.dispatch(198197)) {
                    this.dispatch(326149, 500);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
