/*
 * Registers one callback per key with a host loader state. Registration scans host.pendingEvents
 * and stops if the key is already present. Otherwise it appends a key and CallbackBridge pair and
 * then gives the bridge to host.remoteModule. A separate static routine reads a version from a
 * chunk header, returns early below 7, and otherwise packs 6 plus 12 bits into an 18-bit buffer.
 * It then writes each of those bits into two mirrored cells of a grid.
 */
package app.core;

import android.util.Pair;

public final class PairRegistration extends DelayedTask {
    public final LoaderState host;
    public final Invoker6 key;

    private Object registerOp(
        final int opCode,
        final Object... opParams
    ) {
        final int sum = opCode % (0x4f9f5f50 ^ KeyState.key());
        switch (sum) {
            case 0x1: {
                int i = 0;
                // Linear scan that compares the key with the first half of each pair using equals,
                // so a key is registered at most once by this path.
                while (i < host.pendingEvents.size()) {
                    if (!key.equals(host.pendingEvents.get(i).first)) {
                        i = IntMath2.add(i, 0x1);
                        continue;
                    }
                    // already registered for this key
                    return null;
                }
                final CallbackBridge callbackBridge = new CallbackBridge(key);
                host.pendingEvents.add(new Pair<>(key, callbackBridge));
                // The remote module is told only after the pair is in the list, so a repeated call
                // made during that dispatch already finds the key.
                host.remoteModule.dispatch(61796, callbackBridge);
                return null;
            }
            default:
                return super.dispatch(sum, opParams);
        }
    }

    @Override
    public Object dispatch(final int opCode, final Object... opParams) {
        return registerOp(opCode, opParams);
    }

    public static Object verifyVersion(
        final int opCode,
        final Object... opParams
    ) throws ValidationException {
        final int sum = opCode % (0x4f9f5f50 ^ KeyState.key());
        switch (sum) {
            case 0x4: {
                final ChunkHeader chunkHeader = (ChunkHeader) opParams[0];
                final ByteGrid2 grid = (ByteGrid2) opParams[0x1];
                final int version = (int) chunkHeader.dispatch(211039);
                // Versions below 7 leave the grid untouched.
                if (version < 0x7) {
                    return null;
                }
                final BitBuffer bitBuffer = new BitBuffer();
                // Six bits come from one header value and twelve from a quotient of the header
                // data, filling the buffer in that order.
                bitBuffer.dispatch(
                    272430,
                    (int) chunkHeader.dispatch(49885),
                    6
                );
                bitBuffer.dispatch(
                    276267,
                    (int) ChildViewController.quotient(30698, chunkHeader.data, 7973),
                    12
                );
                // Any total other than 18 bits is rejected, with the size as the message.
                if (bitBuffer.size != 18) {
                    throw new ValidationException("" + bitBuffer.size);
                }
                // places the 18 bits, highest first, into two mirrored 6x3 blocks
                int bitIndex = 17;
                // i covers 6 rows and j covers 3 columns. With rows = 21 the block starts at index
                // 10, so cell (i, 10+j) and its transpose (10+j, i) receive the same bit.
                for (int i = 0; i < 6; i++) {
                    for (int j = 0; j < 3; j++) {
                        // bitIndex counts down from 17 to 0, so buffer bit 17 lands at (0,
                        // rows-11) and bit 0 at (5, rows-9).
                        final boolean bit = (boolean) bitBuffer.dispatch(195693, bitIndex);
                        bitIndex--;
                        grid.invoke(161158, i, grid.rows - 11 + j, bit);
                        grid.invoke(214876, grid.rows - 11 + j, i, bit);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public PairRegistration(LoaderState host, Invoker6 key) {
        super(host);
        this.host = host;
        this.key = key;
    }
}
