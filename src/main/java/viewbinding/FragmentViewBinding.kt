package viewbinding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import rg.ViewBindingDelegate

/**
 * The fragment's view binding, made by factory on first access and dropped with the fragment's view.
 */
fun <T : ViewBinding> Fragment.viewBinding(factory: () -> T): ViewBindingDelegate<T> = ViewBindingDelegate(this, factory)
