/*
 * Retrofit interface declaring three GET endpoints that share the lsn, appVer, pid, cha and appid
 * query parameters, each returning an RxJava Observable.
 */
package app.comment.data

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

internal interface FeedApi {

    @GET("qihooApi/v4")
    fun getQihooFeed(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Observable<ListLiveData<List<Comment>>>

    /**
     * vgtype is fixed in the path, so only ctype and the shared parameters vary between message
     * requests.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Observable<ListLiveData<List<Comment>>>

    /**
     * Unlike the other two endpoints, tabs come back wrapped in ApiResponse rather than
     * ListLiveData.
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Observable<ApiResponse<List<StatusInfo>>>

 }
