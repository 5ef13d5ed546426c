/*
 * Finds each binding class by its file name in the databinding source folder and calls its static
 * inflate reflectively under the app theme, gathering every failure into one assertion message.
 */
package com.velretec.installer

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every layout inflates through its binding class: a bound view that is missing or of another class fails. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The path is relative to the test's working directory; a file named
        // FragmentConnectedToPlatformBinding.java gives the class name
        // FragmentConnectedToPlatformBinding.
        val names = File("src/main/java/com/velretec/installer/databinding").list()!!.map { it.removeSuffix(".java") }
        assertTrue(names.size > 100)
        val failures = names.mapNotNull { name ->
            try {
                // Reflection wraps the layout's own error, so its cause is what gets reported.
                Class.forName("com.velretec.installer.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: Exception) {
                "$name: ${e.cause ?: e}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
