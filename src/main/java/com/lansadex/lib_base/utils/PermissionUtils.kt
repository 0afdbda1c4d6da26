package com.lansadex.lib_base.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.recycler.requestPermission
import com.lansadex.lib_data.PermissionData
import com.lansadex.lib_net.services.BaseUrlService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

/**
 * 处理权限申请工具类
 */
object PermissionUtils {

    /**
     * The client is built lazily on first access, not when the object is initialised.
     */
    internal val client: Retrofit by lazy { CacheUtils.createClient() }
    /**
     * The service is created lazily on first access, separately from client.
     */
    internal val apiService: BaseUrlService by lazy { CacheUtils.createApiService() }

    /**
     * 进行权限操作,申请媒体-图片权限,申请成功后执行后续操作
     *
     * 例如：
     * ```
     * doOnHasMediaImagePermission(activity = this) {
     *     Log.e("Permission", "获取图片权限成功")
     * }
     * ```
     * @param [activity] 当前Activity页面
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    suspend fun doOnHasMediaImagePermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // The checks must stay in this order, because a TIRAMISU device also satisfies the R
        // check. On 33 and above only the image media permission is asked for. On 30 to 32
        // MANAGE_EXTERNAL_STORAGE is used. Below 30 both READ and WRITE external storage are
        // requested together.
        val permission = when {
            // Android 13+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(Manifest.permission.READ_MEDIA_IMAGES)
            // Android 11+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            // Android 10 -
            else -> listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // STORAGE_PERMISSION is the rationale shown only when the loaded data cannot be used.
        requestPermission(
            permissions = permission,
            activity = activity,
            defaultMessage = STORAGE_PERMISSION,
            onSuccess = onSuccess,
            onFail = onFail
        )

    }

    /**
     * 进行权限操作,申请媒体 - 视频权限,申请成功后执行后续操作
     *
     * 例如：
     * ```
     * doOnHasMediaVideoPermission(activity = this) {
     *     Log.e("Permission", "获取视频权限成功")
     * }
     * ```
     * @param [activity] 当前Activity页面
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    suspend fun doOnHasMediaVideoPermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // This uses the same version ladder as the image case, with READ_MEDIA_VIDEO on 33 and
        // above. The later branches are identical.
        val permission = when {
            // Android 13+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(Manifest.permission.READ_MEDIA_VIDEO)
            // Android 11+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            // Android 10 -
            else -> listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        requestPermission(
            permissions = permission,
            activity = activity,
            defaultMessage = STORAGE_PERMISSION,
            onSuccess = onSuccess,
            onFail = onFail
        )

    }

    /**
     * 进行权限操作,申请媒体 - 音频权限,申请成功后执行后续操作
     *
     * 例如：
     * ```
     * doOnHasMediaAudioPermission(activity = this) {
     *     Log.e("Permission", "获取音频权限成功")
     * }
     * ```
     * @param [activity] 当前Activity页面
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    suspend fun doOnHasMediaAudioPermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // This uses the same version ladder again, with READ_MEDIA_AUDIO on 33 and above.
        val permission = when {
            // Android 13+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(Manifest.permission.READ_MEDIA_AUDIO)
            // Android 11+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            // Android 10 -
            else -> listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        requestPermission(
            permissions = permission,
            activity = activity,
            defaultMessage = STORAGE_PERMISSION,
            onSuccess = onSuccess,
            onFail = onFail
        )

    }

    /**
     * 进行权限操作,申请存储权限,申请成功后执行后续操作
     *
     * 例如：
     * ```
     * doOnHasStoragePermission(activity = this) {
     *     Log.e("Permission", "获取存储权限成功")
     * }
     * ```
     * @param [activity] 当前Activity页面
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    suspend fun doOnHasStoragePermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // There is no branch for 33 and above here, so every device on R or later asks for
        // MANAGE_EXTERNAL_STORAGE.
        val permission = when {
            // Android 11+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            // Android 10 -
            else -> listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // The storage request uses STORAGE_PERMISSION as its fallback text, even when
        // MANAGE_EXTERNAL_STORAGE is the permission requested.
        requestPermission(
            permissions = permission,
            activity = activity,
            defaultMessage = STORAGE_PERMISSION,
            onSuccess = onSuccess,
            onFail = onFail
        )

    }

    /**
     * 进行权限操作,申请存储权限,申请成功后执行后续操作
     *
     * 例如：
     * ```
     * doOnHasStoragePermission(fragment = this) {
     *     Log.e("Permission", "获取存储权限成功")
     * }
     * ```
     * @param [fragment] 当前Fragment页面
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    suspend fun doOnHasStoragePermission(
        fragment: Fragment,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // This must stay in step with the Activity overload of doOnHasStoragePermission so that
        // both entry points request the same permissions.
        val permission = when {

            // Android 11+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            // Android 10 -
            else -> listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        requestPermission(
            permissions = permission,
            fragment = fragment,
            defaultMessage = STORAGE_PERMISSION,
            onSuccess = onSuccess,
            onFail = onFail
        )

    }


    /**
     * 进行权限操作,申请相机权限,申请成功后执行后续操作
     *
     * 例如：
     * ```
     * doOnHasCameraPermission(activity = this) {
     *     Log.e("Permission", "获取相机权限成功")
     * }
     * ```
     * @param [activity] 当前Activity页面
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    suspend fun doOnHasCameraPermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        // Only CAMERA is requested. The fallback rationale is CAMERA_PERMISSION.
        requestPermission(
            permissions = listOf(Manifest.permission.CAMERA),
            activity = activity,
            defaultMessage = CAMERA_PERMISSION,
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 进行权限操作,申请相机权限,申请成功后执行后续操作
     *
     * 例如：
     * ```
     * doOnHasCameraPermission(fragment = this) {
     *     Log.e("Permission", "获取相机权限成功")
     * }
     * ```
     * @param [fragment] 当前Fragment页面
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    suspend fun doOnHasCameraPermission(
        fragment: Fragment,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        requestPermission(
            permissions = listOf(Manifest.permission.CAMERA),
            fragment = fragment,
            defaultMessage = CAMERA_PERMISSION,
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 进行权限操作,申请日历权限,申请成功后执行后续操作
     *
     * 例如：
     * ```
     * doOnHasCalendarPermission(activity = this) {
     *     Log.e("Permission", "获取日历权限成功")
     * }
     * ```
     * @param [activity] 当前Activity页面
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    suspend fun doOnHasCalendarPermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        // Read and write are requested as one list, and onSuccess covers both together.
        requestPermission(
            permissions = listOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ),
            activity = activity,
            defaultMessage = CALENDAR_PERMISSION,
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 进行权限操作,申请日历权限,申请成功后执行后续操作
     *
     * 例如：
     * ```
     * doOnHasCalendarPermission(fragment = this) {
     *     Log.e("Permission", "获取日历权限成功")
     * }
     * ```
     * @param [fragment] 当前Fragment页面
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    suspend fun doOnHasCalendarPermission(
        fragment: Fragment,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        requestPermission(
            permissions = listOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ),
            fragment = fragment,
            defaultMessage = CALENDAR_PERMISSION,
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 进行权限操作,申请位置权限,申请成功后执行后续操作
     *
     * 例如：
     * ```
     * doOnHasLocationPermission(activity = this) {
     *     Log.e("Permission", "获取位置权限成功")
     * }
     * ```
     * @param [activity] 当前Activity页面
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    suspend fun doOnHasLocationPermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        // Coarse and fine location are requested together, and both go through the same success or
        // failure callbacks.
        requestPermission(
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            activity = activity,
            defaultMessage = LOCATION_PERMISSION,
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 进行权限操作,申请位置权限,申请成功后执行后续操作
     *
     * 例如：
     * ```
     * doOnHasLocationPermission(fragment = this) {
     *     Log.e("Permission", "获取位置权限成功")
     * }
     * ```
     * @param [fragment] 当前Fragment页面
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    suspend fun doOnHasLocationPermission(
        fragment: Fragment,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        // This is the Fragment counterpart of the Activity location request, and it must keep the
        // same permission list.
        requestPermission(
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            fragment = fragment,
            defaultMessage = LOCATION_PERMISSION,
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 获取权限
     * @param [permissions] 权限列表
     * @param [activity] 当前Activity页面
     * @param [defaultMessage] 权限说明
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    private suspend fun requestPermission(
        permissions: List<String>,
        activity: FragmentActivity,
        defaultMessage: String,
        onFail: (() -> Unit)?,
        onSuccess: (() -> Unit)?
    ) {

        // runCatching turns any failure while loading or matching the permission data into a
        // failed Result, so the request still goes out with the built-in text instead of being
        // dropped; a cancelled caller is cancelled here too and asks nothing.
        val permissionDescription = runCatching {
            getDescriptionAndErrorMessage(permissions = permissions)
        }.onFailure { if (it is CancellationException) throw it }

        // A Result is either success or failure, so exactly one of this block and the one below
        // runs, and the permission is requested once.
        if (permissionDescription.isSuccess) {

            // first is the error message from the loaded data and second is the matched
            // description. Swapping them would show the error text as the rationale.
            val dataInfo = permissionDescription.getOrThrow()
            activity.requestPermission(
                permissionList = permissions,
                description = dataInfo.second.ifEmpty { defaultMessage },
                onSuccess = onSuccess,
                onFail = onFail ?: { ToastUtils.showShort(dataInfo.first) }
            )

        }

        // This is the fallback path. The rationale is the per-type constant passed in by the
        // public method, and the toast is the fixed GET_PERMISSION_FAILED text.
        if (permissionDescription.exceptionOrNull() != null) {
            activity.requestPermission(
                permissionList = permissions,
                description = defaultMessage,
                onSuccess = onSuccess,
                onFail = onFail ?: { ToastUtils.showShort(GET_PERMISSION_FAILED) }
            )
        }

    }

    /**
     * 获取权限
     * @param [permissions] 权限列表
     * @param [fragment] 当前Fragment页面
     * @param [defaultMessage] 权限说明
     * @param [onFail] 权限获取失败后操作
     * @param [onSuccess] 权限获取成功后操作 （包含其子权限获取成功）
     */
    private suspend fun requestPermission(
        permissions: List<String>,
        fragment: Fragment,
        defaultMessage: String,
        onFail: (() -> Unit)?,
        onSuccess: (() -> Unit)?
    ) {
        // This mirrors the Activity overload so that Fragment callers get the same fallback
        // behaviour when the data cannot be loaded.
        val permissionDescription = runCatching {

            getDescriptionAndErrorMessage(permissions = permissions)

        }.onFailure { if (it is CancellationException) throw it }

        // Only one of this block and the next one runs, for the same reason as in the Activity
        // overload.
        if (permissionDescription.isSuccess) {

            val dataInfo = permissionDescription.getOrThrow()

            fragment.requestPermission(
                permissionList = permissions,
                description = dataInfo.second.ifEmpty { defaultMessage },
                onSuccess = onSuccess,
                onFail = onFail ?: { ToastUtils.showShort(dataInfo.first) }
            )

        }

        // This handles a failed load. It uses defaultMessage and GET_PERMISSION_FAILED instead of
        // the loaded strings.
        if (permissionDescription.exceptionOrNull() != null) {
            fragment.requestPermission(
                permissionList = permissions,
                description = defaultMessage,
                onSuccess = onSuccess,
                onFail = onFail ?: { ToastUtils.showShort(GET_PERMISSION_FAILED) }
            )
        }

    }

