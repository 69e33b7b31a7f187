package app.datastore

/**
 * Runs the transform and freezes the preferences it returns, so they can no longer be changed.
 */
class EditCompletion(private val transform: suspend (MutablePreferences) -> MutablePreferences) :
    suspend (MutablePreferences) -> MutablePreferences {
    override suspend fun invoke(preferences: MutablePreferences): MutablePreferences {
        val result = transform(preferences)
        // The instance is frozen only after the transform returns, so the transform itself can
        // still write to it.
        result.frozen.set(true)
        return result
    }
}
