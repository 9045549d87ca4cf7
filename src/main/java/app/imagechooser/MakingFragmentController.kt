/*
 * Base fragment that asks its subclass for a ViewBinding in onCreateView. It keeps the binding in
 * binding and returns its root as the fragment's view.
 */
package app.imagechooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class MakingFragmentController<T: ViewBinding> : Fragment() {

    /**
     * The subclass's binding; reading it before onCreateView throws.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * Runs on each view creation, so binding is replaced with a fresh instance.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }
}
