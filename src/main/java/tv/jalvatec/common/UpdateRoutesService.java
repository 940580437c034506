/*
 * A started, unbound Android service that refreshes routes on a timer. onStartCommand creates a
 * Handler and schedules refreshTask after one minute. Each run fetches routes from the repository,
 * passes them to a new RoutesObserver, and reschedules itself using the update interval from the
 * store's config. The observer saves the first route of a successful, non-empty result into the
 * route store. onDestroy cancels the pending run.
 */
package tv.jalvatec.common;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.jalvatec.data.Resource;
import net.jalvatec.data.RouteStore;
import net.jalvatec.data.source.model.route.Route;
import net.jalvatec.data.source.repository.RouteRepository;
import tv.jalvatec.app.App;

public class UpdateRoutesService extends Service {

    /**
     * Used only for the first run (60000 ms); later runs wait for the configured update interval
     * instead.
     */
    private static final long refreshInterval = TimeUnit.MINUTES.toMillis(1);
    /**
     * Set by injectDependencies in onCreate, which Android calls before onStartCommand, so both
     * are ready before any run.
     */
    RouteRepository routeRepository;
    RouteStore routeStore;
    private Handler handler;

    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            LiveData<Resource<List<Route>>> data = routeRepository.fetchRoutes();
            data.a(new RoutesObserver(data));
            // Read on every run, so a config change applies from the next scheduling.
            long delay = routeStore.getConfig().getUpdateInterval();
            handler.postDelayed(refreshTask, delay);
        }
    };

    private void injectDependencies() {
        App.getAppComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and works only when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
    }

    @Override
    public void onDestroy() {
        // Null if the service was never started.
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (handler == null) {
            handler = new Handler();
        }
        // Cancelling first keeps one pending run, so repeated starts restart the one-minute wait
        // instead of stacking chains.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, refreshInterval);
        // With START_STICKY the system recreates the service after killing it, possibly with a
        // null intent, which this method does not read.
        return START_STICKY;
    }

    // Handles a single result, then detaches itself from the LiveData.
    private class RoutesObserver implements Observer {
        private LiveData<Resource<List<Route>>> liveData;

        RoutesObserver(LiveData<Resource<List<Route>>> liveData) {
            this.liveData = liveData;
        }

        public void handleRoutes(Resource<List<Route>> resource) {
            if (resource != null
                    && resource.getStatus() == Resource.Status.SUCCESS
                    && resource.getData() != null
                    && !resource.getData().isEmpty()) {
                // Only the first element is stored; any further routes are ignored.
                Route route = resource.getData().get(0);
                if (route != null) {
                    routeStore.setRoutes(route);
                    d.a.a_2.a("New routes:\n%s", routeStore.getRoutes());
                }
            }
            // Reached for failed, null and empty results too.
            liveData.b(this);
        }

        @Override
        public void onChanged(Object s) {
            // The raw Observer type forces this unchecked cast.
            handleRoutes((Resource<List<Route>>) s);
        }
    }
}
