/*
 * Wraps a map of preference values with an atomic frozen flag. set checks the flag before writing,
 * so a refused write throws IllegalStateException and leaves the map unchanged.
 */
package app.datastore

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Preferences that a transform edits through [set]; once frozen, every write is refused.
 */
class MutablePreferences(val preferencesMap: MutableMap<String, Any?>, startFrozen: Boolean) {
    val frozen = AtomicBoolean(startFrozen)

    operator fun set(key: String, value: Any?) {
        check(!frozen.get()) { "These preferences are frozen and cannot be changed." }
        preferencesMap[key] = value
    }
}
