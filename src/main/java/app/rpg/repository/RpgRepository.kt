package app.rpg.repository

import androidx.room.Room
import app.base.core.common.di.holder.AppComponentHolder
import app.redpack.api.ApiConfig
import app.redpack.api.RedPackApi
import app.session.auth.SessionRepository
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

    private val databaseLazy: Lazy<AppDataBase> = lazy {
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

    fun observeChats(): Flow<List<GroupChatModel>> = flow {
        emit(databaseLazy.value.groupChatDao().chatIds())
    }.catch {
        emit(emptyList())
    }.flowOn(Dispatchers.IO)

    fun fetchGroupInfo(chatId: String, type: String): Flow<GroupChatInfoEntity?> = flow {
        emit(databaseLazy.value.groupChatDao().findGroupInfo(chatId, type))
    }.catch {
        emit(null)
    }.flowOn(Dispatchers.IO)

    fun clearChatHistory(): Flow<Boolean> = flow {
        databaseLazy.value.groupChatDao().delete()
        emit(true)
    }.catch {
        emit(false)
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
