package app.core;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

@KeepMarker4
public class JsonFileWriter
        implements Callable {
    public final RequestContext source;
    public final Map data;

    public JsonFileWriter(RequestContext source, Map data) {
        this.source = source;
        this.data = data;
    }

    private Object writeJsonToFile(int code, Object... args) {
        try {
            switch (code % (0x4F9F5F50 ^ KeyState.key())) {
                case 1503: {
                    String requestKey = (String) RequestContext.getRequestKey(283969, this.source);
                    JsonFileStore store = new JsonFileStore((File) this.source.dispatch(53726));
                    Map data = this.data;
                    String closeMessage = ClearFieldTask.decodeString("",
                            (short) KeyMixer.mix(KeySource.value(), 5005), (short) KeyMixer.mix(KeySource.value(), 6239));
                    File file = (File) store.invoke(7675, requestKey);
                    BufferedWriter writer = null;
                    try {
                        String json = new JSONObject(data).toString();
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), JsonFileStore.charset));
                        writer.write(json);
                        writer.flush();
                    } catch (Exception e) {
                        Label2 logger = (Label2) Label2.dispatchStatic(134307);
                        int seed = RandomSource.nextInt();
                        String message = MessageDecoder.decode("",
                                (short) (~22880 & seed | ~seed & 0x5960), (short) (RandomSource.nextInt() ^ 0x6AA4));
                        logger.dispatch(283942, message, e);
                    } finally {
                        DeviceUtils.dispatch(295455, writer, closeMessage);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object call() {
        return writeJsonToFile(289278);
    }

    public Object dispatch(int code, Object... args) {
        return writeJsonToFile(code, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
