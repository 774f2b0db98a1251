package exam

/**
 * check requires name non-empty and amount in 1..5.
 */
data class Order(
    val name: String,
    val amount: Int,
)
