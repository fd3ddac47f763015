/*
 * Builder for SessionMessage, started from the message returned by
 * SessionMessage.dispatchStatic(11514). The public constructor ignores its EnumIndexMap argument.
 */
package app.core;

@KeepMarker4
public final class DefaultSession extends AbstractBuilder<SessionMessage, DefaultSession> implements Invoker32
{
    private DefaultSession(){super((SessionMessage) SessionMessage.dispatchStatic(11514));}
    
    public DefaultSession(EnumIndexMap testhook) {this();}
}
