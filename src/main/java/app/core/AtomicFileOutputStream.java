/*
 * Writes data into a temporary file next to a target name, then on the renaming close path moves
 * that file onto the final path, so the destination only appears after writing has finished. The
 * constructors open the FileOutputStream on name plus a computed suffix and keep the same path in
 * tempFile. handleOp holds the close logic: one branch only closes, the other closes and renames,
 * and two more return the temp or target file. The shared closed flag makes either close path run
 * at most once, and a successful rename swaps tempFile for targetFile.
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;

public class AtomicFileOutputStream extends FileOutputStream {

    public final static String tempPrefix;
    public final static String tempExtension;
    public static final FilenameFilter nameFilter;
    public final String basePath;
    /**
     * Set to null after a successful rename, so it only names a file while the data still sits
     * under its temporary name.
     */
    public File tempFile;
    /**
     * Stays null until the renaming close succeeds.
     */
    public File targetFile;
    /**
     * Set by the first close of either kind; later close calls see it and do nothing, and the
     * stream is never reopened.
     */
    public boolean closed = false;

    static {
        short sp = (short) (RandomSource3.nextInt() ^ 0xfffff4d8);
        int[] aasccode = new int[ "".length()];
        CharCursor aascursor = new CharCursor("");
        int aasaIndex = 0;
        while (aascursor.hasNext()) {
            int newv = aascursor.nextChar();
            CodePointCategory codec = CodePointCategory.of(newv);
            int blen = codec.byteLength(newv);
            aasccode[aasaIndex] = codec.toCodePoint(IntMath2.add(CacheLoadTask.add(sp, aasaIndex), blen));
            // (i & 1) + (i | 1) equals i + 1 for any i, so this steps the index by one: i = 2
            // gives 0 + 3 = 3.
            aasaIndex = (aasaIndex & 1) + (aasaIndex | 1);
        }
        tempPrefix = new String(aasccode, 0, aasaIndex);
        short sp2 = (short) MaskOps.xor(RandomSource.nextInt(), 30520);
        int sp3 = RandomSource.nextInt();
        short sp4 = (short) ((sp3 | 0x5d35) & (~sp3 | ~23861));
        int[] aasccode2 = new int[ "".length()];
        CharCursor aascursor2 = new CharCursor("");
        int aasaIndex2 = 0;
        while (aascursor2.hasNext()) {
            int newv2 = aascursor2.nextChar();
            CodePointCategory codec = CodePointCategory.of(newv2);
            int blen = codec.byteLength(newv2);
            // Per-character transform like the one above; each step also subtracts the index and
            // two seeds.
            aasccode2[aasaIndex2] = codec.toCodePoint(blen - (aasaIndex2 + sp2) - sp4);
            aasaIndex2 = CacheLoadTask.add(aasaIndex2, 1);
        }
        tempExtension = new String(aasccode2, 0, aasaIndex2);
        nameFilter = new TempFileFilter();
    }

    public AtomicFileOutputStream(File base, String name) throws FileNotFoundException {
        // Computes the suffix once and passes it on, because tempSuffix() reads a new random value
        // on every call; computing it twice could open one file and record another in tempFile.
        this(base, name, tempSuffix());
    }

    private AtomicFileOutputStream(File base, String name, String tempSuffix) throws FileNotFoundException {
        super(new File(base, name + tempSuffix));
        // Kept without the suffix; the renaming close appends its own computed suffix to this to
        // form the destination.
        basePath = base + File.separator + name;
        tempFile = new File(basePath + tempSuffix);
    }

    public AtomicFileOutputStream(String dirPath, String baseName) throws FileNotFoundException {
        this(new File(dirPath), baseName);
    }

    // Suffix of the file that is written before it is renamed on close
    private static String tempSuffix() {
        int sp5 = RandomSource3.nextInt();
        return PairCodec.decode("", (short) ((sp5 | 0xffffe85a) & (~sp5 | ~-6054)),
                (short) (RandomSource3.nextInt() ^ 0xffff9365));
    }

    private Object handleOp(int dispatchDynamic1, Object... args) throws IOException {
        File file = null;
        // The incoming code is reduced modulo a value derived from KeyState.key() before the
        // branch is chosen, so callers pass unreduced codes.
        switch (dispatchDynamic1 % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Closes without renaming, which leaves the written data under the temporary name.
                if (!closed) {
                    closed = true;
                    super.flush();
                    super.close();
                }
                return null;
            }
            case 1549: {
                // Locks the instance so the check of closed, the close and the rename happen as
                // one step for this branch.
                synchronized (AtomicFileOutputStream.this) {
                    if (!closed) {
                        closed = true;
                        // Flushes and closes before renaming, so every written byte is in the temp
                        // file and the handle is released before renameTo moves it.
                        super.flush();
                        super.close();
                        StringBuilder sxstToTable = (new StringBuilder()).append(basePath);
                        short sp18 = (short) (KeyState.key() ^ 0x7068);
                        int uncompressedValue310 = KeyState.key();
                        short sedValue2 = (short) ((~24867 & uncompressedValue310) | (0x6123 & ~uncompressedValue310));
                        int[] SpecificCodecData = new int[ "".length()];
                        CharCursor InnerLZ4 = new CharCursor("");
                        int SpecDataFunc = 0;
                        while (InnerLZ4.hasNext()) {
                            int SpecificData = InnerLZ4.nextChar();
                            CodePointCategory dataPoint0 = (CodePointCategory) CodePointCategory.of(SpecificData);
                            int oddCode = dataPoint0.byteLength(SpecificData);
                            int valueData2 = oddCode - ((sp18 & SpecDataFunc) + (sp18 | SpecDataFunc));
                            int data2Lz4 = (valueData2 & sedValue2) + (valueData2 | sedValue2);
                            SpecificCodecData[SpecDataFunc] = dataPoint0.toCodePoint(data2Lz4);
                            SpecDataFunc++;
                        }
                        String baseName = sxstToTable.append(new String(SpecificCodecData, 0, SpecDataFunc)).toString();
                        File out = new File(baseName);
                        // renameTo reports failure by returning false rather than throwing. The
                        // message then adds a detail: one text if the destination already exists,
                        // another if the temp file is gone, and nothing otherwise.
                        if (!tempFile.renameTo(out)) {
                            String tip = "";
                            if (out.exists()) {
                                tip = DualCodec.decode("", (short) (RandomSource.nextInt() ^ 0x42c6),
                                        (short) (RandomSource.nextInt() ^ 0x3486));
                            } else if (!tempFile.exists()) {
                                int sp20 = KeyState.key();
                                tip = ImilarityScores.decode("", (short) ((sp20 | 0x83d) & (~sp20 | ~2109)));
                            }
                            int sp21 = RandomSource.nextInt();
                            short intValue1 = (short) ((~28833 & sp21) | (~sp21 & 0x70a1));
                            String tmpString = MessageCodec.decode("", intValue1) + tempFile
                                    + ShiftCodec.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -29688)) + out + tip;
                            // On failure closed is already true and tempFile is kept, so a later
                            // close does not retry the rename.
                            throw new IOException(tmpString);
                        }
                        tempFile = null;
                        targetFile = out;
                    }
                }
                return null;
            }
            case 2: {
                // Null until a renaming close has succeeded.
                file = targetFile;
                break;
            }
            case 3: {
                file = tempFile;
                break;
            }
        }
        return file;
    }

    public Object dispatch(int hash, Object... args) throws IOException {
        return handleOp(hash, args);
    }

    @Override
    public void close() throws IOException {
        // Routes the standard close() through the same dispatch used by dispatch(), so both entry
        // points share the closed guard.
        handleOp(39919);
    }
}
