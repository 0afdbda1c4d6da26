/*
 * Shows one screen in two modes, picked in initView by whether the launching intent carries an
 * entity. Write mode wires picture picking and saving. View mode fills the fields from the entry,
 * shows its single picture, hides pick and save, and wires delete. pictureAdapter holds the picked
 * picture strings and is what save reads.
 */
package com.lansadex.module.diary.ui.diary_add

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.utils.PermissionUtils
import com.lansadex.lib_route.DiaryRoute
import com.lansadex.module.diary.model.local.entity.DiaryEntity
import com.lansadex.module.mark.databinding.ActivityDiaryAddBinding
import kotlinx.coroutines.launch

/**
 * Writes a new entry; opened with an "entity" extra, it shows that entry and deletes it. Either
 * closes the page once the view model's state turns true.
 */
@Route(path = DiaryRoute.DIARY_ADD_PAGE)
class DiaryAddActivity : BaseActivity<DiaryAddViewModel, ActivityDiaryAddBinding>(
    ActivityDiaryAddBinding::inflate,
    DiaryAddViewModel::class.java
) {

    private val pictureAdapter = DiaryAddAdapter()

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity starts. A null uri, as when the picker is dismissed, leaves the list
     * unchanged, and each pick appends, so two picks give [a, b].
     */
    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { pictureAdapter.setNewData(pictureAdapter.getData() + it.toString()) }
    }

    override fun initView() {
        binding.ivBack.click { finish() }
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rv.adapter = pictureAdapter
        lifecycleScope.launch {
            model.state.collect { if (it) finish() }
        }

        // The cast yields null when the extra is absent, which selects write mode. An extra of
        // another Serializable type would throw ClassCastException here.
        val entity = intent.getSerializableExtra("entity") as DiaryEntity?
        if (entity == null) {
            binding.btnDelete.hide()
            binding.btnPick.click {
                lifecycleScope.launch {
                    PermissionUtils.doOnHasMediaImagePermission(this@DiaryAddActivity) {
                        pickPicture.launch("image/*")
                    }
                }
            }
            binding.btnSave.click {
                // Only the first picked picture is passed, so with [a, b] only a is saved, and
                // with no picks the image argument is null. The timestamp is taken at the moment
                // of the tap.
                model.addData(
                    binding.etTitle.text.toString(),
                    binding.etContent.text.toString(),
                    pictureAdapter.getData().firstOrNull(),
                    System.currentTimeMillis()
                )
            }
        } else {
            binding.etTitle.setText(entity.title)
            binding.etContent.setText(entity.description)
            pictureAdapter.setNewData(listOf(entity.imgPath))
            binding.btnPick.hide()
            binding.btnSave.hide()
            binding.btnDelete.click { model.delete(entity) }
        }
    }
}
