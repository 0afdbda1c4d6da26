/*
 * Shows nine categories from one tab's data group in a three-column grid and opens the chat page
 * for a tapped category's id. initView creates the adapter before firstResume fetches, so the
 * fetch callback always has an adapter to fill; the loading indicator shown before the fetch is
 * stopped inside that callback.
 */
package com.lansadex.module_home.ui.classify

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_route.HomeModuleRoute
import com.lansadex.module_home.databinding.FragmentClassifyBinding

class ClassifyFragment : BaseFragment<ClassifyViewModel, FragmentClassifyBinding>(
    FragmentClassifyBinding::inflate,
    ClassifyViewModel::class.java
) {

    private lateinit var classifyAdapter: ClassifyAdapter
    private lateinit var classify: String

    override fun initView() {
        initAdapter()
    }

    override fun firstResume() {
        super.firstResume()
        classify = arguments?.getString("classify") ?: ModuleConstants.homeTabList[0]
        val index = ModuleConstants.homeTabList.indexOf(classify)
        // The tab position selects the data group key
        val key = when (index) {
            // A name missing from homeTabList gives index -1 and so falls to "21".
            0 -> "1"
            1 -> "11"
            else -> "21"
        }
        showLoading()
        model.getClassify { data ->
            val list = (1..9).map { it to data.data[key]!!.list[it - 1] }
            classifyAdapter.setNewData(list)
            stopLoading()
        }
    }

    private fun initAdapter() {
        classifyAdapter = ClassifyAdapter()
        classifyAdapter.setOnClickListener {
            ARouter.getInstance().build(HomeModuleRoute.CHAT_PAGE)
                .withInt("id", it.second.id.toInt())
                .navigation()
        }
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rv.adapter = classifyAdapter
    }
}
