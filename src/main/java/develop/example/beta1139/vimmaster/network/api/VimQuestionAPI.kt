/*
 * Declares the quiz-question endpoints as suspend functions and binds them to the Retrofit
 * instance shared through NetworkClient, so every call passes through its header, logging and
 * timeout setup. Paths are resolved against the configured base URL. Request and response bodies
 * go through Gson with the underscore naming policy, so a camelCase field travels as a snake_case
 * key. Reads use GET with difficulty, limit and page query parameters. Create and delete use POST,
 * and the other writes use PATCH. Calls must run inside a coroutine, and a non-2xx response throws
 * HttpException instead of returning a result object.
 */
package develop.example.beta1139.vimmaster.network.api

import develop.example.beta1139.vimmaster.network.NetworkClient
import develop.example.beta1139.vimmaster.network.dto.CreatedVimQuestionResult
import develop.example.beta1139.vimmaster.network.dto.GetVimQuestionResult
import develop.example.beta1139.vimmaster.network.dto.IncCommentRequest
import develop.example.beta1139.vimmaster.network.dto.IncPassFailRequest
import develop.example.beta1139.vimmaster.network.dto.UpdateBadCountRequest
import develop.example.beta1139.vimmaster.network.dto.UpdateGoodCountRequest
import develop.example.beta1139.vimmaster.network.dto.UpdatedVimQuestionResult
import develop.example.beta1139.vimmaster.network.dto.VimQuestion
import develop.example.beta1139.vimmaster.network.dto.VimQuestionDeleteRequest
import develop.example.beta1139.vimmaster.network.dto.VimQuestionStatusResponse
import develop.example.beta1139.vimmaster.network.dto.VimQuestionUpdateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * クイズに関わるAPI
 */
class VimQuestionAPI {
    /**
     * Each VimQuestionAPI instance builds its own proxy over the same Retrofit. The first instance
     * created anywhere triggers NetworkClient's lazy build, so that setup cost falls on this
     * constructor.
     */
    val request = NetworkClient
            .getRetrofit()
            .create(Request::class.java)

    /**
     * ネットワークリクエスト
     */
    interface Request {

        /**
         * 問題を取得する
         * @param difficulty 難易度
         * @param limit 取得数
         * @param page ページ番号
         */
        @GET("vim_questions/questions")
        suspend fun getQuestions(@Query("difficulty") difficulty: Int, @Query("limit") limit: Int, @Query("page") page: Int): GetVimQuestionResult

        /**
         * 問題を作成する
         */
        @POST("vim_questions/create")
        suspend fun createVimQuestion(@Body vimQuestion: VimQuestion): CreatedVimQuestionResult

        /**
         * Goodボタンの数を増やす
         */
        @PATCH("vim_questions/update_good_count")
        suspend fun incrementGoodCount(@Body params: UpdateGoodCountRequest): UpdatedVimQuestionResult

        /**
         * Badボタンの数を増やす
         */
        @PATCH("vim_questions/update_bad_count")
        suspend fun incrementBadCount(@Body params: UpdateBadCountRequest): UpdatedVimQuestionResult

        /**
         * 自分の投稿した問題を更新する
         */
        @PATCH("vim_questions/update")
        suspend fun update(@Body body: VimQuestionUpdateRequest): VimQuestionStatusResponse

        /**
         * 自分の投稿した問題を削除する
         */
        @POST("vim_questions/delete")
        suspend fun deleteVimQuestion(@Body body: VimQuestionDeleteRequest): VimQuestionStatusResponse

        /**
         * Passの数を増やす
         */
        @PATCH("vim_questions/inc_pass")
        suspend fun incrementPass(@Body params: IncPassFailRequest): UpdatedVimQuestionResult

        /**
         * Failの数を増やす
         */
        @PATCH("vim_questions/inc_fail")
        suspend fun incrementFail(@Body params: IncPassFailRequest): UpdatedVimQuestionResult

        /**
         * コメント数を増やす
         */
        @PATCH("vim_questions/inc_comment_count")
        suspend fun incrementCommentCount(@Body params: IncCommentRequest): UpdatedVimQuestionResult
    }
}
