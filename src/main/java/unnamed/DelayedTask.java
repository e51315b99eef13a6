/*
 * Base for Runnables posted to an Android Handler. postAfter posts after a delay given by the
 * caller, and postAtInitialDelay posts after the stored initial delay. Both post right away when
 * the delay is zero or negative. The repeat interval is only stored and returned here; nothing in
 * this class posts again.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask implements Runnable {

    /**
     * Not final, so the target Handler can be replaced between posts.
     */
    public Handler handler;

    public final long initialDelayMs;
    public final long repeatIntervalMs;


    public DelayedTask(Handler handler, long initialDelayMs, long repeatIntervalMs) {
        this.handler = handler;
        this.initialDelayMs = initialDelayMs;
        this.repeatIntervalMs = repeatIntervalMs;
    }


    public void postAfter(long after){
        // A delay of 0 or -5 takes the post branch and runs on the next loop turn.
        if(after > 0){
            handler.postDelayed(this, after);
        } else {
            handler.post(this);
        }
    }


    public long getInitialDelayMs(){
        return initialDelayMs;
    }


    public void postAtInitialDelay(){
        if(getInitialDelayMs() > 0){
            handler.postDelayed(this, getInitialDelayMs());
        } else {
            handler.post(this);
        }
    }


    public long getRepeatIntervalMs(){
        return repeatIntervalMs;
    }
}
