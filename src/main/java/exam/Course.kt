/*
 * Holds the name, email and course values that the form check validates.
 */
package exam

data class Course(
    val name: String,
    val email: String,
    val course: String,
)
