/*
 * Stand-in for the device service interface of the Topwise cloud-POS SDK
 * (com.topwise.cloudpos.aidl.AidlDeviceService), which no registry serves: the terminal's service that
 * hands out its readers; here only the contact IC-card reader that the app uses. Stub.asInterface
 * hands back the service object given out in the same process; there is no cross-process proxy.
 */
package com.topwise.cloudpos.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AidlDeviceService extends IInterface {

    /** The binder of the contact IC-card reader (see AidlICCard.Stub.asInterface). */
    IBinder getInsertCardReader() throws RemoteException;

    abstract class Stub extends Binder implements AidlDeviceService {
        private static final String DESCRIPTOR = "com.topwise.cloudpos.aidl.AidlDeviceService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AidlDeviceService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AidlDeviceService ? (AidlDeviceService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
