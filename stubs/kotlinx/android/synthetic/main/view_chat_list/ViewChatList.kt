/*
 * Stand-in for Kotlin Android Extensions' synthetic views of the layout view_chat_list (the
 * compiler plugin is gone from Kotlin 2): each view a lookup in the fragment's view.
 */
package kotlinx.android.synthetic.main.view_chat_list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R

val Fragment.view_chat_list_empty_view: View
    get() = requireView().findViewById(R.id.view_chat_list_empty_view)

val Fragment.view_chat_list_recycler_view: RecyclerView
    get() = requireView().findViewById(R.id.view_chat_list_recycler_view)
