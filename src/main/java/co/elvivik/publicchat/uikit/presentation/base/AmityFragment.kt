package co.elvivik.publicchat.uikit.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment showing the root of its view binding, with an options menu when [hasMenu] says so.
 */
abstract class AmityFragment<VB : ViewBinding> : Fragment() {

    /** Set when the view is created. */
    lateinit var viewBinding: VB

    abstract fun generateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun hasMenu(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(hasMenu())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = generateViewBinding(inflater, container)
        return viewBinding.root
    }
}
