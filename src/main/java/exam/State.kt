package exam

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The variant whose form the server expects; null until one is chosen.
 */
var variant by mutableStateOf<Variant?>(null)

/**
 * The server's answer, written by send(); assign a string to show an error.
 */
var error by mutableStateOf("")
