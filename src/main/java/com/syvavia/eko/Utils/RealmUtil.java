package com.syvavia.eko.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import timber.log.Timber;

public class RealmUtil {

    /**
     * A transaction that may throw; a throw cancels the transaction and is logged.
     */
    public interface BetterTransaction {
        void execute(Realm realm) throws Exception;
    }

    /**
     * Runs the transaction in the background on its own Realm instance.
     */
    public static void executeTransactionAsync(RealmConfiguration configuration, final BetterTransaction transaction) {
        final Realm realm = Realm.getInstance(configuration);
        realm.executeTransactionAsync(r -> {
            try {
                transaction.execute(r);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            } finally {
                realm.close();
            }
        }, error -> Timber.e(error, "realm transaction failed"));
    }
}
