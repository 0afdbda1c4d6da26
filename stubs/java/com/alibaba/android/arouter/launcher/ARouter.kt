/*
 * Stand-in for Alibaba's ARouter (stubs/). The real library finds its routes in the installed APK's
 * dex files, which the Robolectric host does not have. This one reads the @Route annotations of the
 * program's own classes, starts activity routes with their extras, makes fragment routes, and runs a
 * page's $$ARouter$$Autowired injector. No service provider is registered.
 */
package com.alibaba.android.arouter.launcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.ISyringe
import java.io.File

class ARouter private constructor() {

    fun build(path: String) = Postcard(path)

    /** No provider is registered, so no service is found. */
    fun <T> navigation(service: Class<out T>): T? = null

    fun inject(target: Any) {
        val syringe = try {
            Class.forName(target.javaClass.name + "\$\$ARouter\$\$Autowired", true, target.javaClass.classLoader)
        } catch (e: ClassNotFoundException) {
            return
        }
        (syringe.getDeclaredConstructor().newInstance() as ISyringe).inject(target)
    }

    internal fun navigate(postcard: Postcard): Any? {
        val destination = routes[postcard.path] ?: return null
        return when {
            Activity::class.java.isAssignableFrom(destination) -> {
                application.startActivity(
                    Intent(application, destination).putExtras(postcard.extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                null
            }
            Fragment::class.java.isAssignableFrom(destination) ->
                (destination.getDeclaredConstructor().newInstance() as Fragment).apply { arguments = postcard.extras }
            else -> null
        }
    }

    companion object {
        private val instance = ARouter()
        private lateinit var application: Application

        /** Path to page, from the classes that stand beside the application's own class. */
        private val routes: Map<String, Class<*>> by lazy { findRoutes() }

        @JvmStatic
        fun init(application: Application) {
            this.application = application
        }

        @JvmStatic
        fun getInstance() = instance

        private fun findRoutes(): Map<String, Class<*>> {
            val loader = application.javaClass.classLoader!!
            val classFile = application.javaClass.name.replace('.', '/') + ".class"
            val url = loader.getResource(classFile) ?: return emptyMap()
            // Routes from a jar are not found, as only a class folder is walked.
            if (url.protocol != "file") return emptyMap()
            val root = File(url.toURI()).path.removeSuffix(classFile)
            return File(root).walk()
                .filter { it.isFile && it.name.endsWith(".class") && '$' !in it.name }
                .mapNotNull { file ->
                    val name = file.path.removePrefix(root).removeSuffix(".class").replace(File.separatorChar, '.')
                    val type = try {
                        Class.forName(name, false, loader)
                    } catch (e: LinkageError) {
                        return@mapNotNull null
                    }
                    type.getAnnotation(Route::class.java)?.let { it.path to type }
                }
                .toMap()
        }
    }
}
