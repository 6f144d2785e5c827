package com.mc.cpyr.rgp.model.repo.impl

import app.exchange.payload.DeviceDetail
import app.chat.model.group.source.entity.GroupListRequest
import app.exchange.payload.Message2
import app.exchange.payload.QueueRequest
import app.redpack.api.RedPackApi
import app.rpg.repository.groupchat.GroupChatApi
import app.chat.model.group.source.request.toRequestParams
import app.chat.model.group.source.request.toSignParams
import app.repo.result.LoadResult
import app.base.log.Logger
import app.logging.level.LogLevel as LogSwitch
import app.strings.cipher.codec.impl.StringCipher
import com.mc.cpyr.rgp.model.data.MsgType
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import crypto.text.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GroupChatImpl(
    val remoteApi: RedPackApi,
    val appDatabase: AppDataBase
) : GroupChatApi {

    companion object {
        init {
            // Decodes one string as soon as the class is loaded.
            StringDecoder.decode(byteArrayOf(), 68)
        }
    }

    override fun observeMemberStatus(chatId: String): Flow<LoadResult< Boolean>> {
        return flow<LoadResult<Boolean>> {
            appDatabase.rpgDao().findByTag(chatId).onEach {
                it.isRead = 1
                appDatabase.rpgDao().countMatching(it)
            }
        }.catch {
            emit(LoadResult.Error(StringDecoder.decode(byteArrayOf(), 220)))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun loadPagedList(
        chatId: String,
        start : Int,
        mode : Int ,
        size: Int
    ): Flow<LoadResult< List<Message2>>> {
        return flow<LoadResult<List<Message2>>> {
            val data = when(mode) {
                1 -> appDatabase.rpgDao().findPage(chatId, size)
                else -> appDatabase.rpgDao().findRange(chatId, start, size)
            }
            if(data.isNotEmpty()) {
                val sortedData = data.sortedBy { it.mid }
                if (LogSwitch.isEnabled(1)) {
                    Logger.getLogger(StringDecoder.decode(byteArrayOf(), 200) + FlowCollector::class.java.simpleName)
                        .debug(sortedData.toString())
                }
                emit(LoadResult.Success(sortedData))
            }else{
                emit(LoadResult.Error(StringDecoder.decode(byteArrayOf(), 218)))
            }

        }.catch {
            emit(LoadResult.Error(StringDecoder.decode(byteArrayOf(), 157)))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun fetchCount(lower: Int, upper: Int): Flow<LoadResult<Int>> {
        return flow<LoadResult<Int>> {
            val count = appDatabase.rpgDao().randomIndex(lower, upper)
            if(count > 0) {
                emit(LoadResult.Success(count))
            }else{
                emit(LoadResult.Error(StringCipher.decrypt(byteArrayOf(), 114)))
            }

        }.catch {
            emit(LoadResult.Error(StringCipher.decrypt(byteArrayOf(), 208)))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun fetchUnreadCount(chatId: String): Flow<LoadResult<Int>> {
        return flow<LoadResult<List<Message2>>> {
            emit(LoadResult.Success(appDatabase.rpgDao().findRead(chatId, 0)))
        }.catch { emit(LoadResult.Error("")) }
            .flowOn(Dispatchers.IO)
            .map { result ->
                if(result.isSuccess()){
                    LoadResult.Success(result.data!!.size)
                }else{
                    LoadResult.Success(0)
                }
            }
    }

    override fun getCache(): Message2? {
        return appDatabase.rpgDao().getCurrent()?.also {
            it.notifyState = 1
            appDatabase.rpgDao().countMatching(it)
        }
    }

    override fun removeChat(chatId:String) {
        remoteApi.sendMsg(QueueRequest(StringDecoder.decode(byteArrayOf(), 111), chatId).toRequestParams().toSignParams())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
            { result ->
                if (result.isOk() && result.hasData()) {
                    result.data?.forEach { queue ->
                        queue.queue?.let { messages ->
                            messages.forEach {
                                it.minMsgTime = queue.minMsgTime
                                it.maxMsgTime = queue.maxMsgTime
                            }
                            appDatabase.rpgDao().saveAll(*messages.toTypedArray())

                            if (LogSwitch.isEnabled(1)) {
                                Logger.getLogger(StringCipher.decrypt(byteArrayOf(), 201) + GroupChatImpl::class.java.simpleName)
                                    .debug(StringCipher.decrypt(byteArrayOf(), 161))
                            }
                        }
                    }
                }
            },
            { error ->
                if (LogSwitch.isEnabled(1)) {
                    Logger.getLogger(StringDecoder.decode(byteArrayOf(), 42) + GroupChatImpl::class.java.simpleName)
                        .error(StringDecoder.decode(byteArrayOf(), 249) + error.message)
                }
            }
        )

    }

    override suspend fun fetchGroups(): Flow<LoadResult<List<DeviceDetail>>> {
        return flow<LoadResult<List<DeviceDetail>>> {
            val description = remoteApi
                .getSession(GroupListRequest().toRequestParams().toSignParams())
            if(description.isOk() && description.hasData()){
                emit(LoadResult.Success(description.data!!))
            }else{
                emit(LoadResult.Error(StringCipher.decrypt(byteArrayOf(), 60)))
            }
        }.catch {
            emit(LoadResult.Error(StringCipher.decrypt(byteArrayOf(), 169)))
        }.flowOn(Dispatchers.IO)
    }

    override fun setSyncEnabled(enabled: Boolean) {
        if(!enabled){
            if (LogSwitch.isEnabled(1)) {
                Logger.getLogger(StringDecoder.decode(byteArrayOf(), 141) + this@GroupChatImpl::class.java.simpleName)
                    .debug(StringDecoder.decode(byteArrayOf(), 22))
            }
        }else{
            if (appDatabase.rpgDao().findByName(MsgType.NEW_PACKET.type).isNullOrEmpty()) {
                if (LogSwitch.isEnabled(1)) {
                    Logger.getLogger(StringCipher.decrypt(byteArrayOf(), 38) + this@GroupChatImpl::class.java.simpleName)
                        .debug(StringCipher.decrypt(byteArrayOf(), 144))
                }
                appDatabase.rpgDao().saveAll(
                    Message2(
                        0,
                        StringCipher.decrypt(byteArrayOf(), 119),
                        StringDecoder.decode(byteArrayOf(), 218),
                        StringCipher.decrypt(byteArrayOf(), 146),
                        MsgType.NEW_PACKET.type,
                        StringCipher.decrypt(byteArrayOf(), 247)
                    ),
                )
            }
        }
    }
}
