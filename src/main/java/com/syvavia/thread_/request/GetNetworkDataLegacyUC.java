package com.syvavia.thread_.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syvavia.api.EkoApi;
import com.syvavia.thread_.model.DataConfig;

import io.reactivex.Single;
import io.realm.RealmObject;

/**
 * Fetches one object by id from the server, through the remote call that DataConfig names for
 * its class.
 */
public class GetNetworkDataLegacyUC {

    public <T extends RealmObject> Single<JsonArray> execute(Class<T> clazz, String id) {
        DataConfig config = DataConfig.fromClazz(clazz);
        if (config == null) {
            return Single.error(new IllegalArgumentException("no remote call for " + clazz.getName()));
        }
        JsonObject params = new JsonObject();
        params.addProperty("id", id);
        return EkoApi.rpc(config.getAction(), params);
    }
}
