/*
 * Holds one content entry, made of six strings and a selection flag, and makes it Parcelable so it
 * can travel in Android bundles and intents. writeToParcel and the Parcel constructor must keep
 * the same field order: path, imageUrl, title, subtitle, url, summary, then selected as one byte.
 */
package app.ui.widget.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentItem implements Parcelable {
    public static final Parcelable.Creator<ContentItem> CREATOR = new Parcelable.Creator() {
        @Override
        public ContentItem createFromParcel(Parcel parcel) {
            return new ContentItem(parcel);
        }

        @Override
        public ContentItem[] newArray(int i) {
            return new ContentItem[i];
        }
    };
    public String imageUrl;
    public String path;
    public boolean selected;
    public String subtitle;
    public String summary;
    public String title;
    public String url;

    /**
     * Leaves every string null and selected false; the repository fills the public fields after
     * construction.
     */
    public ContentItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.path);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.url);
        parcel.writeString(this.summary);
        // Writes 1 for true and 0 for false; on reading, any nonzero byte becomes true.
        parcel.writeByte(this.selected ? (byte) 1 : 0);
    }

    public ContentItem(Parcel parcel) {
        this.path = parcel.readString();
        this.imageUrl = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.url = parcel.readString();
        this.summary = parcel.readString();
        this.selected = parcel.readByte() != 0;
    }
}
