/*
 * Drives App as a user would. It picks the book club variant, checks the generated call line,
 * fills the fields, ticks two genres, sends, and compares the full answer. It then clears the name
 * and sends again.
 */
package exam

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test

class AppTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The column scrolls, so a node is scrolled into view before it is clicked.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    @Test
    fun filledFormIsSentAndAnswered() {
        rule.setContent { App() }
        click("Анкета книжного клуба")
        // Matched as a substring, because the description holds more than this call line.
        rule.onNodeWithText("Questionnaire(name, genres, frequency).send()", substring = true).assertIsDisplayed()
        rule.onNodeWithText("Имя").performTextInput("Я")
        click("Фантастика")
        click("Поэзия")
        rule.onNodeWithText("Частота встреч (1, 3 или 5)").performTextInput("3")
        click("Отправить")
        rule.onNodeWithText(
            "На сервер отправлен объект Questionnaire:\nname: Я\ngenres: Фантастика, Поэзия\nfrequency: 3\nДанные корректны."
        ).assertExists()

        // Genres and frequency stay valid, so the name is the only fault and the line ends right
        // after it.
        rule.onNodeWithText("Имя").performTextClearance()
        click("Отправить")
        rule.onNodeWithText("Ошибки в данных: Имя не указано\n", substring = true).assertExists()
    }
}
