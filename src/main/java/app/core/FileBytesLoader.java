/*
 * FileDispatcher whose single handled operation opens the given File by path through a buffered
 * stream and hands that stream to DeviceUtils to produce a String.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class FileBytesLoader implements FileDispatcher {
    private Object readFileBytes(int op, Object... args) throws FileNotFoundException {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 779: {  // reads the file's content as a string
                File file = (File) args[0];
                String path = file.getPath();
                BufferedInputStream input = null;
                try {
                    input = new BufferedInputStream(new FileInputStream(path));
                    return (String) DeviceUtils.dispatch(283983, input);
                } finally {
                    DeviceUtils.dispatch(145813, input);
                }
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) throws FileNotFoundException {
        return readFileBytes(op, args);
    }
}
