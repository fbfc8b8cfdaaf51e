/*
 * Sets up the home screen. It lays out the tabs, injects its presenter through the home component,
 * adds the recent chats list once, and then starts the presenter. Selecting a tab switches between
 * the recents container and a text view that shows the tab's name. The quick bar methods select
 * tabs by their index.
 */
package com.syvavia.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.syvavia.eko.R
import com.syvavia.home.di.DaggerHomeComponent
import com.syvavia.presentation.home.recent.pager.fragment.RecentsListFragment
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import javax.inject.Inject

/**
 * The launcher: the home screen, whose tabs are the recent chats, workflow, tasks and people. The
 * recent chats show in the first tab; the others have no screen of their own and show their
 * name.
 */
class HomeActivity : RxAppCompatActivity(), HomeActivityContract.View, HomeQuickBarSupport {

    @Inject lateinit var presenter: HomeActivityContract.Presenter
    private lateinit var tabs: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // Injection must come before presenter.onCreate below, because reading the lateinit
        // presenter earlier throws. The activity is passed as the view, and the presenter binds
        // its message stream to this view's lifecycle.
        DaggerHomeComponent.factory().create(this).inject(this)
        tabs = findViewById(R.id.home_tabs)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // On re-creation the fragment manager restores the recents fragment itself, so adding it
        // again would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.home_recents, RecentsListFragment()).commit()
        }
        presenter.onCreate()
    }

    private fun show(tab: TabLayout.Tab) {
        val content = findViewById<TextView>(R.id.home_tab_content)
        content.text = tab.text
        // Position 0 is the recents tab. For example, selecting position 2 hides the recents
        // container and shows the tab's text in its place.
        content.visibility = if (tab.position == 0) View.GONE else View.VISIBLE
        findViewById<View>(R.id.home_recents).visibility = if (tab.position == 0) View.VISIBLE else View.GONE
    }

    /**
     * getTabAt gives null when no tab has that index, and the !! then throws a
     * NullPointerException.
     */
    override fun moveToWorkflowTab() = tabs.getTabAt(1)!!.select()

    override fun moveToTaskTab() = tabs.getTabAt(2)!!.select()

    override fun moveToPeopleTab() = tabs.getTabAt(3)!!.select()
}
