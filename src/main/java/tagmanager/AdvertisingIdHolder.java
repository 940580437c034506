/*
 * Keeps one process-wide holder of advertising-ID info and timing fields. getInstance creates it
 * lazily and starts its background thread, which runs an AdvertisingIdRunnable over this holder.
 * The fields are volatile so that values written on that thread are visible to callers.
 * wakeRefreshThread sends at most one notify on refreshLock per 30 seconds, measured from
 * lastUpdateTime.
 */
package tagmanager;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdHolder {
    public static final Object instanceLock;
    public static AdvertisingIdHolder instance;
    public volatile AdvertisingIdClient.Info advertisingInfo;
    public final Context appContext;
    public volatile long lastCheckTime;
    public volatile long lastUpdateTime;
    public volatile boolean needsRefresh;
    public final Object refreshLock;
    public final AdvertisingIdRunnableHolder refreshRunnable;
    public final Thread refreshThread;

    static {
        instanceLock = new Object();
    }

    public AdvertisingIdHolder(Context context) {
        this.needsRefresh = true;
        this.refreshLock = new Object();
        this.refreshRunnable = new AdvertisingIdRunnableHolder(this);
        if (context != null) {
            this.appContext = context.getApplicationContext();
        } else {
            this.appContext = null;
        }
        this.lastUpdateTime = System.currentTimeMillis();
        this.refreshThread = new Thread(new AdvertisingIdRunnable(this));
    }

    public static AdvertisingIdHolder getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    // Create the single instance and start its background refresh thread.
                    (instance = new AdvertisingIdHolder(context)).refreshThread.start();
                }
            }
        }
        return instance;
    }

    public final void wakeRefreshThread() {
        // lastUpdateTime starts at construction, so with construction at 0 s a call at 20 s does
        // nothing, while one at 31 s notifies and restarts the 30000 ms window.
        if (System.currentTimeMillis() - this.lastUpdateTime > 30000) {
            synchronized (this.refreshLock) {
                this.refreshLock.notify();
            }
            this.lastUpdateTime = System.currentTimeMillis();
        }
    }
}
