package app.core;

import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable task that runs its loader's background work and hands the
 * result or cancellation back to the loader.
 */
 @Keep
 public final class AsyncTaskRunner extends BackgroundTask implements Runnable {

	public final CountDownLatch latch = new CountDownLatch(1);
	
	public final AsyncLoader owner;
	public boolean pending;

 	public AsyncTaskRunner(AsyncLoader owner) {
 		this.owner = owner;
 	}
 	
 	/** Runs on a worker thread. */
 	private Object process( int i, Object... param) {
 		int b = i % (0x4f9f5f50^Invocable17.seed());
 		switch (b) {
 		
 		case 3: {
 			
 			Void[] params = ( (Void[]) param[0]);
			
			return invoke(341494, new Object[]{params});			
 		}		
 		case 3173: {
 			
 			pending = false;
 			
 			this.owner.invoke(333835);
 			
 			break;
 			
 		}
 		
 		case 1: {
 			
 			Void[] args = ( (Void[] ) param[0]);
 			
 			try {
 				
 				return this.owner.invoke(353021);
 				
 			} catch (ArrayMismatchException e) {
 				
 				boolean isCanceled = (boolean) invoke(245577);
 				
				if(!isCanceled) { throw e; }
 				
 				return null;			
 			}
 			
 		}
 		
 		case 11: {
 			
 			Object result = ( (Object) param[0]);
 			
 			try {
 				
 				AsyncLoader loader = this.owner;
 				
 				if (loader. task != this) {
 					loader.invoke(218724, this, result);
 					
 				} else if ( ( (DataLoader) loader). abandoned) {
 					loader.invoke(260934, result);
 					
 				} else {
 					
 					( (DataLoader) loader). processingChange = false;
 					loader.lastLoadTime = SystemClock.uptimeMillis();
 					loader. task = null;
 					loader.invoke(3839, result);
 					
 				}
 				
 			} finally { latch.countDown(); }
 	 			
 			break;
 		}
 		
 		case 10:{
 			
 			Object result = ( (Object) param[0]);
 			
 			try {
 				
 				this.owner.invoke(103614, this , result);
 				
 			} finally {  latch.countDown(); }
 			
 			break;
 			
 		}

 		default:
 			return super.invoke(b, param);
 		}
 		
		return null;
 	}
 	

	
	@Override
	public Object invoke(int code, Object... fwx) {
		return process(code, fwx);
	}
	
	@Override
	public void run() {
		invoke(18521);
	}
 }
