/*
 * Base Runnable whose steps run through integer dispatch against a LoaderState. The constructors
 * read delayMillis and periodMillis from config.timeSource, so config and its timeSource must be
 * non-null at construction. run dispatches one id. For reduced id 3173, a failed config skips the
 * work and dispatches another id; otherwise the work runs, and an Exception is reported through
 * LoaderState and followed by a recovery dispatch.
 */
package app.core;

@KeepMarker4
public abstract class DelayedTask implements Runnable
{
    public DelayedTask(LoaderState config)
	{
	    // Errors are reported by default.
	    this(config, true);
	}
	
	public DelayedTask(LoaderState config, boolean reportErrors)
    {
	    this.config = config;
        this.reportErrors = reportErrors;
		
		delayMillis = ((Long) this.config.timeSource.invoke(81182)).longValue();
		periodMillis = ((Long) this.config.timeSource.invoke(256851)).longValue();
	}   
	
    @Override
    public void run()
    {
        dispatchRun(241067);
    }
    
    private Object dispatchRun(int id, Object... args)
    {
        int methodId = id % (0x4F9F5F50 ^ KeyState.key());
        switch(methodId)
        {
        case 3173:
            if (config.failed) {
                dispatch(168830);
                break;
            }
            try
            {
                dispatch(65230);
            } catch(Exception e4423)
            {
                Exception handledException2 = e4423;
                LoaderState module44 = this.config;
                boolean report30 = reportErrors;
                // Passes the exception, false and the reportErrors flag. The exception is not
                // rethrown, so run returns normally.
                LoaderState.invokeStatic(353031, module44, handledException2, false, report30);
                dispatch(268592);
            }
            break;
        case 2:
            break;
        }
        return null;
    }

    public final LoaderState config;
    public final boolean reportErrors;
    public final long delayMillis, periodMillis;

    /**
     * Public and not final, so a subclass can override it to handle the ids that case 3173
     * dispatches.
     */
    public Object dispatch(int id, Object... args)
    {
        return dispatchRun(id, args);
    }
}
