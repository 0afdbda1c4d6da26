/*
 * Gives fragments a lifecycle template. onCreateView inflates the binding, and onViewCreated
 * fetches the view model, starts rendering its states and then calls initView. onResume calls
 * firstResume once per fragment instance. Loading calls are passed through to the shared
 * ViewStateRenderer.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch

/**
 * A page inside an activity, built from its binding's inflate and, where it has one, its view
 * model's class.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClass: Class<VM>? = null
) : Fragment() {

    lateinit var binding: VB
    lateinit var model: VM

    /**
     * Lazy because requireContext works only once the fragment is attached. The first use comes
     * after the view exists.
     */
    private val renderer by lazy { ViewStateRenderer(requireContext()) }
    /**
     * Held on the fragment rather than its view, so it stays true when the view is recreated.
     */
    private var resumedBefore = false

    abstract fun initView()

    /** Runs on the first onResume only. */
    open fun firstResume() {}

    fun showLoading() = renderer.showLoading()

    fun stopLoading() = renderer.stopLoading()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // False because the fragment manager attaches the returned view.
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched before initView so that initView can use model.
        model = ViewModelProvider(this)[vmClass ?: typeArgument(0)]
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and
        // restarts for a new view.
        viewLifecycleOwner.lifecycleScope.launch { model.viewState.collect(renderer::render) }
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!resumedBefore) {
            resumedBefore = true
            firstResume()
        }
    }
}
