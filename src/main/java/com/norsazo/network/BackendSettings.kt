package com.norsazo.network

/**
 * The backend's base URL: the system property "backend.url" when set (tests and the start point
 * it at the stand-in backend), otherwise the app's own URL. Every client reads it here.
 */
object BackendSettings {
    const val PROPERTY = "backend.url"
    const val DEFAULT_URL = "https://backend.example/rest/"

    @JvmStatic
    val baseUrl: String
        get() = System.getProperty(PROPERTY) ?: DEFAULT_URL
}
