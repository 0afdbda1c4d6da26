package com.lansadex.lib_base.app

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

/**
 * The status bar's look; changeBarState copies it with the fields to change.
 */
data class BarState(val statusBarColor: String = "#FFFFFFFF")

/**
 * A page built from its binding's inflate and, where it has one, its view model's class. A page in
 * the other form passes neither and overrides createViewBinding() and createViewModel().
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: ((LayoutInflater) -> VB)? = null,
    private val vmClass: Class<VM>? = null
) : AppCompatActivity() {

    /**
     * Both are set in onCreate before initView; reading either earlier throws.
     */
    lateinit var binding: VB
    lateinit var model: VM

    /**
     * Made on first render.
     */
    private val renderer by lazy { ViewStateRenderer(this) }
    private var barState = BarState()

    /**
     * With no inflate passed in, this throws unless a subclass overrides it.
     */
    open fun createViewBinding(): VB = inflate!!(layoutInflater)

    /**
     * Without vmClass, the first type argument of the subclass's superclass is used. MainActivity
     * passes neither, so it gets a BaseViewModel.
     */
    open fun createViewModel(): VM = ViewModelProvider(this)[vmClass ?: typeArgument(0)]

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        // Runs while the activity lives. The flow has no replay, so states emitted before
        // collection starts are never seen.
        lifecycleScope.launch { model.viewState.collect(renderer::render) }
        // the route's extras reach the @Autowired fields before the page reads them
        ARouter.getInstance().inject(this)
        // Last, so binding, model and the routed fields are all ready.
        initView()
    }

    fun changeBarState(block: BarState.() -> BarState) {
        // block returns a copy, e.g. changeBarState { copy(statusBarColor = "#FF000000") }; fields
        // not named keep their values.
        barState = barState.block()
        // parseColor throws on a string it cannot read, such as one without a leading '#'.
        window.statusBarColor = Color.parseColor(barState.statusBarColor)
    }

    /**
     * Lays the page out under the status bar and moves the given top view down by the bar's height.
     */
    @Suppress("DEPRECATION")
    fun setTopView(view: View) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // A platform dimension. The id is 0 when it is not found, and then no padding is added.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val barHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
        // Adds to the existing top padding, so calling this twice pads the view twice.
        view.setPadding(view.paddingLeft, view.paddingTop + barHeight, view.paddingRight, view.paddingBottom)
    }
}

/**
 * The class given as the index-th type argument of this object's superclass.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(index: Int): Class<T> =
    (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<T>
