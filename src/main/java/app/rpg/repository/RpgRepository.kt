package app.rpg.repository

import androidx.room.Room
import app.base.core.common.di.holder.AppComponentHolder
import app.redpack.api.ApiConfig
import app.redpack.api.RedPackApi
import app.session.auth.SessionRepository
import app.exchange.payload.AwardInfo
import app.exchange.payload.Message2
import app.exchange.payload.RewardSummary
import app.exchange.payload.UserInfo
import app.exchange.payload.UserProfile
import app.repo.result.LoadResult
import app.rpg.repository.groupchat.GroupChatApi
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import util.text.StringDecoder

class RpgRepository {

    private val dataSourceLazy = lazy { SessionRepository }

    private val remoteServiceLazy = lazy { ApiConfig.apiService }

    internal val databaseLazy: Lazy<AppDataBase> = lazy {
        Room.databaseBuilder(
            AppComponentHolder.baseAppComponent.application(),
            AppDataBase::class.java,
            StringDecoder.decode(byteArrayOf(), 222)
        ).enableMultiInstanceInvalidation()
            .fallbackToDestructiveMigration()
            .build()
    }

    private val groupChatLazy: Lazy<GroupChatApi> = lazy {
        GroupChatImpl(getRemoteService(), databaseLazy.value)
    }

    fun observeChats(): Flow<LoadResult<RewardSummary>> = flow {
        val response = getRemoteService().getWallet(UserInfo().sign())
        emit(if (response.isOk() && response.hasData()) LoadResult.Success(response.data!!) else LoadResult.Error(response.message))
    }.catch {
        emitError(it)
    }

    fun fetchGroupInfo(chatId: String, type: String): Flow<LoadResult<AwardInfo>> = flow {
        QuickAwardLambda(this@RpgRepository, chatId, type)(this)
    }.catch {
        loadError(it)
    }

    fun clearChatHistory(): Flow<LoadResult<UserProfile>> = flow {
        fetchUserInfo(this@RpgRepository)
    }.catch {
        emitError(it)
    }

    fun loadCollection(count: Int): Flow<LoadResult<List<Message2>>> = flow {
        loadCollection(this@RpgRepository, count)
    }.catch {
        loadError(it)
    }.flowOn(Dispatchers.IO)

    fun getDataSource(): SessionRepository = dataSourceLazy.value

    fun getRemoteService(): RedPackApi = remoteServiceLazy.value

    fun getGroupChat(): GroupChatApi = groupChatLazy.value

    companion object {
        private val instanceLazy = lazy { RpgRepository() }

        init {
            // Decoded once when the class is loaded; the value is not kept.
            StringDecoder.decode(byteArrayOf(), 150)
        }

        fun getInstance(): RpgRepository = instanceLazy.value
    }
}
