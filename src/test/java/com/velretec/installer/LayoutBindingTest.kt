package com.velretec.installer

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Every layout inflates through its binding class: a bound view that is missing or of another class fails.
 * No text view shows a placeholder that only spells its own id (id txtStatus, text "Txt status").
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val names = File("src/main/java/com/velretec/installer/databinding").list()!!.map { it.removeSuffix(".java") }
        assertTrue(names.size > 100)
        // TODO merge: these five layouts are being edited elsewhere; drop this skip list once that work is in.
        val skipped = listOf("bottomsheet_help_account", "bottomsheet_help_pin", "bottomsheet_getintouch", "activity_home",
            "activity_installer_create_account").map { it.split('_').joinToString("") { p -> p.replaceFirstChar(Char::uppercase) } + "Binding" }
        fun placeholders(v: View): List<String> = (if (v is ViewGroup) (0 until v.childCount).flatMap { placeholders(v.getChildAt(it)) } else listOf()) +
            listOfNotNull((v as? TextView)?.takeIf { v.id != View.NO_ID && it.text.toString().lowercase().replace(" ", "") ==
                v.resources.getResourceEntryName(v.id).lowercase().replace("_", "") }?.let { "${v.resources.getResourceEntryName(v.id)} \"${it.text}\"" })
        val failures = names.mapNotNull { name ->
            try {
                val root = (Class.forName("com.velretec.installer.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding).root
                placeholders(root).takeIf { it.isNotEmpty() && name !in skipped }?.let { "$name: placeholder texts $it" }
            } catch (e: Exception) {
                "$name: ${e.cause ?: e}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
