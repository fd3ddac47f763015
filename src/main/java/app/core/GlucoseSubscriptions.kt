package app.core

import java.util.Date
import java.util.stream.IntStream

/**
 * Holds glucose subscriptions from parameters and updates the store
 *
 * @property store The store reset by [subscribeAll]
 * @param readings The subscription to glucose readings
 * @param alerts The subscription to glucose alerts
 * @param timestamps The subscription to glucose timestamps
 */
@Deprecated("")
@Keep
internal class GlucoseSubscriptions(
        @Keep private val store: AppContainer,
        @Keep private val readings: Subscribable<UnsetValue>,
        @Keep private val alerts: Subscribable<AutoValueWrapper>,
        @Keep private val timestamps: Subscribable<Date>
) {

    /**
     * Observer of glucose readings
     */
    @Keep
    private val readingsObserver: Consumer<UnsetValue> = ReadingsObserver(this)

    /**
     * Observer of glucose alerts
     */
    @Keep
    private val alertsObserver: Consumer<AutoValueWrapper> = AlertsObserver(this)

    /**
     * Observer of glucose timestamps
     */
    @Keep
    private val timestampsObserver: Consumer<Date> = TimestampsObserver(this)

    /**
     * Clears the store's state and subscribes the observers
     */
    fun subscribeAll() {
        store.lastUpdated = null
        store.config = null
        AppContainer.dispatchStatic(9, store)
        readings.subscribe(readingsObserver)
        alerts.subscribe(alertsObserver)
        timestamps.subscribe(timestampsObserver)
    }

    /**
     * Unsubscribes the observers
     */
    fun unsubscribeAll() {
        readings.unsubscribe(readingsObserver)
        alerts.unsubscribe(alertsObserver)
        timestamps.unsubscribe(timestampsObserver)
    }

    @Keep
    companion object {
        /**
         * Collects [stream] into an array and wraps it
         */
        @JvmStatic
        fun collectToArray(stream: IntStream): Any? = IntArrayBox.wrap(stream.toArray())

        /**
         * Highest one bit of the unsigned value of [value]
         */
        @JvmStatic
        fun highestOneBit(value: Byte): Byte = Integer.highestOneBit(Bits.mask(value, 255)).toByte()
    }
}
