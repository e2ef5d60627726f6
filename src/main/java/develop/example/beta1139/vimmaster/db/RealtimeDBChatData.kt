/*
 * Message shape written to the database; timestamp carries the server-time placeholder on send.
 */
package develop.example.beta1139.vimmaster.db

import java.io.Serializable

data class RealtimeDBChatData(
    val uuid: String,
    val name: String,
    val sentence: String,
    val timestamp: Map<String, String>? = null,
    val serverTime: String? = null
) : Serializable