    // 获取权限信息
    private suspend fun getPermissionData(): PermissionData {

        // Loading runs on Dispatchers.IO so the calling coroutine, which is usually on the main
        // thread, is not blocked while the data is read.
        return withContext(Dispatchers.IO) {
            loadPermissionData()
        }

    }

    /**
     * 获取权限信息
     * @param [permissions] 权限列表
     * @return 错误信息与第一个匹配到的权限说明
     */
    private suspend fun getDescriptionAndErrorMessage(permissions: List<String>): Pair<String, String> {

        // This stays empty when no requested permission matches any entry, and requestPermission
        // then shows the per-type default description instead.
        var description = ""

        val list = getPermissionData()

        // Requested permissions are tried in list order, and the first one with a match decides
        // the description. For example, with READ_CALENDAR and WRITE_CALENDAR, an entry for
        // READ_CALENDAR wins even if WRITE_CALENDAR also has one.
        for (permission in permissions) {

            // The match uses contains on the entry's permission field rather than equality, and
            // find returns the first matching entry in data order.
            val found = list.permissions.find { p ->
                p.permission.contains(permission)

            }
            if (found != null) {
                description = found.description
                break
            }

        }

        // The result is ordered as (errorMessage, description), and requestPermission relies on
        // that order.
        return list.errorMessage to description

    }

    /**
     * A raw string keeps its line breaks and leading indentation, so the shown text includes that
     * whitespace.
     */
    private const val LOCATION_PERMISSION = """
            位置权限使用说明:
            用于访问当前位置信息,诸如天气预报等
        """

    // 错误信息显示
    private const val GET_PERMISSION_FAILED = "获取权限失败,请重新获取权限"

    // 日历权限说明
    private const val CALENDAR_PERMISSION = """
            日历权限使用说明:
            用于创建日历提醒等
        """

    // 相机权限说明
    private const val CAMERA_PERMISSION = """
            相机权限使用说明:
            用于预览或拍摄照片等
        """

    // 存储权限说明
    private const val STORAGE_PERMISSION = """
            储存权限使用说明:
            用于读取存储空间内的媒体内容，诸如照片，视频等
        """

    // 管理所有文件权限说明
    private const val MANAGE_STORAGE_PERMISSION = """
            管理所有文件权限使用说明:
            用于读取存储空间内的媒体内容以及文档内容，诸如照片，视频，PDF，TXT文件等
        """

}
