/*
 * Validates diary input and then inserts or deletes a diary row through a DAO that is fetched
 * lazily. Each database call runs on viewModelScope inside a one-shot flow: onStart shows loading,
 * catch reports a failure and onCompletion hides loading. Success sets the shared state flow to
 * true.
 */
package com.lansadex.module.diary.ui.diary_add

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module.diary.model.local.dao.DiaryDatabase
import com.lansadex.module.diary.model.local.db.DiaryDao
import com.lansadex.module.diary.model.local.entity.DiaryEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Screen model for adding or deleting a diary entry; state turns true once a database operation
 * succeeds, signalling the screen to react.
 */
class DiaryAddViewModel : BaseViewModel() {

    /**
     * The database singleton is first reached when add or delete runs, not when the model is
     * built.
     */
    private val dao: DiaryDao by lazy { DiaryDatabase.getInstance().diaryDao() }

    private val _state = MutableStateFlow(false)
    val state: StateFlow<Boolean> = _state


    /**
     * Checks run in order: title, description, image path. The first blank one shows its toast and
     * nothing is saved. For example, title "a" with description " " shows only the description
     * toast.
     */
    fun addData(title: String?, description: String?, imgPath: String?, time: Long) {
        if (title.isNullOrBlank()) {
            showToast("请输入标题")
            return
        }
        if (description.isNullOrBlank()) {
            showToast("请输入内容")
            return
        }
        if (imgPath.isNullOrBlank()) {
            showToast("请选择图片")
            return
        }
        LoggerUtils.d("$title,$description,$imgPath")
        viewModelScope.launch {
            // This cold flow runs only when collected; the empty collect below just starts it.
            flow<Unit> {
                dao.add(DiaryEntity(null, title, description, imgPath, time))
                // Only a finished insert turns state true; a failed one is shown by catch.
                _state.update { true }
            }.onStart {
                showLoading()
            }.catch {
                stopLoading()
                showError("添加失败", it)
            }.onCompletion {
                stopLoading()
            }.collect {

            }
        }
    }

    fun delete(entity: DiaryEntity?) {
        if (entity == null) {
            showToast("数据为空")
            return
        }
        viewModelScope.launch {
            flow<Unit> {
                dao.delete(entity)
                _state.update { true }
            }.onStart {
                showLoading()
            }.onCompletion {
                stopLoading()
            }.catch {
                stopLoading()
                showError("删除失败", it)
            }.collect {

            }
        }
    }
}
