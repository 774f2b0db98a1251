/*
 * Lists the form variants, each pairing a display title with its form class.
 */
package exam

enum class Variant(
    val title: String, val form: Class<*>, val other: String? = null,
) {
    SignUp("Форма регистрации", User::class.java),
    /**
     * Each other value matches a top-level list's name; SignUp leaves it null.
     */
    OrderForm("Форма заказа", Order::class.java, "Catalog"),
    BookClub("Анкета книжного клуба", Questionnaire::class.java, "Genres"),
    Courses("Форма заявки на курсы", Course::class.java, "Courses");
}
