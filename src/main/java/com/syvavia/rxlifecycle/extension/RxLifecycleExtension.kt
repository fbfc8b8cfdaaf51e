package com.syvavia.rxlifecycle.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

// Live subscriptions by key, shared process-wide: a new one with a key cancels the earlier one.
private val flowableSubscriptions = ConcurrentHashMap<String, Subscription>()
private val singleDisposables = ConcurrentHashMap<String, Disposable>()

fun manageFlowableSubscriptions(subscription: Subscription, uniqueId: String?) {
    if (uniqueId == null) return
    flowableSubscriptions.remove(uniqueId)?.cancel()
    flowableSubscriptions[uniqueId] = subscription
}

fun removeFlowableSubscription(uniqueId: String?) {
    uniqueId?.let { flowableSubscriptions.remove(it) }
}

fun manageSingleDisposables(disposable: Disposable, uniqueId: String?) {
    if (uniqueId == null) return
    singleDisposables.remove(uniqueId)?.dispose()
    singleDisposables[uniqueId] = disposable
}

fun removeSingleDisposable(uniqueId: String?) {
    uniqueId?.let { singleDisposables.remove(it) }
}

/** Completes instead of failing when the lifecycle binding cancels the Single. */
fun <T> Single<T>.allowEmpty(): Maybe<T> = toMaybe().onErrorComplete { it is CancellationException }

/** Ends the stream when the owner is destroyed; with a key, replaces the earlier stream of that key. */
fun <T> Flowable<T>.untilLifecycleEnd(owner: LifecycleOwner, uniqueId: String? = null): Flowable<T> =
    compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent<T>(Lifecycle.Event.ON_DESTROY))
        .doOnSubscribe { manageFlowableSubscriptions(it, uniqueId) }
        .doOnCancel { removeFlowableSubscription(uniqueId) }
        .doOnTerminate { removeFlowableSubscription(uniqueId) }

fun Completable.untilLifecycleEnd(owner: LifecycleOwner): Completable =
    compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent<Any>(Lifecycle.Event.ON_DESTROY))
