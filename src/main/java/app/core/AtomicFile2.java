/*
 * Manages a target file and a companion file whose path is the target's path plus a suffix built
 * by the character loop in the constructor. All operations go through one selector switch. Opening
 * for write first moves an existing target onto the companion path, or deletes the target if a
 * companion already exists, so the last complete copy survives an interrupted write. After
 * opening, the caller must end with exactly one of two branches: finishing syncs and closes the
 * stream and deletes the companion, while failing closes the stream, deletes the target and moves
 * the companion back. Reading first restores a leftover companion over the target, then loads the
 * whole file.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AtomicFile2 {
    /**
     * While this file exists it holds the last complete contents and takes priority over the
     * target when reading.
     */
    public final File backupFile;
    public final File file;

    public AtomicFile2(@KeepMarker4 @NonNull File file) {
        this.file = file;
        StringBuilder builder = new StringBuilder().append(file.getPath());
        short short1 = (short) SeedCombiner.combine(RandomSource3.nextInt(), -7607);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int int4 = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // (short1 & int4) + (short1 | int4) equals short1 + int4, so the shift grows by one
            // per position; for example short1 = 5, int4 = 3 gives 1 + 7 = 8.
            codes[int4] = mapper.fromValue(mapper.toValue(codePoint) - ((short1 & int4) + (short1 | int4)));
            int4++;
        }
        String path = builder.append(new String(codes, 0, int4)).toString();
        this.backupFile = new File(path);
    }

    public Object dispatch(int methodId, Object ... args) throws IOException {
        return handle(methodId, args);
    }

    private Object handle(int methodId, Object ... args) throws IOException {
        Object result = null;
        // Reducing the id modulo the key lets several ids reach the same branch; ids matching no
        // case fall through and return null.
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1: {
                // Removes both copies, so a later read has nothing to restore.
                this.file.delete();
                this.backupFile.delete();
                break;
            }
            case 2: {
                FileOutputStream fos = (FileOutputStream)args[0];
                // A null stream leaves both files untouched.
                if (fos == null) {
                    break;
                }
                ((Boolean) FileSync.trySyncFile(264756, fos)).booleanValue();
                try {
                    fos.close();
                    // Deleting the target before the rename discards the partly written data and
                    // lets the companion take its place.
                    this.file.delete();
                    this.backupFile.renameTo(this.file);
                } catch (IOException e) {
                    // Close failures are reported here and not rethrown, so the caller sees no
                    // exception from this branch.
                    StringDecoder3.report(""
                            , (short) SeedCombiner.combine(RandomSource.nextInt(), 846)
                    );
                    int int4 = KeyState.key();
                    ProviderHolder9.decode(""
                            , (short) ((int4 | 0x1a17) & (~int4 | ~6679))
                            , (short) ViewStyle.mix(KeyState.key(), 29327)
                    );
                }
                break;
            }
            case 3: {
                FileOutputStream fos = (FileOutputStream)args[0];
                if (fos == null) break;
                ((Boolean) FileSync.trySyncFile(264756, fos)).booleanValue();
                try {
                    fos.close();
                    // Deleting the companion commits the new contents; later reads no longer roll
                    // back to the older copy.
                    this.backupFile.delete();
                } catch (IOException e) {
                    ClearFieldTask.decodeString(""
                            , (short) PrefixFilteredLines.xor(KeyState.key(), 11213)
                            , (short) PrefixFilteredLines.xor(KeyState.key(), 32608)
                    );
                    int int3 = RandomSource3.nextInt();
                    TextCodecKt.decodeString(""
                            , (short) ((int3 | 0xffff96da) & (~int3 | ~-26918))
                            , (short) (RandomSource3.nextInt() ^ -21856)
                    );
                }
                break;
            }
            case 4: {
                result = this.file;
                break;
            }
            case 5: {
                // A leftover companion means the last write never finished, so it replaces the
                // target before reading.
                if( this.backupFile.exists() ) {
                    this.file.delete();
                    this.backupFile.renameTo(this.file);
                }
                FileInputStream fis = new FileInputStream(this.file);
                try {
                    // available() is only an estimate of the size; the loop grows the array when
                    // more data remains.
                    byte[] byteArray = new byte[fis.available()];
                    result = byteArray;
                    int int1 = 0;
                    while( true ) {
                        int read = fis.read(byteArray,int1,byteArray.length - int1);
                        // read returns -1 at end of stream, and 0 once the array is full and the
                        // requested length is 0; both end the loop.
                        if( read <= 0 ) {
                            break;
                        }
                        // Same sum identity as above: int2 is the total read so far, for example
                        // 4096 + 100 = 4196.
                        int int2 = (int1 & read) + (int1 | read);
                        int available = fis.available();
                        if( available > byteArray.length - int2 ) {
                            // The new size is int2 + available; the filled prefix is copied over
                            // and result is kept pointing at the current array.
                            byteArray = new byte[(available & int2) + (available | int2)];
                            System.arraycopy(result,0,byteArray,0,int2);
                            result = byteArray;
                        }
                        int1 = int2;
                    }
                } finally {
                    // Runs even when a read throws, so the stream never stays open.
                    fis.close();
                }
                break;
            }
            case 6: {
                if (this.file.exists()) {
                    // When a companion already exists it is the complete copy, so the target is
                    // simply deleted; otherwise the target is moved onto the companion path.
                    if (this.backupFile.exists()) {
                        this.file.delete();
                    } else if (!this.file.renameTo(this.backupFile)) {
                        // A failed rename does not stop the open; the branch goes on to create the
                        // target stream.
                        StringBuilder sb = new StringBuilder();
                        int int0 = RandomSeeds.nextSeed();
                        StringBuilder sb2 = sb.append(RetryOnError.decodeString(""
                                , (short) ((int0 | 0x33cd) & (~int0 | ~0x33cd))
                        )).append(this.file);
                        StringBuilder sb3 = sb2.append(ContentChangeObserver.decode(""
                                , (short) (RandomSource3.nextInt() ^ -8448), (short) (RandomSource3.nextInt() ^ -29178)
                                )).append(this.backupFile);
                        int int1 = RandomSource3.nextInt();
                        StringDecoder7.decodeString(""
                                , (short) (~-10563 & int1 | ~int1 & ~0x2942)
                        );
                    }
                }

                try {
                    // Creates or truncates the target.
                    result = new FileOutputStream(this.file);
                } catch (FileNotFoundException e2) {
                    // If the first open fails, the parent directories are created and the open is
                    // tried once more; a false result from mkdirs throws an IOException naming the
                    // file.
                    if (!this.file.getParentFile().mkdirs()) {
                        throw new IOException(ContinuationState2.decodeString(""
                                , (short) ViewStyle.mix(RandomSource3.nextInt(), -16046)
                        ) + this.file);
                    }
                    try {
                        result = new FileOutputStream(this.file);
                    } catch (FileNotFoundException e3) {
                        throw new IOException(
                                StringDecoder6.decodeString(""
                                        , (short) PrefixFilteredLines.xor(KeyState.key(), 3672)
                                ) + this.file);
                    }
                }
                break;
            }


        }

        // Depending on the branch this is null, the target File, a byte array or an open
        // FileOutputStream.
        return result;
    }
}
