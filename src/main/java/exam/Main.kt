/*
 * Opens a desktop window with App as its content. App lists the variant titles as radio buttons
 * and maps a clicked title back to its Variant through the shared variant state. Once a variant is
 * set, App shows the task text built from the form class's fields, the hint, the form and the
 * latest answer held in error.
 */
package exam

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Экзамен") { App() }
}

/**
 * The window's content: the variant titles, then the chosen variant's task text, hint, form and
 * the server's answer.
 */
@Composable
fun App() = Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
    // Titles serve as keys, so first would resolve two variants with the same title to the earlier
    // one.
    Choice(Variant.entries.map { it.title }, listOfNotNull(variant?.title)) { title ->
        variant = Variant.entries.first { it.title == title }
    }
    variant?.let {
        // The same fields that send's answer lists: the last declared one is the compiler's.
        Text(description(it.form.simpleName, it.form.declaredFields.dropLast(1).map { field -> field.name }))
        Text(other(it.other))
        Exam()
        Text(error)
    }
}
