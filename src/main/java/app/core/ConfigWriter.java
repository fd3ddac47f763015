/*
 * Copies four settings from a DispatchHolder2 into an EncodedValue editor through one shared
 * instance that holds no state. dispatch reduces its selector modulo a value mixed from
 * JVMDistributedSemaphore2.key() and acts only on the matching case. Every other selector does
 * nothing and returns null.
 */
package app.core;

@KeepMarker4
public final class ConfigWriter implements TypedDispatcher3<DispatchHolder2> {

    public static final ConfigWriter INSTANCE = new ConfigWriter();

    private ConfigWriter() {

    }

    @Override
    public Object dispatch(int n, Object... devicetype) {
        switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
            case 231: {
                // Each value is read from the holder and written to the editor at once, so reads
                // and writes alternate in this fixed order. The int and boolean reads are unboxed,
                // so the holder must return non-null values for them.
                DispatchHolder2 holder = (DispatchHolder2) devicetype[0];
                EncodedValue editor = (EncodedValue) devicetype[1];
                int position = (Integer) holder.dispatch(46046);
                editor.dispatch(227094, StringDecoder.decode("", (short) KeyBlender.mix(RandomSeeds.nextSeed(), 18576)), position);
                String skipBehaviour = (String) holder.dispatch(126624);
                int skipSeed = RandomSource.nextInt();
                editor.dispatch(223605, LabelCodec.decode("", (short) (~44 & skipSeed | ~skipSeed & 0x2c)), skipBehaviour);
                String zapBehaviour = (String) holder.dispatch(268591);
                editor.dispatch(131517, KeyCodec.decode("", (short) KeyBlender.mix(JVMDistributedSemaphore2.key(), 16979)), zapBehaviour);
                boolean applyMisc = (Boolean) holder.dispatch(353008);
                int miscSeed = RandomSeeds.nextSeed();
                editor.dispatch(85895, NameCodec.decode("", (short) (~1746 & miscSeed | ~miscSeed & 0x6d2)), applyMisc);
                break;
            }
        }
        return null;
    }

}
