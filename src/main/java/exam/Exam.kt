/*
 * Shows the chosen variant's form and turns what was entered into that variant's form object. Each
 * Field or Choice call keeps its own remembered state. On every recomposition, Exam rebuilds the
 * object from the current entries. Choice draws one row per item, and the row's selectable
 * modifier handles the click, so the row itself is what reacts.
 */
package exam

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The example form of the chosen variant: "Отправить" builds its form class from what was entered
 * and sends it. A number field that holds no number gives 0.
 */
@Composable
fun Exam() {
    // The `?: return` draws nothing, not even the button, while no variant is chosen. The when is
    // used as a value, so every Variant entry needs a branch here.
    val form = when (variant ?: return) {
        Variant.SignUp -> {
            val name = Field("Имя")
            val password = Field("Пароль")
            val age = Field("Возраст")
            val gender = Field("Пол (1 = М, 2 = Ж)")
            // Input that is not a number, or an empty field, becomes 0, which the answer then
            // reports as a wrong age or gender.
            User(name, password, age.toIntOrNull() ?: 0, gender.toIntOrNull() ?: 0)
        }
        Variant.OrderForm -> {
            var name by remember { mutableStateOf("") }
            // While name is empty, no catalog entry equals it, so no radio button shows as picked.
            Choice(Catalog, listOf(name)) { name = it }
            val amount = Field("Количество (1-5)")
            Order(name, amount.toIntOrNull() ?: 0)
        }
        Variant.BookClub -> {
            val name = Field("Имя")
            var genres by remember { mutableStateOf(listOf<String>()) }
            // Clicking a picked genre removes it, and any other genre is appended. The order
            // therefore follows the clicks: Фантастика then Поэзия joins to "Фантастика, Поэзия".
            Choice(Genres, genres, many = true) { genres = if (it in genres) genres - it else genres + it }
            val frequency = Field("Частота встреч (1, 3 или 5)")
            Questionnaire(name, genres.joinToString(), frequency.toIntOrNull() ?: 0)
        }
        Variant.Courses -> {
            val name = Field("Имя")
            val email = Field("Адрес почты")
            var course by remember { mutableStateOf("") }
            Choice(Courses, listOf(course)) { course = it }
            Course(name, email, course)
        }
    }
    // The lambda holds the form built in this composition, and every edit recomposes Exam, so a
    // click sends the latest entries.
    Button({ form.send() }) { Text("Отправить") }
}

/**
 * A text field under a label; returns what it holds.
 */
@Composable
private fun Field(label: String): String {
    // Remembered state is tied to this call's place in the composition, so each Field call keeps
    // its own text.
    var text by remember { mutableStateOf("") }
    OutlinedTextField(text, { text = it }, label = { Text(label) })
    return text
}

/**
 * A list to pick from: radio buttons, or check boxes where many may be picked.
 */
@Composable
fun Choice(items: List<String>, picked: List<String>, many: Boolean = false, onPick: (String) -> Unit) =
    items.forEach { item ->
        Row(Modifier.selectable(item in picked) { onPick(item) }, verticalAlignment = Alignment.CenterVertically) {
            // A null onClick leaves the click to the Row's selectable modifier, so clicking the
            // item's text also picks it.
            if (many) Checkbox(item in picked, null) else RadioButton(item in picked, null)
            Text(item)
        }
    }
