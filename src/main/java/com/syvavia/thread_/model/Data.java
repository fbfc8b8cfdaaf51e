/*
 * Loads one record of a given Realm model type through GetNetworkDataLegacyUC, stores it locally
 * according to its type, and exposes the result as an RxJava 1 Observable; sync wraps the same
 * load as an RxJava 2 Completable.
 */
package com.syvavia.thread_.model;

import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormTemplateDBv2;
import com.syvavia.Models.FormTemplateV2;
import com.syvavia.Models.FormV2;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.UserDB;
import com.syvavia.common.model.ModelFilters;
import com.syvavia.recents.model.Group;
import com.syvavia.thread_.request.GetNetworkDataLegacyUC;
import com.google.gson.Gson;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Completable;
import io.realm.RealmObject;

import rx.Observable;

public class Data {
    /**
     * The response is turned into a JSONObject and saved by the matching model helper. FormDBv2
     * returns the saved object directly; every other type is rebuilt from the JSON with Gson, and
     * a class not listed is parsed without being saved. For groups, "users" is removed after
     * saving, so the returned object lacks that field.
     */
    @SuppressWarnings("unchecked")
    public static <T extends RealmObject> Observable<T> get(final Class<T> clazz, final String id) {
        return RxJavaInterop.toV1Observable(new GetNetworkDataLegacyUC()
            .execute(clazz, id)
            .map(ModelFilters.RX2_RESULT_1_TO_JSONOBJECT)
            .map(json -> {
                if (ThreadDB.class.equals(clazz)) {
                    Thread.createOrUpdate(json);
                } else if (GroupDB.class.equals(clazz)) {
                    Group.safelyCreateOrUpdate(json);
                    json.remove("users");
                } else if (MessageDB.class.equals(clazz)) {
                    Message.createOrUpdate(json);
                } else if (UserDB.class.equals(clazz)) {
                    User.createOrUpdate(json);
                } else if (FormTemplateDBv2.class.equals(clazz)) {
                    FormTemplateV2.saveFormTemplateV2(json);
                } else if (FormDBv2.class.equals(clazz)) {
                    return (T) FormV2.saveJsonObjectDataResultToFormDBv2(json);
                }

                return new Gson().fromJson(json.toString(), clazz);
            })
            .toFlowable()
        );
    }

    /**
     * Ignores the loaded value and completes when the load finishes, passing any error on.
     */
    public static <T extends RealmObject> Completable sync(final Class<T> clazz, final String id) {
        return RxJavaInterop.toV2Completable(get(clazz, id).toCompletable());
    }
}
