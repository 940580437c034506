/*
 * Decodes incoming binder transactions into calls on the ITagManagerService methods that a
 * subclass implements. handleTransaction picks the method by transaction code and reads the
 * arguments from the parcel in exactly the order the sender wrote them. It then calls the method
 * and writes a no-exception reply.
 */
package tagmanager;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ContainerServiceStub extends RemoteStubBase implements ITagManagerService {
    public static final int NO_FLAGS = 0;

    public ContainerServiceStub(String interfaceDescriptor) {
        super(interfaceDescriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel in, Parcel out) throws RemoteException {
        ContainerCallback proxy;
        switch (code) {
            // Code 1 reads three strings and loads the container with no callback.
            case 1: {
                String readString = in.readString();
                String readString2 = in.readString();
                String readString3 = in.readString();
                ParcelUtil.verifyAllRead(in);
                loadContainer(readString, readString2, readString3, null);
                break;
            }
            case 2: {
                String readString = in.readString();
                String readString2 = in.readString();
                String readString3 = in.readString();
                IBinder readStrongBinder = in.readStrongBinder();
                if (readStrongBinder != null) {
                    // A binder from the same process yields its local ContainerCallback directly;
                    // otherwise the binder is wrapped in a proxy so calls cross the process
                    // boundary. A null binder passes a null callback.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
                    if (queryLocalInterface instanceof ContainerCallback) {
                        proxy = (ContainerCallback) queryLocalInterface;
                    } else {
                        proxy = new ContainerCallbackProxy(readStrongBinder, "com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
                    }
                } else {
                    proxy = null;
                }
                ParcelUtil.verifyAllRead(in);
                loadContainer(readString, readString2, readString3, proxy);
                break;
            }
            // Codes 3 and 102 carry no arguments and call dispatch and reset directly.
            case 3:
                dispatch();
                break;
            case 101: {
                String readString = in.readString();
                Bundle bundle = (Bundle) ParcelUtil.readParcelable(in, Bundle.CREATOR);
                String readString2 = in.readString();
                long readLong = in.readLong();
                // The boolean travels as an int, so any nonzero value is true.
                boolean flag = in.readInt() != 0;
                ParcelUtil.verifyAllRead(in);
                logEvent(readString, bundle, readString2, readLong, flag);
                break;
            }
            case 102:
                reset();
                break;
            // Unknown codes return false and write nothing to out.
            default:
                return false;
        }
        out.writeNoException();
        return true;
    }
}
