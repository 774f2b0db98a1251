/*
 * Checks the answer text that send leaves in error. The form objects are built directly rather
 * than through the UI. Every test goes through the module-level variant and error, so each call
 * sets variant first.
 */
package exam

import org.junit.Assert.assertEquals
import org.junit.Test

class ApiTest {
    private fun answer(obj: Any, expected: Variant?): String {
        variant = expected
        obj.send()
        return error
    }

    /**
     * Keeps only the comma-separated fault list after the marker, or "" when the answer has no
     * fault line. Correct data therefore compares equal to "".
     */
    private fun faults(obj: Any, expected: Variant) =
        answer(obj, expected).substringAfter("\nОшибки в данных: ", "").substringBefore("\n")

    @Test
    fun correctDataListsTheFieldsInOrder() {
        assertEquals(
            "На сервер отправлен объект User:\nname: Я\npassword: 123456\nage: 16\ngender: 2\nДанные корректны.",
            answer(User("Я", "123456", 16, 2), Variant.SignUp)
        )
        assertEquals(
            "На сервер отправлен объект Questionnaire:\nname: Я\ngenres: Поэзия\nfrequency: 3\nДанные корректны.",
            answer(Questionnaire("Я", "Поэзия", 3), Variant.BookClub)
        )
        // An amount of 5 is the top of 1..5 and still gives no fault.
        assertEquals("", faults(Order("Плед", 5), Variant.OrderForm))
        assertEquals("", faults(Course("Я", "a@b", "SEO"), Variant.Courses))
    }

    @Test
    fun checkNamesEachFaultOnOneLine() {
        // All faults share one line, joined by ", " in field order. They are followed by a line
        // asking for a check before the form is sent.
        assertEquals(
            "На сервер отправлен объект Order:\nname: \namount: 0\nОшибки в данных: Название не указано, " +
                    "Неверное количество (1-5)\nДобавьте проверку этих данных перед отправкой формы.",
            answer(Order("", 0), Variant.OrderForm)
        )
        assertEquals("Неверное количество (1-5)", faults(Order("Плед", 6), Variant.OrderForm))
        assertEquals(
            "Имя не указано, Пароль менее 6 символов, Некорректный возраст (16-120), Некорректный пол (1=М, 2=Ж)",
            faults(User("", "12345", 15, 3), Variant.SignUp)
        )
        // Age 121 lies just above 16..120 and gender 0 below 1. The valid name and password add
        // nothing.
        assertEquals(
            "Некорректный возраст (16-120), Некорректный пол (1=М, 2=Ж)",
            faults(User("Я", "123456", 121, 0), Variant.SignUp)
        )
        assertEquals(
            "Имя не указано, Жанры не указаны, Неверная частота встреч (1,3,5)",
            faults(Questionnaire("", "", 2), Variant.BookClub)
        )
        assertEquals("Имя не указано, Адрес не содержит '@', Курс не указан", faults(Course("", "", ""), Variant.Courses))
    }

    @Test
    fun anotherClassThanTheVariantExpectsIsNamed() {
        assertEquals(
            "На сервер отправлен объект Order, но в этом варианте ожидался объект User",
            answer(Order("Плед", 1), Variant.SignUp)
        )
        // With no variant chosen, the expected class is printed as null.
        assertEquals(
            "На сервер отправлен объект Course, но в этом варианте ожидался объект null",
            answer(Course("Я", "a@b", "SEO"), null)
        )
        // A class that is no form at all gets its own message instead of the mismatch one.
        assertEquals("На сервер отправлен неподдерживаемый класс String", answer("Я", Variant.SignUp))
    }
}
