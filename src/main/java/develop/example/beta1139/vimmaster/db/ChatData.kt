/*
 * Immutable chat message as read from the database, with helpers that format the server time and
 * shorten the uuid for display.
 */
package develop.example.beta1139.vimmaster.db

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

data class ChatData(
    val uuid: String,
    val name: String,
    val sentence: String,
    val timestamp: Map<String, String>? = null,
    val serverTime: String? = null
) : Serializable {

    fun serverTimeString(): String {
        val sdf = SimpleDateFormat("M/d HH:mm:ss")
        // A null serverTime formats as the epoch instant, 0 ms.
        return sdf.format(Date(serverTime?.toLong() ?: 0))
    }

    val uuidText: String
        get() = "id:" + this.uuid.substring(0, 4)
    val uuidFormarText: String
        get() = "UUID:" + (this.uuid.split("/").firstOrNull() ?: "")
}
