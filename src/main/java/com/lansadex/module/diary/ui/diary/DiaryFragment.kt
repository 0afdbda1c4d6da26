/*
 * Sets up the diary list screen: the adapter feeds a vertical RecyclerView, and both the add
 * button and a tapped entry open the add page. Only a tapped entry sends its data along.
 */
package com.lansadex.module.diary.ui.diary

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_route.DiaryRoute
import com.lansadex.module.mark.databinding.FragmentDiaryBinding

/**
 * Every diary entry, newest first, following the table; an entry opens the add page to show and
 * delete it.
 */
@Route(path = DiaryRoute.DIARY_PAGE)
class DiaryFragment : BaseFragment<DiaryViewModel, FragmentDiaryBinding>(
    FragmentDiaryBinding::inflate,
    DiaryViewModel::class.java
) {

    override fun initView() {
        val diaryAdapter = DiaryAdapter()
        diaryAdapter.setOnClickListener {
            // The "entity" key must match the one DiaryAddActivity reads. The presence of that
            // extra is what switches the add page into show-and-delete mode.
            ARouter.getInstance().build(DiaryRoute.DIARY_ADD_PAGE).withSerializable("entity", it).navigation()
        }
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = diaryAdapter
        // No extra is attached here, so DiaryAddActivity gets a null entity and opens in write
        // mode.
        binding.btnAdd.click { ARouter.getInstance().build(DiaryRoute.DIARY_ADD_PAGE).navigation() }
        // Each list handed back through doOnDiaryUpdate replaces the adapter's data as a whole.
        model.doOnDiaryUpdate { diaryAdapter.setNewData(it) }
    }
}
