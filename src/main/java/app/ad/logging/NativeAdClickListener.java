/*
 * Click handler that closes the AdSlot it was built with; when the slot is null, the click does
 * nothing.
 */
package app.ad.logging;

import android.view.View;

import app.ad.manager.callback.timeout.AdSlot;

public final class NativeAdClickListener implements View.OnClickListener {
    public final AdSlot owner;
    
    public NativeAdClickListener(AdSlot owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AdSlot adSlot = this.owner;
        int i = NativeAdRenderer2.DEFAULT_VALUE;
        if (adSlot != null) {
            adSlot.close();
        }
    }
}
