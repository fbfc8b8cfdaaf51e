/*
 * Runs injectDependencies in onAttach, which comes before onCreateView, so injected fields are
 * ready when the subclass's layout is inflated.
 */
package com.syvavia.App

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvavia.Models.AccountDB
import com.syvavia.network.s.RxSocketConnectionState
import com.trello.rxlifecycle3.components.support.RxFragment

/** The base of the app's screens: injected when attached, showing its layout, told when the socket reconnects. */
abstract class EkoFragmentV2 : RxFragment() {

    /**
     * Whenever the controller runs its callback it lands in onReconnected, which does nothing
     * unless overridden.
     */
    protected val connectionStateController = RxSocketConnectionState.Controller { onReconnected() }

    abstract fun getFragmentLayoutRes(): Int

    abstract fun injectDependencies()

    open fun onAccountChange(accountDB: AccountDB) {}

    open fun onReconnected() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getFragmentLayoutRes(), container, false)
}
