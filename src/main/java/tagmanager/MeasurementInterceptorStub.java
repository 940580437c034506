/*
 * Binder-side interceptor that hands each measurement to the owner's executor as a
 * MeasurementTask, passing both the original id and a copy with "+gtm" appended.
 */
package tagmanager;

import android.os.Bundle;
import android.os.RemoteException;

public final class MeasurementInterceptorStub extends measurement.MeasurementInterceptorBase {
    public final MeasurementExecutorHolder owner;

    public MeasurementInterceptorStub(MeasurementExecutorHolder measurementExecutorHolder) {
        super("com.google.android.gms.tagmanager.IMeasurementInterceptor");
        this.owner = measurementExecutorHolder;
    }

    @Override
    public final void onMeasurement(long timestampMillis, Bundle params, String id, String name) throws RemoteException {
        // String.valueOf turns a null id into "null", giving "null+gtm"; only an empty id reaches
        // the bare "+gtm" branch.
        String postJctId = String.valueOf(id);
        this.owner.executor.execute(new MeasurementTask(this, name, params, postJctId.length() != 0 ? postJctId.concat("+gtm") : new String("+gtm"), timestampMillis, id));
    }
}
