/*
 * Keeps the user's chats: the remote store fetches pages of chats and the pinned chats as JSON
 * arrays, and the local store writes them into Realm as GroupDB rows and serves queries as live
 * lists. Every write goes through one private save, which keeps a chat's stored last seen when the
 * incoming JSON has none.
 */
package com.syvavia.data.group.datastore

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvavia.App.RealmLogger
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.api.EkoApi
import com.syvavia.domain.group.GroupRequest
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm

/** The chats in the app's Realm. */
class GroupLocalDataStore {

    /**
     * Realm emits the sorted results again whenever they change; the map only widens the results
     * to List.
     */
    fun get(request: GroupRequest): Flowable<List<GroupDB>> =
        request.query.sort(request.sortField, request.sort).findAll().asFlowable().map<List<GroupDB>> { it }

    /** Stores the chats as the server sent them, keeping the last seen known here. */
    fun save(groups: JsonArray): Completable = Completable.fromAction {
        // All chats of one call are written in one transaction, so an error partway leaves none of
        // them stored.
        RealmLogger.getInstance().executeTransaction { realm -> groups.forEach { save(realm, it.asJsonObject) } }
    }

    fun updateLastSeen(userId: String, lastSeen: Long): Completable = Completable.fromAction {
        // Direct chats are matched on directUserId in memory, then each is turned back into JSON
        // with the new lastSeen and saved again.
        RealmLogger.getInstance().executeTransaction { realm ->
            realm.where(GroupDB::class.java).equalTo("type", GroupType.DIRECT.name).findAll()
                .filter { it.directUserId == userId }
                .forEach { save(realm, Gson().toJsonTree(it).asJsonObject.apply { addProperty("lastSeen", lastSeen) }) }
        }
    }

    private fun save(realm: Realm, group: JsonObject) {
        // Example: a chat stored with lastSeen 500 and sent again without lastSeen keeps 500; a
        // chat not stored yet gets 0.
        if (!group.has("lastSeen")) {
            val stored = realm.where(GroupDB::class.java).equalTo("_id", group["_id"].asString).findFirst()
            group.addProperty("lastSeen", stored?.lastSeen ?: 0L)
        }
        realm.createOrUpdateObjectFromJson(GroupDB::class.java, group.toString())
    }
}

/** The user's chats on the app's server. */
class GroupRemoteDataStore {

    fun getList(offset: Int, limit: Int): Single<JsonArray> = EkoApi.rpc(GroupRequestAction.GET_LIST, JsonObject().apply {
        addProperty("offset", offset)
        addProperty("limit", limit)
    }).map { it[1].asJsonArray }

    fun getPinned(): Single<JsonArray> = EkoApi.rpc(GroupRequestAction.GET_PINNED, JsonObject()).map { it[1].asJsonArray }
}
