/*
 * Accumulates descriptors in insertion order and combines them with the ClientRegistry given at
 * construction. Through dispatch, reduced id 1 appends a descriptor and returns a DescriptorRef
 * holding its index, and reduced id 2 builds the ListenerGroup2. A separate static entry wraps
 * owner, raw and argument types in a ParameterizedTypeImpl2.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects descriptors and builds a {@link ListenerGroup2} from them.
 */
@Keep2
public final class SchemaBuilder {

    public ClientRegistry messageInfo;

    public SchemaBuilder(ClientRegistry messageInfo) {
        this.messageInfo = messageInfo;
    }

    @Keep2
    public List<ResultHolder4<?>> descriptors = new ArrayList<ResultHolder4<?>>();

    private Object addDescriptor(int methodId, Object... values) {
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                // Passes the descriptor list and the registry, with null as the third argument.
                return new ListenerGroup2(this.descriptors, this.messageInfo, null);
            case 1:
                ResultHolder4<?> descriptor = (ResultHolder4<?>) values[0];
                // Reference to the index the descriptor is stored at
                DescriptorRef<?> ref = new DescriptorRef<>(this.descriptors.size());
                // The size is read before adding, so the first descriptor gets index 0, the second
                // index 1, and so on; a duplicate descriptor gets its own new index.
                this.descriptors.add(descriptor);
                return ref;
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... values) {
        return addDescriptor(methodId, values);
    }

    public static Object newParameterizedType(int methodId, Object... values) {
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 4:
                Type ownerType = (Type) values[0];
                Type rawType = (Type) values[1];
                Type[] actualArgTypes = (Type[]) values[2];
                return new ParameterizedTypeImpl2(ownerType, rawType, actualArgTypes);
            default:
                return null;
        }
    }
}
