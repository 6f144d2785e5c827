/*
 * Filters ad status events before they reach an AdTask. Each acceptor carries one status and ad
 * id, and accept gates that status on one of the task's atomic flags. The status reaches the
 * task's onStatus only when the gate lets it through. Because the flags flip with compareAndSet,
 * repeated or concurrent deliveries of the same kind are forwarded once per task.
 */
package app.ad.manager.callback.timeout;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import kotlin.jvm.internal.Intrinsics;

import app.ad.functional.ConsumerAction;

public final class AdStatusAcceptor implements ConsumerAction {
    public final AdStatus status;
    public final AdTask loader;
    public final String adId;
    
    public AdStatusAcceptor(AdStatus status, AdTask loader, String adId) {
        this.status = status;
        this.loader = loader;
        this.adId = adId;
    }

    @Override
    public final void accept(Object obj) {
        AdStatus adStatus = this.status;
        AdTask adManager = this.loader;
        String str = this.adId;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(adStatus, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 6));
        Intrinsics.checkNotNullParameter(adManager, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 22));
        Intrinsics.checkNotNullParameter(str, oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(new byte[]{}, 250));
        // Each status is forwarded only the first time it arrives; case 6 is forwarded every time.
        switch (adStatus.ordinal()) {
            case 1:
                if (!adManager.loading.compareAndSet(false, true)) {
                    return;
                }
                break;
            case 2:
                if (!adManager.loaded.compareAndSet(false, true)) {
                    return;
                }
                break;
            case 3:
            // Ordinals 3 and 9 share the cancelled flag, so whichever arrives first is forwarded
            // and the later one is dropped.
            case 9:
                if (!adManager.cancelled.compareAndSet(false, true)) {
                    return;
                }
                break;
            case 4:
                if (!adManager.failed.compareAndSet(false, true)) {
                    return;
                }
                break;
            case 5:
            // Ordinals 5 and 10 likewise share the clicked flag, so only the first click-type
            // status reaches onStatus.
            case 10:
                if (!adManager.clicked.compareAndSet(false, true)) {
                    return;
                }
                break;
            case 6:
                // A plain set rather than compareAndSet, so the paused flag is raised without
                // acting as a gate.
                adManager.paused.set(true);
                break;
            case 7:
                if (!adManager.closed.compareAndSet(false, true)) {
                    return;
                }
                break;
            case 8:
                if (!adManager.reported.compareAndSet(false, true)) {
                    return;
                }
                break;
            case 11:
                if (!adManager.expired.compareAndSet(false, true)) {
                    return;
                }
                break;
            default:
                return;
        }
        adManager.onStatus(adStatus, str);
    }
}
