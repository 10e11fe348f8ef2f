/*
 * Stand-in for the Topwise terminal's device service (the firmware's service that the action
 * "topwise_cloudpos_device_service" binds): a plain device with one contact IC-card slot. A card is
 * put in with insert(card); the slot's reader (AidlICCard) powers on with open, tells whether a
 * card sits in the slot, resets it (its answer to reset) and passes each APDU to the card. The
 * host hands this binder to the app's bindService (under Robolectric:
 * ShadowApplication.setComponentNameAndServiceForBindService).
 */
package com.topwise.cloudpos.service;

import android.os.IBinder;

import com.topwise.cloudpos.aidl.AidlDeviceService;
import com.topwise.cloudpos.aidl.iccard.AidlICCard;

public class DeviceService extends AidlDeviceService.Stub {

    private final Slot slot = new Slot();

    public void insert(SocialSecurityCard card) {
        slot.card = card;
        slot.powered = false;
    }

    @Override
    public IBinder getInsertCardReader() {
        return slot;
    }

    private static class Slot extends AidlICCard.Stub {
        private volatile SocialSecurityCard card;
        private volatile boolean open;
        private volatile boolean powered;

        @Override
        public boolean open() {
            open = true;
            return true;
        }

        @Override
        public boolean close() {
            boolean was = open;
            open = false;
            powered = false;
            return was;
        }

        @Override
        public boolean isExist() {
            return open && card != null;
        }

        @Override
        public byte[] reset(int mode) {
            SocialSecurityCard c = card;
            if (!open || c == null) return null;
            powered = true;
            return c.reset();
        }

        @Override
        public byte[] apduComm(byte[] apdu) {
            SocialSecurityCard c = card;
            if (!open || !powered || c == null) return null;
            return c.transmit(apdu);
        }
    }
}
