/*
 * Base dialog fragment that finds its ViewBinding class by reflection on its own generic type
 * arguments and inflates it through the class's static inflate(LayoutInflater). onCreate sets
 * cancelability from canCancel, and onCreateView inflates the binding. onViewCreated attaches a
 * blur when the root is a BlurView, then calls initViews, initListeners and initData in that
 * order. onStart makes the window background transparent and applies applyWindowParams, which
 * subclasses may override. binding is non-null only between onCreateView and onDestroyView.
 */
package app.imagechooser

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import app.dialog3.SpinnerDialog

import eightbitlab.com.blurview.BlurView

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {
    var binding: VB? = null

    abstract fun initViews()

    abstract fun initListeners()

    abstract fun initData()

    open fun canCancel(): Boolean {
        // SpinnerDialog instances cannot be dismissed by back press or outside touch; every other
        // subclass can, unless it overrides this.
        return this !is SpinnerDialog
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The static inflate is called with a null receiver, using the fragment's own
        // layoutInflater rather than the inflater argument.
        val inflate = { clazz: Class<*> ->
            clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
        }
        // Walks up the class hierarchy until a type argument can be inflated as the binding
        var genericSuperclass = javaClass.genericSuperclass
        // For example, MyDialog : BaseBindingDialogFragment<MyDialogBinding> gives a
        // ParameterizedType at the first level, so MyDialogBinding is inflated without climbing
        // further.
        var currentClass: Class<*>? = javaClass.superclass
        while (currentClass != null) {
            if (genericSuperclass is ParameterizedType) {
                genericSuperclass.actualTypeArguments.forEach { typeArgument ->
                    try {
                        // Type arguments that have no inflate method or are not plain classes are
                        // skipped, and the next one is tried.
                        binding = inflate(typeArgument as Class<*>) as VB?
                        return binding!!.root
                    } catch (e: NoSuchMethodException) {
                    } catch (e: ClassCastException) {
                    } catch (e: InvocationTargetException) {
                        var cause: Throwable? = e
                        while (cause is InvocationTargetException) {
                            cause = e.cause
                        }
                        // A failure inside inflate itself is not skipped but rethrown.
                        throw (cause ?: IllegalArgumentException("ViewBinding generic was found, but creation failed."))
                    }
                }
            }
            // Move one level up the hierarchy when this level gave no usable binding.
            genericSuperclass = currentClass.genericSuperclass
            currentClass = currentClass.superclass
        }
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        binding = null
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once at creation; changing what canCancel returns later has no effect.
        isCancelable = canCancel()
    }

    open fun applyWindowParams(params: WindowManager.LayoutParams) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER
    }

    final override fun onStart() {
        super.onStart()
        if (dialog != null && dialog?.window != null) {
            dialog!!.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(0x00FFFFFF))
                // The attributes are passed to applyWindowParams and then assigned back, which is
                // needed for the window to apply the edits.
                window.attributes.apply(
                    ::applyWindowParams
                ).also { window.attributes = it }
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any failure while setting up the blur is swallowed, so the three init methods below
        // still run.
        runCatching {
            (activity?.window?.decorView?.findViewById(android.R.id.content) as? ViewGroup)?.let {
                val windowBackground = activity?.window?.decorView?.background
                (binding!!.root as? BlurView?)?.let { blurView ->
                    blurView.setupWith(it)
                        .setBlurRadius(20f).setFrameClearDrawable(windowBackground)
                }
            }
        }
        // These run after the binding exists and the blur is attached, so they can use binding
        // safely.
        initViews()
        initListeners()
        initData()
    }
}
