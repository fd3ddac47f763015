/*
 * Builds the provider graph behind a TransportRuntime from an application Context. The constructor
 * creates each Holder4 in dependency order: first the executor and context, then the runtime
 * config, event store and clock, then the scheduler, client and uploader. Last come the worker,
 * guard and registry providers that feed the runtime factory. dispatch resolves two remainders: 1
 * returns the scheduler holder's value and 2 returns the runtime. Other remainders go to
 * AppComponent.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportRuntime;

import java.io.IOException;
import java.util.concurrent.Executor;

@KeepMarker4
public final class TransportRuntimeComponent extends AppComponent {
    @KeepMarker4
    public Holder4<Context> context;
    @KeepMarker4
    public Holder4<BackoffCalculator> clientFactory;
    @KeepMarker4
    public Holder4<DatabaseHelper4> schedulerProvider;
    @KeepMarker4
    public Holder4<Invocable4> uploaderProvider;
    @KeepMarker4
    public Holder4<EventSender> workerProvider;
    @KeepMarker4
    public Holder4<ReportHost> guardProvider;
    @KeepMarker4
    public Holder4<DataFetcher> registryProvider;
    @KeepMarker4
    public Holder4<TransportRuntime> runtime;
    @KeepMarker4
    public Holder4<Executor> executor;
    public Holder4 runtimeConfig;
    public Holder4 eventStore;
    public Holder4 clock;

    /**
     * Each factory receives fields assigned on earlier lines. Reordering these statements would
     * hand a later factory a holder that is still null.
     */
    private TransportRuntimeComponent(Context appContext) {
        this.executor = CachedHolders.wrap((ExecutorHolder4) ExecutorHolder4
                .getInstance(299289));
        this.context = ValueSource5.fromNullable(appContext);
        this.runtimeConfig = new RuntimeConfigFactory(this.context, (Holder4) ValueSupplier2
                .getInstance(
                        176505),
                (Holder4) DefaultProvider6.staticCall(95928));
        // The event store is shared by the worker and guard factories, and so is the executor.
        // Both are passed through CachedHolders.wrap, so each consumer receives that same wrapped
        // holder.
        this.eventStore = CachedHolders.wrap(new ServiceProvider(this.context, this.runtimeConfig));
        this.clock = new WdFactory(this.context,
                (Holder4) SingletonSupplier.execute(318474),
                (Holder4) InstanceProvider.getInstance(126624));
        // The scheduler holder is reused by the uploader, worker, guard and registry factories.
        // Most of them take it twice, in different parameter positions.
        this.schedulerProvider = CachedHolders
                .wrap(new SchedulerProviderFactory(
                        ValueSupplier2.INSTANCE, DefaultProvider6.INSTANCE,
                        (Holder4) DefaultSupplier.dispatchStatic(69069), this.clock));
        this.clientFactory = new ProviderHolder(ValueSupplier2.INSTANCE);
        this.uploaderProvider = new UploaderFactory(this.context, (Holder4) this.schedulerProvider,
                this.clientFactory,
                DefaultProvider6.INSTANCE);
        this.workerProvider = new ProviderFactory2(this.executor, this.eventStore,
                this.uploaderProvider,
                this.schedulerProvider, this.schedulerProvider);
        this.guardProvider = new ServiceFactory2(this.context, this.eventStore,
                (Holder4) this.schedulerProvider,
                this.uploaderProvider, this.executor, (Holder4) this.schedulerProvider,
                ValueSupplier2.INSTANCE);
        this.registryProvider = new RegistryFactory(this.executor,
                (Holder4) this.schedulerProvider,
                this.uploaderProvider, (Holder4) this.schedulerProvider);
        // The runtime factory receives the worker, guard and registry holders. All three must be
        // assigned before this line.
        this.runtime = CachedHolders.wrap(new TransportRuntimeFactory(ValueSupplier2.INSTANCE,
                DefaultProvider6.INSTANCE,
                this.workerProvider, this.guardProvider, this.registryProvider));
    }

    /**
     * The HexDump marker is ignored; it only gives this public constructor a distinct signature.
     */
    public TransportRuntimeComponent(
            Context appContext, HexDump marker) {
        this(appContext);
    }

    private Object resolve(int i, Object... args) throws IOException {
        int id = i % (0x4f9f5f50 ^ KeyState.key());
        Object result = null;
        switch (id) {
            case 1:
                // schedulerProvider is declared as a holder of DatabaseHelper4, so its value must
                // also be a WorkerCloseable, or this cast fails with ClassCastException.
                result = (WorkerCloseable) this.schedulerProvider.get();
                break;
            case 2:
                result = (TransportRuntime) this.runtime.get();
                break;
            default:
                // AppComponent receives the reduced remainder, not the caller's original i.
                result = super.dispatch(id, args);
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... args) throws IOException {
        return resolve(i, args);
    }
}
