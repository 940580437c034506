/*
 * Binder interface with four remote calls: loading a container with an optional result callback,
 * logging an event with a bundle and timestamp, reset, and dispatch.
 */
package tagmanager;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITagManagerService extends IInterface {
    void loadContainer(String first, String second, String third, ContainerCallback containerCallback) throws RemoteException;

    void logEvent(String origin, Bundle bundle, String name, long timestamp, boolean flag) throws RemoteException;

    void reset() throws RemoteException;

    void dispatch() throws RemoteException;
}
