/*
 * Streams the diary list from Room to a UI callback: it collects on IO with a loading indicator
 * and an error report, and calls block on the main thread.
 */
package com.lansadex.module.diary.ui.diary

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module.diary.model.local.dao.DiaryDatabase
import com.lansadex.module.diary.model.local.db.DiaryDao
import com.lansadex.module.diary.model.local.entity.DiaryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class DiaryViewModel : BaseViewModel() {

    private val dao: DiaryDao by lazy { DiaryDatabase.getInstance().diaryDao() }

    fun doOnDiaryUpdate(block: (List<DiaryEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.getAll()
                .onStart {
                    showLoading("加载中...")
                }
                .catch {
                    stopLoading()
                    showError("加载发生错误!", it)
                }
                .collectLatest {
                    stopLoading()
                    // deliver the list to the caller on the main thread
                    withContext(Dispatchers.Main) {
                        block(it)
                    }
                }
        }
    }
}
