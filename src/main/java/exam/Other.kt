/*
 * Holds fixed lists of Russian-language strings (product names, book genres, course titles) and
 * builds styled AnnotatedString texts for an exam task. description() assembles the instructions
 * around a class name and its field list, setting names in semibold and code samples in bold
 * monospace. other() builds the short intro for an example and, when given one, names a built-in
 * list to fill it from.
 */
package exam

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

val Catalog = listOf(
    "Умная лампочка",
    "Эко-сумка для покупок",
    "Беспроводные наушники",
    "Кофеварка с капучинатором",
    "Многофункциональный блендер",
    "Портативный зарядный блок",
    "Набор для рисования",
    "Стильные кроссовки",
    "Увлажнитель воздуха",
    "Книга по саморазвитию",
    "Спортивная бутылка",
    "Настольная игра для компании",
    "Кухонный таймер",
    "Плед из флиса",
    "Органайзер для рабочего стола",
    "Ароматическая свеча",
    "Портативный проектор",
    "Набор для маникюра",
    "Коврик для йоги",
    "Сумка-холодильник для пикника"
)

val Genres = listOf(
    "Фантастика",
    "Детектив",
    "Триллер",
    "Комедия",
    "Приключения",
    "Классическая проза",
    "Современная проза",
    "Поэзия"
)

val Courses = listOf(
    "Основы программирования для начинающих",
    "Искусство эффективного общения и переговоров",
    "Финансовая грамотность: управление личными финансами",
    "Креативное мышление и решение проблем",
    "Введение в цифровой маркетинг и SEO",
    "Основы фотографии: от теории к практике",
    "Лидерство и командная работа в бизнесе"
)

/**
 * The sample call joins fields with the default ", " separator, so name "User" with fields
 * ["name", "age"] renders as "User(name, age).send()".
 */
fun description(name: String, fields: List<String>) = buildAnnotatedString {
    append("В функции Exam создайте форму, которая соберёт необходимые данные.\n")
    append("По нажатию кнопки отправки вам необходимо создать объект \n")
    append("класса ")
    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append(name) }
    append(" и отправить его на сервер функцией ")
    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append(".send()") }
    append(":\n")
    withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)) {
        append("$name(${fields.joinToString()}).send()\n")
    }
    append("Если нужно отобразить ошибку, присвойте строку переменной ")
    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append("error") }
    append(":\n")
    withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)) {
        append("error = \"Не указано имя\"")
    }
}

/**
 * With a null name the text is just "Это пример выполнения задания:"; otherwise the named value is
 * inserted in semibold before the colon.
 */
fun other(name: String?) = buildAnnotatedString {
    append("Это пример выполнения задания")
    if (name != null) {
        append(".\nДля заполнения списка используйте встроенное значение ")
        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(name)
        }
    }
    // The colon is appended in both cases, so it ends either the short or the extended sentence.
    append(":")
}
