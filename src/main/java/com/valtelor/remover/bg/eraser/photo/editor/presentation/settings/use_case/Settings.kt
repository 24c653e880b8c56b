/*
 * Stores two boolean first-run flags in a private SharedPreferences file, with each key taken from
 * a Key constant's name. Private get and set operators wrap the preference reads and apply()
 * writes, and the public properties go through them with a default of false. getInstance creates
 * one instance tied to the application context and then reuses it.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.settings.use_case

import android.content.Context
import android.content.SharedPreferences

import com.valtelor.remover.bg.eraser.photo.editor.utils.unsafeLazy

class Settings(
    private val context: Context
) {

    /**
     * The preference file is opened on first use, not in the constructor.
     */
    private val sharedPreferences: SharedPreferences by unsafeLazy {
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Stored keys are the constant names, so renaming a constant leaves its saved value unread.
     */
    private enum class Key {
        // booleanValues
        PERMISSION_CHECK,
        PRIVACY_POLICY_CHECK
    }

    private operator fun get(key: Key, defaultValue: String?) =
        sharedPreferences.getString(key.name, defaultValue)

    private operator fun set(key: Key, value: String?) {
        sharedPreferences.edit().putString(key.name, value).apply()
    }

    private operator fun get(key: Key, defaultValue: Boolean = false) =
        sharedPreferences.getBoolean(key.name, defaultValue)

    private operator fun set(key: Key, value: Boolean) {
        // apply() updates memory at once and writes to disk later, so the next read already sees
        // the value.
        sharedPreferences.edit().putBoolean(key.name, value).apply()
    }

    var isFirstRunPerm: Boolean
        get() {
            return get(Key.PERMISSION_CHECK, false)
        }

        set(value) = set(Key.PERMISSION_CHECK, value)

    var isFirstRunMoveToPrivacyPolicy: Boolean
        get() {
            return get(Key.PRIVACY_POLICY_CHECK, false)
        }

        set(value) = set(Key.PRIVACY_POLICY_CHECK, value)

    companion object {
        private const val SHARED_PREFERENCES_NAME = "SHARED_PREFERENCES_NAME"

        private var instance: Settings? = null

        fun getInstance(context: Context): Settings {
                // Only the first caller's context is used; later arguments are ignored once the
                // instance exists.
                return instance ?: Settings(context.applicationContext).also { instance = it }
            }
    }
}
