package app.core;

import javax.annotation.Nonnull;

public interface TransmitterListener {

    /**
     * Called when a transmitter is found.
     */
    void onTransmitterFound(@Nonnull @KeepMarker4 Record3 record);

    /**
     * Called when an incompatible transmitter is found.
     */
    void onIncompatibleTransmitter(@Nonnull @KeepMarker4 String serialNumber, @Nonnull @KeepMarker4 String transmitterConnectionType, @Nonnull @KeepMarker4 String platform);

    /**
     * Called when the connection to the transmitter is established.
     */
    void onConnect();

    /**
     * Called when the transmitter disconnects.
     */
    void onDisconnect();

    void onAuthenticationConnectionData(@Nonnull @KeepMarker4 DispatchHolder5 connectionData);

    void onDiagnosticConnectionData(@Nonnull @KeepMarker4 ValueHolder27 connectionData);

    Object dispatch(int invkCode, Object... args);
}
