/*
 * Shows one chat entry at a time from data the view model loads for the id extra. initView starts
 * the load, then collects hasData: while it is false both buttons stay disabled, and once it is
 * true they follow hasNext and hasPrevious and the current entry is rendered. Each click moves the
 * model's position before refreshing both buttons and the list. An information-flow ad is loaded
 * on every resume and destroyed with the activity.
 */
package com.lansadex.module_home.ui.chat

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_route.HomeModuleRoute
import com.lansadex.module_home.databinding.ActivityChatBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.launch

@Route(path = HomeModuleRoute.CHAT_PAGE)
class ChatActivity : BaseActivity<ChatViewModel, ActivityChatBinding>(
    ActivityChatBinding::inflate,
    ChatViewModel::class.java
) {

    @JvmField
    @Autowired(name = "id")
    var id: Int = 2

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    override fun initView() {
        setTopView(binding.titleBar)
        // The adapter must exist before hasData emits, since updateAdapterData uses the lateinit
        // chatAdapter.
        initAdapter()
        initButton()
        model.getData(id)
        lifecycleScope.launch {
            model.hasData.collect {
                if (it) {
                    binding.btnNext.isEnabled = model.hasNext()
                    binding.btnPre.isEnabled = model.hasPrevious()
                    updateAdapterData()
                } else {
                    binding.btnNext.isEnabled = false
                    binding.btnPre.isEnabled = false
                }
            }
        }
    }

    private lateinit var chatAdapter: ChatAdapter

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        chatAdapter = ChatAdapter()
        binding.rv.adapter = chatAdapter
    }

    private fun initButton() {
        binding.btnNext.setOnClickListener {
            model.moveToNext()
            it.isEnabled = model.hasNext()
            binding.btnPre.isEnabled = model.hasPrevious()
            updateAdapterData()
        }
        binding.btnPre.setOnClickListener {
            model.moveToPrevious()
            it.isEnabled = model.hasPrevious()
            binding.btnNext.isEnabled = model.hasNext()
            updateAdapterData()
        }
    }

    private fun updateAdapterData() {
        // Skipped when there is no current entry; otherwise each sub entry's value becomes one
        // row.
        model.getCurrentData()?.let {
            binding.tvChatTitle.text = "\"${it.title}\""
            chatAdapter.setNewData(it.sub.map { entry -> entry.value })
        }
    }

}
