/*
 * Robolectric tests of the permission helpers, run under a DebugActivity host. Each helper is
 * started in a lifecycle scope and records "success" or "fail" in outcomes. A test either grants
 * the permission up front, or waits for the rationale dialog and then answers the recorded system
 * request through onRequestPermissionsResult. The rationale text comes from the content server's
 * permission file, or from built-in text while that file is moved aside.
 */
package com.lansadex.lib_base.utils

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lansadex.app
import com.lansadex.latestToast
import com.lansadex.module_home.debug.DebugActivity
import com.lansadex.waitUntil
import com.lansadex.withServerFileMissing
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {

    /**
     * Built for each test, since JUnit creates a new instance per test method. outcomes gathers
     * the results of every helper call in the test, in order.
     */
    private val host = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
    private val outcomes = mutableListOf<String>()

    /**
     * Reads the message of the latest dialog. It throws if no dialog has been shown yet, so
     * callers wait for one first.
     */
    private fun rationale() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** Answers the request that the page has made to the system (a page asks once under this host). */
    private fun answer(result: Int, host: DebugActivity = this.host) {
        // The request may be recorded only after the helper's call returns, so the loop polls for
        // it. Every requested permission then receives the same result.
        waitUntil { shadowOf(host).lastRequestedPermission != null }
        val request = shadowOf(host).lastRequestedPermission
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    @Test
    fun grantedRunsOnSuccessAtOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        host.lifecycleScope.launch {
            PermissionUtils.doOnHasCameraPermission(host, onFail = { outcomes += "fail" }) { outcomes += "success" }
        }
        waitUntil { outcomes.isNotEmpty() }
        assertEquals(listOf("success"), outcomes)
        // With the permission granted in advance, the system is never asked.
        assertNull(shadowOf(host).lastRequestedPermission)
    }

    @Test
    fun otherwiseTheSystemIsAskedWithTheServersRationale() {
        host.lifecycleScope.launch {
            PermissionUtils.doOnHasCameraPermission(host, onFail = { outcomes += "fail" }) { outcomes += "success" }
        }
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("相机权限使用说明:用于拍摄照片", rationale())
        answer(PackageManager.PERMISSION_DENIED)
        waitUntil { outcomes == listOf("fail") }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // A second host with a fragment added through commitNow, so the fragment is attached
        // before doOnHasLocationPermission uses it. This request is answered without reading a
        // dialog.
        val other = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val fragment = Fragment()
        other.supportFragmentManager.beginTransaction().add(fragment, "page").commitNow()
        other.lifecycleScope.launch {
            PermissionUtils.doOnHasLocationPermission(fragment) { outcomes += "success" }
        }
        answer(PackageManager.PERMISSION_GRANTED, other)
        // outcomes keeps the first part's "fail", so the list must grow to both entries.
        waitUntil { outcomes == listOf("fail", "success") }
    }

    @Test
    fun withoutTheServersTextsTheBuiltInOnesAreUsed() = withServerFileMissing("resource/permission.json") {
        host.lifecycleScope.launch { PermissionUtils.doOnHasCalendarPermission(host) { outcomes += "success" } }
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The built-in text's lines are trimmed and rejoined, so the check ignores indentation and
        // surrounding blank space.
        assertEquals("日历权限使用说明:\n用于创建日历提醒等", rationale().trim().lines().joinToString("\n") { it.trim() })
        answer(PackageManager.PERMISSION_DENIED)
        waitUntil { latestToast() == "获取权限失败,请重新获取权限" }
        // No onFail is given, so a denial only shows the failure toast and records nothing.
        assertEquals(emptyList<String>(), outcomes)
    }
}
