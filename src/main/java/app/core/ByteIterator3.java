package app.core;

import java.util.Iterator;

@Keep
public interface ByteIterator3 extends Iterator<Byte> {

abstract public Object invoke(int code, Object... fwx);

}
