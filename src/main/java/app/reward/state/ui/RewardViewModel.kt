/*
 * Holds LiveData state for a reward screen. On construction it starts loading a config string from
 * KvLite, which is parsed by CacheEntryParser on the io scheduler and delivered on the main thread
 * to SuccessHandler or FallbackErrorHandler. Those handlers set rewardConfig, countdown and
 * selectAward. The constructor also fills items with 26 generated strings, each made of random
 * digits and a label drawn from rewardSource.textOptions. rewardConfig is lateinit and stays unset
 * until one of the handlers runs.
 */
package app.reward.state.ui

import app.codec.text.decode.bytes.ByteStringDecoder
import app.base.core.common.di.holder.AppComponentHolder
import app.repo.kv.lite.KvLite
import app.cache.json.CacheEntryParser
import app.base.viewmodel.BaseViewModel
import app.scratch.config.ScratchConfig
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

class RewardViewModel : BaseViewModel() {

    lateinit var rewardConfig: ScratchConfig

    val rewardSource by lazy {
        RewardSource()
    }

    val selectAward = MutableLiveData<Boolean?>()
    val toastMessage = MutableLiveData<String?>()
    /**
     * The default of 30 holds only until a handler overwrites it with the config's scratchLimit.
     */
    var countdown: Int = 30
    var scratchCount = 0

    val items = arrayListOf<String>()
    val itemList = MutableLiveData<ArrayList<String>?>()

    val awardType = MutableLiveData<GameAwardType>()

    val enabled=MutableLiveData<Boolean>()

    val goldExchange = MutableLiveData<Float>()
    val coinReward = MutableLiveData<Float>()
    val moneyReward = MutableLiveData<Float>()

    init {
        val key = StringDecoder.decode(byteArrayOf(), 38)

        addDisposable(
            KvLite.getInstance().rxDelegate.getString(key)
                .map<ScratchConfig>(CacheEntryParser(key, ScratchConfig::class.java))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuccessHandler(this), FallbackErrorHandler(this))
        )

        repeat(26) {
            val charList = 0..9
            // The first digit is never 0, 1, 2 or 4
            var firstDigit = charList.random()
            // Four of the ten digits are remapped to 3, so 3 comes up with probability 5/10, while
            // 5 through 9 stay at 1/10 each.
            if (firstDigit == 0 || firstDigit == 1 || firstDigit == 2 || firstDigit == 4) {
                firstDigit = 3
            }
            items.add(
                buildString {
                    append(StringDecoder.decode(byteArrayOf(), 151))
                    append(ByteStringDecoder.decode(byteArrayOf(), 19))
                    append(firstDigit)
                    append(charList.random())
                    append(StringDecoder.decode(byteArrayOf(), 223))
                    // Each item carries six random digits in all: two before the middle decoded
                    // separator and four after it.
                    repeat(4) {
                        append(charList.random())
                    }
                    append(ByteStringDecoder.decode(byteArrayOf(), 197))
                    append(rewardSource.textOptions.pickValue())
                }
            )

            // The same list instance is posted after every addition, so observers see it grow from
            // 1 to 26 entries. setValue must run on the main thread.
            itemList.setValue(items)
        }
    }

    val ratio=MutableLiveData<Float>()
    val scale=MutableLiveData<Float>()
    val progress = MutableLiveData<Float>()
    fun selectAwardType(value:GameAwardType) {
        progress.setValue(0f)
    }

    companion object {
        // Decoded once when the class is loaded; the result is not kept
        init {
            ByteStringDecoder.decode(byteArrayOf(), 212)
        }

        /**
         * The logger is named by RewardViewModel's simple class name, so every instance shares one
         * logger name.
         */
        fun getLogger(viewModel: RewardViewModel) =
            AppComponentHolder.Logger.forName(RewardViewModel::class.java.simpleName)
    }

}
