package app.datastore

import java.util.Collections
import java.util.LinkedHashMap

/**
 * Copies the preferences into a new, unfrozen instance and hands that copy to the transform.
 */
class PreferencesSnapshot(private val transform: suspend (MutablePreferences) -> Unit) :
    suspend (MutablePreferences) -> MutablePreferences {
    override suspend fun invoke(preferences: MutablePreferences): MutablePreferences {
        // Copying into a new map keeps the transform's writes off the incoming preferences. The
        // copy starts unfrozen even when the source is frozen.
        val mutablePreferences = MutablePreferences(
            LinkedHashMap(Collections.unmodifiableMap(preferences.preferencesMap)), false)
        transform(mutablePreferences)
        return mutablePreferences
    }
}
