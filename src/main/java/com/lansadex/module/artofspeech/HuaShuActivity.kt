/*
 * Shows one phrase in full, with a title and body taken from the string resource ids in the title
 * and content extras. An information-flow ad is loaded on each resume and released on destroy.
 */
package com.lansadex.module.artofspeech

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_route.HuaShuRoute
import com.lansadex.module.artofspeech.databinding.ActivityHuashuBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

@Route(path = HuaShuRoute.HUASHU_CONTENT_PAGE)
class HuaShuActivity : BaseActivity<BaseViewModel, ActivityHuashuBinding>(ActivityHuashuBinding::inflate) {

    // Filled from the intent extras by HuaShuActivity$$ARouter$$Autowired
    @JvmField
    var title = 0

    @JvmField
    var content = 0

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.setText(title)
        binding.tvContent.setText(content)
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }


}
