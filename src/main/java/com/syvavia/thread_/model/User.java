package com.syvavia.thread_.model;

import com.google.gson.JsonObject;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UserDB;
import com.syvavia.contacts.model.Contact;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rx.Observable;

public class User {

    /** Saves the user's JSON into the local store. */
    public static void createOrUpdate(JsonObject json) {
        RealmLogger.getInstance().executeTransaction(realm -> realm.createOrUpdateObjectFromJson(UserDB.class, json.toString()));
    }

    /** The user's contact, from the local store or else fetched from the server; delivered on the main thread. */
    public static Observable<Contact> getContact(String userId) {
        UserDB stored = RealmLogger.getInstance().where(UserDB.class).equalTo("_id", userId).findFirst();
        Observable<UserDB> user = stored != null ? Observable.just(stored) : Data.get(UserDB.class, userId);
        return user.map(Contact::new).observeOn(RxJavaInterop.toV1Scheduler(AndroidSchedulers.mainThread()));
    }
}
