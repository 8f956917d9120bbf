package com.norsazo

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner, with the kotlin.* packages loaded in the sandbox: the app keeps its text
 * lookup in kotlin.jvm.internal (kotlin.jvm.internal.h_2), whose signature names Android types, so it
 * must be loaded beside the Android classes it uses.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val builder = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        builder.packagesToNotAcquire.remove("kotlin.")
        return builder.build()
    }
}
