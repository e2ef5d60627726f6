/*
 * Keeps one chat room's messages in sync with Firebase Realtime Database and publishes them
 * through LiveData. One shared listener watches the newest limit entries, and one-shot queries
 * fetch older pages. Every snapshot, from either source, is merged into keyAndChatDatas, and the
 * whole map is republished sorted by key. updateChatData lowers oldestGotDataKey and
 * oldestGotDataMillis as older entries arrive, and loadOldData pages back from them.
 */
package develop.example.beta1139.vimmaster.db

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import develop.example.beta1139.vimmaster.D

class RealtimeDatabaseService {

    companion object {
        private const val LIMIT: Int = 25 //最初に読み込む個数
    }

    private val _updateChatDataEvent = MutableLiveData<Map<String, ChatData>>()
    val updateChatDataEvent: MutableLiveData<Map<String, ChatData>> = _updateChatDataEvent
    private val _sendMessageEvent = MutableLiveData<Int>()
    val sendMessageEvent: MutableLiveData<Int> = _sendMessageEvent

    var oldestGotDataKey: String = ""  //読み込んだデータで1番古いデータのキー
    var oldestGotDataMillis: Long = Long.MAX_VALUE //読み込んだデータで1番古いデータのタイムスタンプ
    var oldDataLoading: Boolean = false

    private val db = FirebaseDatabase.getInstance()

    /**
     * Accumulates every entry seen so far; nothing in this class removes entries, so a row missing
     * from a later snapshot stays.
     */
    private val keyAndChatDatas: MutableMap<String,ChatData> = mutableMapOf()

    private fun updateChatData(dataSnapshot: DataSnapshot) {
        dataSnapshot.children.forEach {ss ->
            val key = ss.key
            if (key != null) {
                val chatData = getChatDataFromSnapshot(ss)
                keyAndChatDatas.put(key, chatData)
                // Only a strictly smaller time moves the marker: with oldest 1000 and an entry at
                // 900, key and millis switch to that entry.
                chatData.serverTime.let { if (it != null && it.toLong() < oldestGotDataMillis ) { //読み込んだ最古のデータを取得
                    oldestGotDataMillis = it.toLong()
                    oldestGotDataKey = key
                } }
            }
        }

        // Posts a new sorted copy, so later merges don't alter what observers hold; postValue may
        // be called from any thread.
        updateChatDataEvent.postValue(keyAndChatDatas.toSortedMap())
    }

    fun loadOldData(chatBase: String, roomName: String) {
        // Skips the call while an older-data query is pending, so pages are not requested twice.
        if (oldDataLoading) return
        oldDataLoading = true
        val ref = getRef(chatBase,roomName)
        // endAt is inclusive, so the extra one makes room for the already loaded oldest entry and
        // still leaves up to LIMIT new ones.
        val query = ref.orderByKey().endAt(oldestGotDataKey).limitToLast(LIMIT + 1)
        query.addListenerForSingleValueEvent(FireBaseValueEventListenerForOldDataLoading())

        //初回データ取得ようのイベントリスナーを削除
        ref.removeEventListener(eventListener)
        // The live listener's window grows by LIMIT per call, as many as the older entries fetched
        // above, so they stay covered by later live updates.
        limit += LIMIT
        //上で読み込んだデータ含めて2回目以降のデータ取得ようのイベントリスナーを登録
        ref.limitToLast(limit).addValueEventListener(eventListener)
    }

    /**
     * Clears oldDataLoading on both success and failure, so the next page can load.
     */
    private inner class FireBaseValueEventListenerForOldDataLoading : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            D.p("dataSnapShot: $dataSnapshot")
            updateChatData(dataSnapshot)
            oldDataLoading = false
        }

        override fun onCancelled(databaseError: DatabaseError) {
            Log.e("dbg","firebaseError: $databaseError")
            oldDataLoading = false
        }
    }

    private inner class FireBaseValueEventListener : ValueEventListener {

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            updateChatData(dataSnapshot)
        }

        override fun onCancelled(databaseError: DatabaseError) {}

    }
    /**
     * A single instance lets loadOldData and onDestroy remove the same listener they added.
     */
    private val eventListener = FireBaseValueEventListener()

    private fun getChatDataFromSnapshot(data: DataSnapshot): ChatData {
        return ChatData(
            data.child("uuid").value.toString(),
            data.child("name").value.toString(),
            data.child("sentence").value.toString(),
            null,
            data.child("timestamp").value.toString()
        )
    }

    fun sendChatMessage(chatBase: String, roomName: String, uuid: String, name: String, message: String, questionId: Int) {
        val data = RealtimeDBChatData(uuid, name, message, ServerValue.TIMESTAMP)
        // push creates a new, time-ordered child key, and ServerValue.TIMESTAMP is replaced by
        // server millis on write.
        getRef(chatBase,roomName).push().setValue(data).addOnSuccessListener {
            // Only a successful write notifies; a failed one posts nothing.
            sendMessageEvent.value = questionId
        }
    }

    private fun getRef(chatBase: String, roomName: String) : DatabaseReference {
        // An empty roomName addresses the chatBase node itself instead of a child room.
        return if (roomName.isEmpty())  db.getReference(chatBase) else db.getReference(chatBase).child(roomName)
    }

    /**
     * With LIMIT 25, after two loadOldData calls the live listener asks for the last 75 entries.
     */
    var limit = LIMIT //各reference取得時のリミット

    fun loadInitialChatData(chatBase: String, roomName: String ) {
        // Uses the current limit, so calling this after paging attaches with the widened window.
        getRef(chatBase,roomName).limitToLast(limit).addValueEventListener(eventListener)
    }

    fun updateMessage(chatBase: String, roomName: String, key: String, message: String) {
        // Overwrites only the sentence field under key; the other fields keep their values.
        getRef(chatBase,roomName).child(key).child("sentence").setValue(message)
    }

    fun onDestroy(chatBase: String, roomName: String) {
        // Detaches the shared listener; pass the same chatBase and roomName used when attaching.
        getRef(chatBase,roomName).removeEventListener(eventListener)
    }


}
