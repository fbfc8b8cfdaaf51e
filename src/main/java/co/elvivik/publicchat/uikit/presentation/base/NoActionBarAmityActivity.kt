package co.elvivik.publicchat.uikit.presentation.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity showing the root of its view binding. Its theme has no action bar, so that a toolbar
 * of the layout can be set as the action bar.
 */
abstract class NoActionBarAmityActivity<VB : ViewBinding> : AppCompatActivity() {

    /** Set in onCreate, before the subclass's own onCreate code runs. */
    lateinit var viewBinding: VB

    abstract fun generateViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = generateViewBinding()
        setContentView(viewBinding.root)
    }
}
