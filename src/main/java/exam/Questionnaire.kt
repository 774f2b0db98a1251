/*
 * Form data with a name, genres kept as one string, and an integer frequency.
 */
package exam

data class Questionnaire(
    val name: String, val genres: String, val frequency: Int,
)
