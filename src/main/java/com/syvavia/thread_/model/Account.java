/*
 * Raises or clears the pin-lock suspension time stored on the current account's user, writing each
 * change in an asynchronous Realm transaction. Raising it compares the time since the last
 * recorded update, kept in PinLockSuspendedUser.lastUpdate(), against the current suspension, then
 * either resets it to one minute or adds one minute.
 */
package com.syvavia.thread_.model;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.UserDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.suspension.PinLockSuspendedUser;

import io.realm.Realm;

public class Account {

    /**
     * Shared placeholder AccountDB whose only override makes getUid return "ERROR".
     */
    public static AccountDB ERROR = new AccountDB() {
        @Override
        public String getUid() {
            return "ERROR";
        }
    };

    public static void suspend(final boolean suspend) {
        if (suspend){
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    AccountDB accountDB = realm.where(AccountDB.class).findFirst();
                    UserDB user = accountDB.getUser();
                    long suspendTime = user.getPinLockSuspensionTime();
                    long lastUpdate = PinLockSuspendedUser.lastUpdate().get();
                    long currentTime = System.currentTimeMillis();

                    // Past three minutes the reset window is twice the excess over three minutes.
                    // At 300000 ms the excess is 120000, so a gap over 240000 ms resets to 60000
                    // and a shorter gap raises it to 360000.
                    if (suspendTime>180000){
                        // over 3 min: reset when enough time has passed since the last update
                        if((currentTime - lastUpdate) > (suspendTime-180000)*2) {
                            user.setPinLockSuspensionTime(60000); //reset suspension time to 1 min
                        }else {
                            suspendTime += 60000; // add 1 min
                            user.setPinLockSuspensionTime(suspendTime);
                        }
                    }
                    else if(suspendTime>0){
                        // not yet 3 min: suspension grows by 1 min each time: 1min, 2min, 3min, ...
                        if((currentTime - lastUpdate) > suspendTime) {
                            // For example, at 120000 ms a gap of 150000 ms resets to 60000, while
                            // a gap of 90000 ms raises it to 180000.
                            user.setPinLockSuspensionTime(60000); //reset suspension time to 1 min
                        }else {
                            suspendTime += 60000; // add 1 min
                            user.setPinLockSuspensionTime(suspendTime);
                        }
                    }
                    else{
                        // Zero or negative means not yet suspended, so the first call starts at
                        // one minute.
                        suspendTime = 60000; // default suspend time = 1min
                        user.setPinLockSuspensionTime(suspendTime);
                    }

                    // Stamped in every branch so the next call measures its gap from this one.
                    PinLockSuspendedUser.lastUpdate().set(currentTime);
                }
            });
        } else {
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    AccountDB accountDB = realm.where(AccountDB.class).findFirst();
                    UserDB user = accountDB.getUser();
                    long suspendTime = user.getPinLockSuspensionTime();
                    // Clearing writes only when a suspension is set.
                    if (suspendTime!=0) {
                        suspendTime = 0;
                        user.setPinLockSuspensionTime(suspendTime);
                    }
                }
            });
        }
    }
}
