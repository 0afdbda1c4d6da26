/*
 * Inflates FragmentHomeBinding as this activity's layout with the plain BaseViewModel; initView is
 * empty, so the screen adds no behaviour of its own.
 */
package com.lansadex.module_home.debug

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home.databinding.FragmentHomeBinding

class DebugActivity : BaseActivity<BaseViewModel, FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    override fun initView() {
    }

}
