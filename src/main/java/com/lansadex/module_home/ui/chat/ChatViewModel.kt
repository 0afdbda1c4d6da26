/*
 * Fetches an encrypted JSON resource for an id, decrypts it, parses it into a list of items and
 * lets the screen page through that list one item at a time. getData runs the request on the IO
 * dispatcher, shows loading while it runs and replaces data with the parsed items. The other
 * methods read and move currentIndex within the bounds of data.
 */
package com.lansadex.module_home.ui.chat

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.module_home.model.data.ClassifyContent
import com.lansadex.module_home.model.data.ClassifyContentData
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class ChatViewModel: BaseViewModel() {
    private val client: Retrofit by lazy { RetrofitClient.build(ModuleConstants.baseUrl).build() }
    private val api: BaseUrlService by lazy { client.create(BaseUrlService::class.java) }
    private val _hasData=MutableStateFlow(false)
    val hasData: StateFlow<Boolean> =_hasData
    private var data = emptyList<ClassifyContentData>()
    private var currentIndex=0
    /**
     * Returns null until a list with items has loaded.
     */
    fun getCurrentData()=if(data.isNotEmpty()) data[currentIndex] else null
    fun moveToNext(){
        // Stops at the last index, so with three items the index never passes 2.
        if(currentIndex<data.size-1) currentIndex++
    }
    fun moveToPrevious(){
        if(currentIndex>0) currentIndex--
    }
    fun hasPrevious()=currentIndex>0
    /**
     * With an empty list this is 0 < -1, so it returns false.
     */
    fun hasNext()=currentIndex<data.size-1
    fun getData(id: Int){
        viewModelScope.launch(Dispatchers.IO) {
            flow {
                val url = "https://assets.example/resource/love/${id}_en.json"
                // the response body is encrypted JSON
                val json=api.getUrl(url).string().decrypt()
                emit(Gson().fromJson(json, ClassifyContent::class.java))
            }
                .onStart {
                    showLoading()
                }
                .onCompletion {
                    stopLoading()
                    // A null cause means the fetch and collect both finished, and collect has
                    // already replaced data, so observers of hasData see the new list.
                    if(it==null) _hasData.value=true
                }
                .catch {
                    // Runs after onCompletion has received the error, so hasData ends false.
                    showError("获取数据失败!",it)
                    _hasData.value=false
                }
                .collect {
                    data=it.data
                }
        }
    }
}
