/*
 * Binds a device service by explicit action, package and class. The connection callbacks set and
 * clear mCardReader, and unBindService undoes the bind only when bindService succeeded.
 */
package pritator.jx.yt.pos.readssc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.topwise.cloudpos.aidl.AidlDeviceService;
import com.topwise.cloudpos.aidl.iccard.AidlICCard;

/**
 * Binds the POS terminal's device service and hands out its card reader: type 0 is the contact
 * IC-card slot (AidlICCard). The reader is there once the service has connected.
 */
public class DeviceUtil {

    private static final String ACTION_DEVICE_SERVICE = "topwise_cloudpos_device_service";
    private static final String SERVICE_PACKAGE = "com.android.topwise.topusdkservice";
    private static final String SERVICE_CLASS = "com.android.topwise.topusdkservice.service.DeviceService";

    private final Context context;
    private final int type;
    /**
     * Set and cleared by the connection callbacks and by unBindService; for any type other than 0
     * it stays null.
     */
    private IInterface mCardReader;
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AidlDeviceService deviceService = AidlDeviceService.Stub.asInterface(service);
            // asInterface returns null for a null binder, and in that case no reader is set.
            if (deviceService == null) return;
            try {
                if (type == 0) {
                    mCardReader = AidlICCard.Stub.asInterface(deviceService.getInsertCardReader());
                }
            } catch (RemoteException e) {
                // A failed remote call is only logged, which leaves mCardReader null.
                Log.e("DeviceUtil", "no card reader", e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mCardReader = null;
        }
    };

    public DeviceUtil(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void bindService() {
        Intent intent = new Intent(ACTION_DEVICE_SERVICE);
        intent.setClassName(SERVICE_PACKAGE, SERVICE_CLASS);
        // bindService returns false when the service cannot be bound, and bound keeps that result
        // for unBindService.
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unBindService() {
        // Unbinding a connection that was never bound throws, hence the check; the reader is
        // cleared either way.
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
        mCardReader = null;
    }

    /** The reader of this type, or null before the service has connected. */
    public IInterface getmCardReader() {
        return mCardReader;
    }
}
