/*
 * Byte buffer that writes length-prefixed strings. writeLong appends the bytes returned by
 * ProgressVisibilityTask2.encodeVarint. writeStringReflective finds a class and a one-long method
 * by names built at runtime, invokes it on this stream with the length, and then appends the
 * string's bytes. All throwables leave through sneakyThrow, without being declared.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveOutputStream extends ByteArrayOutputStream {

    public ReflectiveOutputStream() {
    }

    @Keep2
    public void writeLong(long v) throws IOException {
        byte[] bytes = ProgressVisibilityTask2.encodeVarint(v);
        this.write(bytes);
    }

    /**
     * Writes the length of the entry through a reflectively resolved method, then the entry's bytes.
     */
    @Keep2
    public void writeStringReflective(String entry) throws IOException {
        try {
            // The prefix is entry.length(), a count of UTF-16 chars, while the body comes from
            // getBytes() in the platform default charset. A null entry throws NullPointerException
            // here.
            long size = entry.length();
            int seed = SeedGenerator.nextSeed();
            short classKey = (short) ((seed | 0x58c5) & (~seed | ~22725));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classCount = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                int shift = BitMixer.mix(classKey, classKey) + classKey;
                int carry = classCount;
                // The carry loop adds classCount to shift, just as ordinary addition would.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                classCodes[classCount] = mapper.fromOffset(offset - shift);
                classCount++;
            }
            Class<?> streamClass = Class.forName(new String(classCodes, 0, classCount));
            Class<?>[] argTypes = {long.class};
            // size is boxed to Long for Method.invoke, which unboxes it back to the long
            // parameter.
            Object[] args = {size};
            short methodKey = (short) SeedMixer.apply(UrlParser.nextInt(), -10856);
            short methodBias = (short) (UrlParser.nextInt() ^ 0xffff8cb4);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodCount = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                methodCodes[methodCount] = mapper.fromOffset(IntOps.add(methodKey, methodCount) + offset - methodBias);
                methodCount++;
            }
            // getMethod finds only public methods, inherited ones included, and throws
            // NoSuchMethodException when there is no match.
            Method writeLong = streamClass.getMethod(new String(methodCodes, 0, methodCount), argTypes);
            try {
                // An exception inside the target method arrives wrapped in
                // InvocationTargetException, and it is unwrapped so the caller sees the original.
                writeLong.setAccessible(true);
                writeLong.invoke(this, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            byte[] sizeBytes = entry.getBytes();
            write(sizeBytes);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
