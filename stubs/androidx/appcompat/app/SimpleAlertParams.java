// Stand-in (not a published class): appcompat's AlertController.AlertParams under a public name, as its class
// AlertController is package-private; support.dialog.alert.SimpleAlertDialog's builder hands it out.
package androidx.appcompat.app;

import android.content.Context;

public class SimpleAlertParams extends AlertController.AlertParams {
    public SimpleAlertParams(Context context) {
        super(context);
    }
}
