/*
 * Collects small Context and View helpers, the decryption of content server text, and a suspending
 * permission request. requestPermission checks the current grants first and calls askPermissions
 * only if something is missing. askPermissions shows the description dialog and registers a
 * one-off result launcher under a fresh key. It then suspends until the system's answer arrives
 * and resumes with whether every permission was granted.
 */
package com.lansadex.lib_base.recycler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume

fun Context.goActivity(clazz: Class<out Activity>) {
    val intent = Intent(this, clazz)
    // A start from a non-Activity context, such as the Application, needs a new task.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Rounds to the nearest pixel. For example, 6 dp at density 2.75 gives 16.5 + 0.5 = 17.
 */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Changes only the margins that are given.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Does nothing when the parent's layout params carry no margins.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Assigning the params again makes the view lay itself out with the new margins.
    layoutParams = params
}

/**
 * The block receives the view that was clicked.
 */
fun View.click(block: (View) -> Unit) = setOnClickListener(block)

/**
 * GONE also frees the view's space in the layout. show() brings it back.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * The content server's bodies are Base64 text of AES (ECB, PKCS5 padding) under this key.
 */
private const val CONTENT_KEY = "LoveTalkContent!"

fun String.decrypt(): String {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(CONTENT_KEY.toByteArray(), "AES"))
    // trim() drops surrounding whitespace and newlines before Base64 decoding. Bad Base64 or a
    // wrong key or padding makes this throw.
    return String(cipher.doFinal(Base64.decode(trim(), Base64.DEFAULT)), Charsets.UTF_8)
}

/**
 * Shared by every request in the process, so each registry key is new.
 */
private val permissionRequests = AtomicInteger()

/**
 * Runs onSuccess at once when every permission is granted. Otherwise shows the description while
 * the system asks, waits for the answer, then runs onSuccess or onFail.
 */
suspend fun FragmentActivity.requestPermission(
    permissionList: List<String>,
    description: String,
    onSuccess: (() -> Unit)?,
    onFail: (() -> Unit)?
) {
    // With an empty list, all() is true and onSuccess runs without asking. Because of ||, the
    // system is asked only when some permission is missing.
    val granted = permissionList.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    } || askPermissions(permissionList, description)
    if (granted) onSuccess?.invoke() else onFail?.invoke()
}

/**
 * Uses the host activity, so the fragment must be attached, or requireActivity throws.
 */
suspend fun Fragment.requestPermission(
    permissionList: List<String>,
    description: String,
    onSuccess: (() -> Unit)?,
    onFail: (() -> Unit)?
) = requireActivity().requestPermission(permissionList, description, onSuccess, onFail)

private suspend fun FragmentActivity.askPermissions(permissionList: List<String>, description: String): Boolean {
    // The description stays on screen from before the system prompt until an answer or
    // cancellation.
    val rationale = AlertDialog.Builder(this).setMessage(description).show()
    return suspendCancellableCoroutine { continuation ->
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // This register overload takes no lifecycle owner, so it can run at any time but must be
        // unregistered by hand. That is done in both exit paths below.
        launcher = activityResultRegistry.register(
            "permission#${permissionRequests.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            rationale.dismiss()
            // Frees the registry key once the one answer has arrived.
            launcher?.unregister()
            // An empty result, when the request is interrupted, counts as refused. For example,
            // {camera: true, mic: false} also gives false.
            continuation.resume(result.isNotEmpty() && result.values.all { it })
        }
        // If the waiting coroutine is cancelled, the dialog and the registration are cleaned up
        // the same way.
        continuation.invokeOnCancellation {
            rationale.dismiss()
            launcher.unregister()
        }
        launcher.launch(permissionList.toTypedArray())
    }
}
