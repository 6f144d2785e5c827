/*
 * Fans one render event out: the wrapped delegate receives it first, then each listener registered
 * on the AdManager singleton, in the list's iteration order.
 */
package app.ad.action;

import app.sdk.core.ad.action.render.AdRenderEvent;
import app.ad.slot.AdConfig;
import app.ad.functional.ConsumerAction;

import java.util.Iterator;

public final class AdNotifyAction implements ConsumerAction<AdRenderEvent<AdConfig>> {
    public final ConsumerAction delegate;

    public AdNotifyAction(ConsumerAction consumerActionRef) {
        this.delegate = consumerActionRef;
    }

    @Override
    public final void accept(AdRenderEvent<AdConfig> adRenderEvent) {
        ConsumerAction store = this.delegate;
        // The delegate runs before any listener, so if it throws, no listener sees the event.
        store.accept(adRenderEvent);
        // Forward the event to every registered listener as well
        Iterator<ConsumerAction<AdRenderEvent<AdConfig>>> it = AdManager.Companion.getInstance().listeners.iterator();
        while (it.hasNext()) {
            it.next().accept(adRenderEvent);
        }
    }
}
