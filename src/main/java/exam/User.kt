package exam

/**
 * check requires name non-empty, password of at least 6 characters, age in 16..120 and gender
 * 1 or 2.
 */
data class User(
    val name: String,
    val password: String,
    val age: Int,
    val gender: Int,
)
