package news.config.api

import retrofit2.Call as oo0000o0_2
import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.http.GET as o000OO
import retrofit2.http.Query as o00OO00O_2

interface NewsApi {


    /**
     * 列表接口
     */
    @o000OO("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @o00OO00O_2("lsn") key: String,
        @o00OO00O_2("appVer") version: String,
        @o00OO00O_2("ctype") cate: String,
        @o00OO00O_2("pid") ppid: String,
        @o00OO00O_2("cha") channel: String,
        @o00OO00O_2("appid") appid: String
    ): oo0000o0_2<HttpResponseWarp<DataWrap<MutableList<News>>>>


    /**
     * 分类接口
     */
    @o000OO("msgApi/v4?vgtype=getTab")
    fun getTabs(
        @o00OO00O_2("lsn") key: String,
        @o00OO00O_2("appVer") version: String,
        @o00OO00O_2("pid") ppid: String,
        @o00OO00O_2("cha") channel: String,
        @o00OO00O_2("appid") appid: String
    ): oo0000o0_2<HttpResponse<MutableList<NewsCate>>>

    /**
     * 奇虎360新闻接口
     */
    @o000OO("qihooApi/v4")
    fun getQihooNews(
        @o00OO00O_2("lsn") key: String,
        @o00OO00O_2("appVer") version: String,
        @o00OO00O_2("pid") ppid: String,
        @o00OO00O_2("cha") channel: String,
        @o00OO00O_2("appid") appid: String
    ): oo0000o0_2<HttpResponseWarp<DataWrap<MutableList<News>>>>


}
