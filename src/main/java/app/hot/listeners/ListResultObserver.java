package app.hot.listeners;

import java.util.List;

import app.logging.LogUtils;
import app.main.base.core.media.source.Source;
import app.tabs.host.DefaultTabName;
import app.main.base.core.tab.model.FeedItem;
import app.main.base.core.tab.model.Listener;
import app.main.base.net.Result;
import app.config.model2.Descriptor;
import app.main.hot.ui.ads.AdCallbackHelper;
import app.util.text.codec.impl.StringDecoder;
import androidx.lifecycle.Observer;
import support.text.TextDecoder;

/* 列表数据请求结果回调：停止刷新，更新列表或显示空状态 */
public final class ListResultObserver implements Observer {
    public final Subscribe owner;

    public ListResultObserver(Subscribe subscribe) {
        this.owner = subscribe;
    }

    @Override
    public final void onChanged(Object obj) {
        Subscribe subscribe = this.owner;
        Result result = (Result) obj;
        Subscribe.adCfg adcfg = Subscribe.cfg;
        subscribe.getBinding().refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {
            List list = (List) result.data;
            boolean empty;
            if (list == null || list.isEmpty()) {
                empty = true;
            } else {
                empty = false;
            }
            if (!empty) {
                AdCallbackHelper adCallbackHelper = AdCallbackHelper.INSTANCE;
                List<FeedItem> items = AdCallbackHelper.convert(list);
                LogUtils.log(DefaultTabName.instance, TextDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 138));
                if (subscribe.getBinding().rv.getAdapter() == null) {
                    subscribe.getBinding().rv.setAdapter(subscribe.getAdapter());
                }
                // Release the sources held by the items that are about to be replaced
                for (Object next : subscribe.getAdapter().items) {
                    if (next instanceof Descriptor) {
                        Source source = ((Descriptor) next).source;
                        if (source == null) {
                            continue;
                        }
                        source.close();
                    }
                }
                subscribe.getAdapter().setItems(subscribe.getViewModel().buildItems(true, items));
            } else if (subscribe.getAdapter().items.isEmpty()) {
                subscribe.getBinding().toolbar.contentView.setVisibility(0);
            }
        } else {
            LogUtils.log(DefaultTabName.instance, StringDecoder.decode(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 215) + result.code + TextDecoder.decode(new byte[]{}, 111) + result.message);
            if (subscribe.getAdapter().items.isEmpty()) {
                subscribe.getBinding().toolbar.contentView.setVisibility(0);
            }
        }
        Listener listener = subscribe.getViewModel().listener;
        if (listener != null) {
            listener.onResult(result.isSuccess());
        }
    }
}
