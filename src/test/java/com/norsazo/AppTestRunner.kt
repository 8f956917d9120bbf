package com.norsazo

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric's runner, with the kotlin.* packages loaded in the sandbox: the app keeps its text
 * lookup in kotlin.jvm.internal (kotlin.jvm.internal.TextLookup), whose signature names Android types, so it
 * must be loaded beside the Android classes it uses. Each test starts with a fresh stand-in backend.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val builder = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        builder.packagesToNotAcquire.remove("kotlin.")
        return builder.build()
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        super.beforeTest(sandbox, method, bootstrappedMethod)
        val backend = bootstrappedMethod.declaringClass.classLoader.loadClass("backend.StandInBackend")
        backend.getMethod("reset").invoke(backend.getField("INSTANCE").get(null))
    }
}
