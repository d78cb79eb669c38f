// Stand-in for datastore-preferences' pre-1.0 `preferencesKey<T>(name)` (not served at a version
// that fits: gone from 1.0.0, the oldest served): hands on to the typed key builders of 1.0.0, same
// key names.
@file:JvmName("PreferencesKeyCompat")

package androidx.datastore.preferences.core

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> preferencesKey(name: String): Preferences.Key<T> = when (T::class) {
    Int::class -> intPreferencesKey(name)
    Long::class -> longPreferencesKey(name)
    Float::class -> floatPreferencesKey(name)
    Double::class -> doublePreferencesKey(name)
    Boolean::class -> booleanPreferencesKey(name)
    String::class -> stringPreferencesKey(name)
    else -> throw IllegalArgumentException("Type not supported: ${T::class.java}")
} as Preferences.Key<T>
