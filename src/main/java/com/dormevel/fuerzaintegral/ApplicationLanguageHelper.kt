/*
 * Forces the app's language onto a context by wrapping it in a themed wrapper whose configuration
 * carries a chosen locale. wrap builds a configuration context for the given language code, or for
 * the current default language when the code is empty, and returns a new ApplicationLanguageHelper
 * around it. When that wrapper later receives an override configuration, it applies the language
 * stored under the idioma key in Hawk, falling back to the system language. Hawk must be
 * initialized before that override runs.
 */
package com.dormevel.fuerzaintegral

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.view.ContextThemeWrapper
import com.orhanobut.hawk.Hawk
import java.util.Locale

class ApplicationLanguageHelper(base: Context) : ContextThemeWrapper(base, R.style.AppTheme) {

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {

        // The base configuration is copied into the override first, so the locale is the only
        // thing that differs from the base resources.
        overrideConfiguration!!.setTo(baseContext.resources.configuration)

        val idioma = Hawk.get("idioma", "")
        // An empty stored value, which is also what Hawk returns when the key is missing, means
        // the device language is used; only the language part is kept, so a system locale of es_MX
        // becomes es.
        val locale = if (idioma == "") {
            Locale(android.content.res.Resources.getSystem().configuration.locale.language)
        } else {
            Locale(idioma)

        }
        overrideConfiguration.setLocale(locale)
        super.applyOverrideConfiguration(overrideConfiguration)
    }
    //wraps an application context to force language pack across entire app.
    companion object {

        fun wrap(context: Context, language: String): ContextThemeWrapper {
            var contextNew = context
            val config = context.resources.configuration
            if (language != "") {
                val sysLocale: Locale
                sysLocale = Locale(language)

                // Only this branch changes the JVM default locale, so later Locale.getDefault()
                // calls in the process return the chosen language.
                Locale.setDefault(sysLocale)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(config, sysLocale)
                } else {
                    setSystemLocaleLegacy(config, sysLocale)
                }

                // On API 17 and above, a new context is created from the modified config; on older
                // versions, the existing resources are updated in place and the original context
                // is wrapped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    config.setLayoutDirection(sysLocale)
                    contextNew = context.createConfigurationContext(config)
                } else {
                    context.resources.updateConfiguration(config, context.resources.displayMetrics)
                }
            } else {
                val sysLocale: Locale
                // Only the language is kept from the current default locale, so en_US becomes en.
                sysLocale = Locale(Locale.getDefault().language)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(config, sysLocale)
                } else {
                    setSystemLocaleLegacy(config, sysLocale)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    config.setLayoutDirection(sysLocale)
                    contextNew = context.createConfigurationContext(config)
                } else {
                    context.resources.updateConfiguration(config, context.resources.displayMetrics)
                }
            }
            return ApplicationLanguageHelper(contextNew)
        }

        fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
            config.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun setSystemLocale(config: Configuration, locale: Locale) {
            config.setLocale(locale)
        }

    }

}
