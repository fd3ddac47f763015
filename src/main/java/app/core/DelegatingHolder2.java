/*
 * A request body that takes its length and its writing from a source body but reports its own
 * media type; unmatched selectors are passed to the superclass already reduced.
 */
package app.core;

@Keep2
public class DelegatingHolder2 extends ClarityRequestBody {
    public final ClarityRequestBody source;
    public final MediaType target;

    public DelegatingHolder2(ClarityRequestBody source, MediaType target){
        this.source = source;
        this.target = target;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1:
                // The length is asked of the source on each call, not cached here.
                return Long.valueOf(((Long) this.source.dispatch(53719)).longValue());
            case 2:
                return this.target;
            case 3:
                ByteChannelSink byteChannelSink = (ByteChannelSink) args[0];
                // Writing is delegated entirely to the source, so the output bytes are exactly the
                // source's.
                this.source.dispatch(306963, byteChannelSink);
                return null;
        }
        return super.dispatch(key, args);
    }
}
