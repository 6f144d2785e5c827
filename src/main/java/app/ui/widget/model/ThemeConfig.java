/*
 * Bundles display settings taken from a Context's theme, namely colors, text sizes, drawable
 * resources, a label, tags and two flags, and carries them across Parcels. The Context constructor
 * queries the theme's colorPrimary attribute twice. It stores the first result as a resource id in
 * primaryColor and passes the second to ContextColors.getColor for accentColor, each falling back
 * to a bundled color resource when the lookup yields 0. The Parcel constructor restores every
 * field except context, which is never written, so getContext on an unparcelled instance returns
 * null.
 */
package app.ui.widget.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.qq.e.R;

import app.theme.support.res.attr.util.ThemeAttrs;
import app.ui.widget.util.ContextColors;
import app.util.strings.codec.impl.ByteStringDecoder;

public class ThemeConfig implements Parcelable {
    public static final Parcelable.Creator<ThemeConfig> CREATOR = new Parcelable.Creator() {
        @Override
        public ThemeConfig createFromParcel(Parcel parcel) {
            return new ThemeConfig(parcel);
        }

        @Override
        public ThemeConfig[] newArray(int i) {
            return new ThemeConfig[i];
        }
    };
    public int accentColor;
    public int backgroundRes;
    public Context context;
    public boolean enabled;
    public int iconRes;
    public String label;
    public int primaryColor;
    /**
     * Null by default; writeStringArray and createStringArray carry a null array through as null.
     */
    public String[] tags;
    public int textColor;
    public int textSize;
    public float textSizePx;
    public int titleSize;
    public boolean visible;

    @Override
    public int describeContents() {
        return 0;
    }

    public Context getContext() {
        return this.context;
    }

    public ThemeConfig(Context context) {
        int colorRes;
        this.context = context;
        this.enabled = true;
        this.tags = null;
        this.label = ByteStringDecoder.decode(new byte[0], 242);
        this.textSize = 12;
        int primaryAttr = ThemeAttrs.getResourceId(context, R.attr.colorPrimary);
        // Keeps the resource id itself rather than a resolved color, unlike accentColor below.
        this.primaryColor = primaryAttr == 0 ? cn.dwkandroidrwd.hypctsoptic.R.color.n_l : primaryAttr;
        this.titleSize = 18;
        this.textColor = ContextColors.getColor(this.context, R.color.black);
        this.iconRes = cn.dwkandroidrwd.hypctsoptic.R.drawable.d10;
        this.backgroundRes = cn.dwkandroidrwd.hypctsoptic.R.drawable.rk8;
        // Converts 14sp to whole pixels by rounding to nearest: with scaledDensity 2.0, 14 × 2.0 +
        // 0.5 = 28.5, which the int cast truncates to 28, stored as 28.0f.
        this.textSizePx = (float) ((int) ((this.context.getResources().getDisplayMetrics().scaledDensity * 14.0f) + 0.5f));
        int accentAttr = ThemeAttrs.getResourceId(context, R.attr.colorPrimary);
        if (accentAttr != 0) {
            colorRes = accentAttr;
        } else {
            colorRes = cn.dwkandroidrwd.hypctsoptic.R.color.n_l;
        }
        this.accentColor = ContextColors.getColor(this.context, colorRes);
        this.visible = true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in the Parcel constructor exactly, field for
        // field.
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
        parcel.writeStringArray(this.tags);
        parcel.writeString(this.label);
        parcel.writeInt(this.textSize);
        parcel.writeInt(this.primaryColor);
        parcel.writeInt(this.titleSize);
        parcel.writeInt(this.textColor);
        parcel.writeInt(this.iconRes);
        parcel.writeInt(this.backgroundRes);
        parcel.writeFloat(this.textSizePx);
        parcel.writeInt(this.accentColor);
        parcel.writeByte(this.visible ? (byte) 1 : 0);
    }

    public ThemeConfig(Parcel parcel) {
        boolean z = false;
        this.enabled = parcel.readByte() != 0;
        this.tags = parcel.createStringArray();
        this.label = parcel.readString();
        this.textSize = parcel.readInt();
        this.primaryColor = parcel.readInt();
        this.titleSize = parcel.readInt();
        this.textColor = parcel.readInt();
        this.iconRes = parcel.readInt();
        this.backgroundRes = parcel.readInt();
        this.textSizePx = parcel.readFloat();
        this.accentColor = parcel.readInt();
        // Any nonzero byte restores visible as true, otherwise false.
        this.visible = parcel.readByte() != 0 ? true : z;
    }
}
