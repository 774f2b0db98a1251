/*
 * Builds a text report for an object sent as a form and stores it in the top-level error property.
 * send picks the class by type, and message compares it with the form class held by variant. On a
 * match, message lists the object's field values through reflection and appends the result from
 * check. Unsupported types and mismatched classes produce a notice with no validation.
 */
package exam

private fun check(obj: Any): String {
    // Each rule yields its message only when the value is invalid, and listOfNotNull drops the
    // rest; a User with age 15 and gender 3 gives two messages.
    val messages = when (obj) {
        is User -> listOfNotNull(
            "Имя не указано".takeIf { obj.name.isEmpty() },
            "Пароль менее 6 символов".takeIf { obj.password.length < 6 },
            "Некорректный возраст (16-120)".takeIf { obj.age !in 16..120 },
            "Некорректный пол (1=М, 2=Ж)".takeIf { obj.gender !in setOf(1, 2) }
        )
        is Order -> listOfNotNull(
            "Название не указано".takeIf { obj.name.isEmpty() },
            "Неверное количество (1-5)".takeIf { obj.amount !in 1..5 }
        )
        is Questionnaire -> listOfNotNull(
            "Имя не указано".takeIf { obj.name.isEmpty() },
            "Жанры не указаны".takeIf { obj.genres.isEmpty() },
            "Неверная частота встреч (1,3,5)".takeIf { obj.frequency !in (1..5 step 2) }
        )
        is Course -> listOfNotNull(
            "Имя не указано".takeIf { obj.name.isEmpty() },
            "Адрес не содержит '@'".takeIf { !obj.email.contains('@') },
            "Курс не указан".takeIf { obj.course.isEmpty() }
        )
        else -> emptyList()
    }

    // An empty list becomes null here, so the elvis branch supplies the success text; otherwise
    // messages are joined with the default comma separator.
    return messages.takeIf { it.isNotEmpty() }
        ?.joinToString(
            prefix = "\nОшибки в данных: ",
            postfix = "\nДобавьте проверку этих данных перед отправкой формы."
        ) ?: "\nДанные корректны."
}


// The last declared field is the compiler-generated one and is skipped.
private fun Class<*>.collect(obj: Any) = declaredFields.dropLast(1).map {
    // Data class properties are backed by private fields, so access checks must be lifted before
    // get can read them.
    it.isAccessible = true
    "${it.name}: ${it.get(obj)}"
}

private fun Class<*>.message(obj: Any) =
    if (variant?.form == this) {
        "На сервер отправлен объект ${this.simpleName}:\n" +
                this.collect(obj).joinToString("\n") + check(obj)
    }
    else {
        "На сервер отправлен объект " +
                this.simpleName +
                ", но в этом варианте ожидался объект " +
                variant?.form?.simpleName
    }

fun Any.send() {
    error = when(this) {
        is User -> User::class.java.message(this)
        is Order -> Order::class.java.message(this)
        is Questionnaire -> Questionnaire::class.java.message(this)
        is Course -> Course::class.java.message(this)
        else -> "На сервер отправлен неподдерживаемый класс " +
                    javaClass.simpleName
    }
}
