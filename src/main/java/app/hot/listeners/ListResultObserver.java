package app.hot.listeners;

import app.news.feature.hot.ui.view.HotNewsFragment;
import java.util.List;

import app.logging.LogUtils;
import app.tabs.host.DefaultTabName;
import app.ad.functional.Result2;
import app.util.text.codec.impl.StringDecoder;
import androidx.lifecycle.Observer;
import support.text.TextDecoder;

/* 列表数据请求结果回调：停止刷新，更新列表或显示空状态 */
public final class ListResultObserver implements Observer {
    public final HotNewsFragment owner;

    public ListResultObserver(HotNewsFragment subscribe) {
        this.owner = subscribe;
    }

    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment subscribe = this.owner;
        Result2 result = (Result2) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        subscribe.getBinding().refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {
            List list = (List) result.getPayload();
            boolean empty;
            if (list == null || list.isEmpty()) {
                empty = true;
            } else {
                empty = false;
            }
            if (!empty) {
                List items = list;
                LogUtils.log(DefaultTabName.INSTANCE, TextDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 138));
                if (subscribe.getBinding().rv.getAdapter() == null) {
                    subscribe.getBinding().rv.setAdapter(subscribe.getAdapter());
                }
                // Release the sources held by the items that are about to be replaced
                // (the in-feed ad slots, app.config.model2.Descriptor, are left out: missing SlotSource)
                // for (Object next : subscribe.getAdapter().getItems()) {
                //     if (next instanceof Descriptor) {
                //         Source source = ((Descriptor) next).source;
                //         if (source == null) {
                //             continue;
                //         }
                //         source.close();
                //     }
                // }
                subscribe.getAdapter().setItems(subscribe.getViewModel().appendNewsItems(true, items));
                subscribe.getAdapter().notifyDataSetChanged();
            } else if (subscribe.getAdapter().getItems().isEmpty()) {
                subscribe.getBinding().emptyContainer.setVisibility(0);
            }
        } else {
            LogUtils.log(DefaultTabName.INSTANCE, StringDecoder.decode(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 215) + result.getCode() + TextDecoder.decode(new byte[]{}, 111) + result.getMessage());
            if (subscribe.getAdapter().getItems().isEmpty()) {
                subscribe.getBinding().emptyContainer.setVisibility(0);
            }
        }
        // The view model's result Listener is declared nowhere (HotNewsViewModel has none)
        // Listener listener = subscribe.getViewModel().listener;
        // if (listener != null) {
        //     listener.onResult(result.isSuccess());
        // }
    }
}
