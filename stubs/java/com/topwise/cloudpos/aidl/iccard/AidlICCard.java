/*
 * Stand-in for the contact IC-card reader interface of the Topwise cloud-POS SDK
 * (com.topwise.cloudpos.aidl.iccard.AidlICCard), which no registry serves: the members the app calls
 * (open, isExist, reset, apduComm, close). Stub.asInterface hands back the reader object that the
 * terminal's device service gives out in the same process; this stand-in has no cross-process proxy.
 */
package com.topwise.cloudpos.aidl.iccard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AidlICCard extends IInterface {

    /** Powers the reader on. */
    boolean open() throws RemoteException;

    /** Powers the reader off. */
    boolean close() throws RemoteException;

    /** Whether a card sits in the slot. */
    boolean isExist() throws RemoteException;

    /** Resets the card; its answer to reset, or null / empty without a card. */
    byte[] reset(int mode) throws RemoteException;

    /** Sends one APDU; the card's answer (data and status word), or null without a card. */
    byte[] apduComm(byte[] apdu) throws RemoteException;

    abstract class Stub extends Binder implements AidlICCard {
        private static final String DESCRIPTOR = "com.topwise.cloudpos.aidl.iccard.AidlICCard";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AidlICCard asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AidlICCard ? (AidlICCard) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
