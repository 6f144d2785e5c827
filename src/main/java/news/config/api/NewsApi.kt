/*
 * Declares Retrofit GET endpoints for a news backend: a message list, category tabs and a Qihoo
 * news list. Each method sends the key, app version, pid, channel and appid as query parameters.
 * The message list also sends ctype to choose a category. Every method returns a Call, so the
 * caller decides whether to execute it or enqueue it.
 */
package news.config.api

import retrofit2.Call
import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The two list endpoints wrap results in HttpResponseWarp and then DataWrap, while tabs use
 * HttpResponse alone.
 */
interface NewsApi {


    /**
     * 列表接口
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @Query("lsn") key: String,
        @Query("appVer") version: String,
        @Query("ctype") cate: String,
        @Query("pid") ppid: String,
        @Query("cha") channel: String,
        @Query("appid") appid: String
    ): Call<HttpResponseWarp<DataWrap<MutableList<News>>>>


    /**
     * 分类接口
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(
        @Query("lsn") key: String,
        @Query("appVer") version: String,
        @Query("pid") ppid: String,
        @Query("cha") channel: String,
        @Query("appid") appid: String
    ): Call<HttpResponse<MutableList<NewsCate>>>

    /**
     * 奇虎360新闻接口
     */
    @GET("qihooApi/v4")
    fun getQihooNews(
        @Query("lsn") key: String,
        @Query("appVer") version: String,
        @Query("pid") ppid: String,
        @Query("cha") channel: String,
        @Query("appid") appid: String
    ): Call<HttpResponseWarp<DataWrap<MutableList<News>>>>


}
