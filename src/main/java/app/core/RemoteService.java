package app.core;

public interface RemoteService extends Initializable {}
