package unnamed

import android.content.SharedPreferences

import kotlinx.coroutines.channels.ProducerScope

/** Listens to ad SDK debug log changes and emits them into the producer scope. */
class DebugLogListener(
    @JvmField val producerScope: ProducerScope<String>
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        // Other keys are ignored, and so is the null key sent when preferences are cleared. A
        // missing value is emitted as an empty string.
        if (key == "adSdkDebugLog") {
            val newLog = preferences.getString(key, "").orEmpty()
            producerScope.f(newLog)
        }
    }
}
