// Stand-in for the user questions server behind VimQuestionAPI, written for this project (the real
// server cannot be reached here). It serves the nine endpoints of VimQuestionAPI.Request over an
// in-memory list, with the same snake_case JSON as NetworkClient's Gson ("isLastPage" as written).
// Start it with `java questionserver.QuestionServer [port]` or, from a test, QuestionServer.start(0).
package questionserver

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A question as stored and as sent back; the fields follow VimQuestion. */
data class Question(
    var id: Int = 0,
    var difficulty: Int = 0,
    var title: String = "",
    var name: String = "",
    var uuid: String = "",
    var beforeText: String = "",
    var beforeCaret: Int = 0,
    var beforeCaretPosX: Int = 0,
    var beforeCaretPosY: Int = 0,
    var afterText: String = "",
    var afterCaret: Int = 0,
    var afterCaretPosX: Int = 0,
    var afterCaretPosY: Int = 0,
    var answer1: String = "",
    var answer2: String = "",
    var answer3: String = "",
    var answer4: String = "",
    var good: Int = 0,
    var bad: Int = 0,
    var commentCount: Int = 0,
    var pass: Int = 0,
    var fail: Int = 0
)

/** Body of good, bad, pass, fail, comment count and delete; count is used by good and bad only. */
private data class IdCount(val id: Int = 0, val count: Int = 0)

private data class QuestionsPage(
    val status: String,
    @SerializedName("isLastPage") val isLastPage: Boolean,
    val questions: List<Question>
)

private data class QuestionResult(val status: String, val question: Question)

private data class Status(val status: String)

private class HttpError(val code: Int, message: String) : Exception(message)

class QuestionServer private constructor(private val http: HttpServer) {
    private val questions = mutableListOf<Question>()
    private var lastId = 0

    /** The port the server listens on, on 127.0.0.1. */
    val port: Int get() = http.address.port

    fun stop() = http.stop(0)

    private fun route(method: String, path: String, ex: HttpExchange): Any = when (path) {
        "/vim_questions/questions" -> expect(method, "GET") { list(query(ex)) }
        "/vim_questions/create" -> expect(method, "POST") { create(body(ex, Question::class.java), uuidHeader(ex)) }
        "/vim_questions/update_good_count" -> expect(method, "PATCH") { change(ex) { q, r -> q.good += r.count } }
        "/vim_questions/update_bad_count" -> expect(method, "PATCH") { change(ex) { q, r -> q.bad += r.count } }
        "/vim_questions/inc_pass" -> expect(method, "PATCH") { change(ex) { q, _ -> q.pass++ } }
        "/vim_questions/inc_fail" -> expect(method, "PATCH") { change(ex) { q, _ -> q.fail++ } }
        "/vim_questions/inc_comment_count" -> expect(method, "PATCH") { change(ex) { q, _ -> q.commentCount++ } }
        "/vim_questions/update" -> expect(method, "PATCH") { update(body(ex, Question::class.java), uuidHeader(ex)) }
        "/vim_questions/delete" -> expect(method, "POST") { delete(body(ex, IdCount::class.java), uuidHeader(ex)) }
        else -> throw HttpError(404, "no such endpoint")
    }

    // Page numbers start at 0, as UserViewModel sends them.
    private fun list(query: Map<String, String>): QuestionsPage {
        val difficulty = query["difficulty"]?.toIntOrNull() ?: throw HttpError(400, "bad difficulty")
        val limit = query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: throw HttpError(400, "bad limit")
        val page = query["page"]?.toIntOrNull()?.takeIf { it >= 0 } ?: throw HttpError(400, "bad page")
        val matching = questions.filter { it.difficulty == difficulty }.sortedByDescending { it.id }
        val from = page.toLong() * limit
        val pageItems = matching.drop(minOf(from, Int.MAX_VALUE.toLong()).toInt()).take(limit).map { it.copy() }
        return QuestionsPage("ok", from + limit >= matching.size, pageItems)
    }

    // The counters start at zero; the uuid is the body's, or the header's if the body has none.
    private fun create(sent: Question, headerUuid: String?): QuestionResult {
        val question = sent.copy(id = ++lastId, uuid = sent.uuid.ifEmpty { headerUuid ?: "" },
            good = 0, bad = 0, commentCount = 0, pass = 0, fail = 0)
        questions.add(question)
        return QuestionResult("ok", question.copy())
    }

    private fun change(ex: HttpExchange, action: (Question, IdCount) -> Unit): QuestionResult {
        val request = body(ex, IdCount::class.java)
        val question = find(request.id)
        action(question, request)
        return QuestionResult("ok", question.copy())
    }

    private fun update(sent: Question, uuid: String?): Status {
        val question = owned(sent.id, uuid)
        question.difficulty = sent.difficulty
        question.title = sent.title
        question.name = sent.name
        question.beforeText = sent.beforeText
        question.beforeCaret = sent.beforeCaret
        question.beforeCaretPosX = sent.beforeCaretPosX
        question.beforeCaretPosY = sent.beforeCaretPosY
        question.afterText = sent.afterText
        question.afterCaret = sent.afterCaret
        question.afterCaretPosX = sent.afterCaretPosX
        question.afterCaretPosY = sent.afterCaretPosY
        question.answer1 = sent.answer1
        question.answer2 = sent.answer2
        question.answer3 = sent.answer3
        question.answer4 = sent.answer4
        return Status("ok")
    }

    private fun delete(request: IdCount, uuid: String?): Status {
        questions.remove(owned(request.id, uuid))
        return Status("ok")
    }

    private fun find(id: Int) = questions.find { it.id == id } ?: throw HttpError(404, "no question $id")

    private fun owned(id: Int, uuid: String?): Question {
        val question = find(id)
        if (uuid.isNullOrEmpty() || question.uuid != uuid) throw HttpError(403, "not your question")
        return question
    }

    private fun handle(ex: HttpExchange) {
        val (code, reply) = try {
            200 to synchronized(this) { route(ex.requestMethod, ex.requestURI.path, ex) }
        } catch (e: HttpError) {
            e.code to Status(e.message ?: "error")
        } catch (e: JsonParseException) {
            400 to Status("bad json")
        }
        val bytes = gson.toJson(reply).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_PORT = 8089

        private val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        /** Starts a server with an empty list on 127.0.0.1; port 0 takes any free port. */
        @JvmStatic
        fun start(port: Int = 0): QuestionServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = QuestionServer(http)
            http.createContext("/") { ex ->
                try {
                    server.handle(ex)
                } finally {
                    ex.close()
                }
            }
            http.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
            println("Questions server on http://127.0.0.1:${server.port}/")
        }

        private inline fun <T> expect(method: String, wanted: String, block: () -> T): T =
            if (method == wanted) block() else throw HttpError(405, "use $wanted")

        private fun <T> body(ex: HttpExchange, type: Class<T>): T =
            gson.fromJson(ex.requestBody.reader(Charsets.UTF_8).readText(), type)
                ?: throw HttpError(400, "empty body")

        private fun uuidHeader(ex: HttpExchange): String? = ex.requestHeaders.getFirst("uuid")

        private fun query(ex: HttpExchange): Map<String, String> =
            (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
                val (key, value) = it.split("=", limit = 2)
                java.net.URLDecoder.decode(key, "UTF-8") to java.net.URLDecoder.decode(value, "UTF-8")
            }
    }
}
