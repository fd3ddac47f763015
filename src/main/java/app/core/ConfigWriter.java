package app.core;

@KeepMarker4
public final class ConfigWriter implements TypedDispatcher3<DispatchHolder2> {

    public static final ConfigWriter INSTANCE = new ConfigWriter();

    private ConfigWriter() {

    }

    @Override
    public Object execute(int n, Object... devicetype) {
        switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
            case 231: {
                DispatchHolder2 holder = (DispatchHolder2) devicetype[0];
                EncodedValue editor = (EncodedValue) devicetype[1];
                int position = (Integer) holder.execute(46046);
                editor.execute(227094, StringDecoder.decode("", (short) KeyBlender.mix(RandomSeeds.nextSeed(), 18576)), position);
                String skipBehaviour = (String) holder.execute(126624);
                int skipSeed = RandomSource.nextInt();
                editor.execute(223605, LabelCodec.decode("", (short) (~44 & skipSeed | ~skipSeed & 0x2c)), skipBehaviour);
                String zapBehaviour = (String) holder.execute(268591);
                editor.execute(131517, KeyCodec.decode("", (short) KeyBlender.mix(JVMDistributedSemaphore2.key(), 16979)), zapBehaviour);
                boolean applyMisc = (Boolean) holder.execute(353008);
                int miscSeed = RandomSeeds.nextSeed();
                editor.execute(85895, NameCodec.decode("", (short) (~1746 & miscSeed | ~miscSeed & 0x6d2)), applyMisc);
                break;
            }
        }
        return null;
    }

}
