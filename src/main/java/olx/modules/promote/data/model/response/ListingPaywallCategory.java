/*
 * Parcelable node of a paywall option tree: each category holds display text, a featured flag,
 * nested subcategories of the same type and a list of products. Parceling recurses, because
 * subcategories are written and read with this class's own CREATOR. Equality and hashing use only
 * title, featured, subcategories and products.
 */
package olx.modules.promote.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import olx.data.responses.Model;

public class ListingPaywallCategory extends Model implements Parcelable {

    public String title;
    public boolean featured;
    public String subtitle;
    public String iconUrl;
    public List<ListingPaywallCategory> subcategories;
    public List<ListingPaywallProduct> products;

    public ListingPaywallCategory() {
    }

    /**
     * subtitle and iconUrl are ignored here, so two categories that differ only in those fields
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListingPaywallCategory)) return false;

        ListingPaywallCategory that = (ListingPaywallCategory) o;

        if (featured != that.featured) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subcategories != null ? !subcategories.equals(that.subcategories) : that.subcategories != null) return false;
        return products != null ? products.equals(that.products) : that.products == null;

    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects get equal hashes; for example, a
        // null title, featured true and two null lists give 0, then 1, then 31, then 961.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (featured ? 1 : 0);
        result = 31 * result + (subcategories != null ? subcategories.hashCode() : 0);
        result = 31 * result + (products != null ? products.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeByte(this.featured ? (byte) 1 : (byte) 0);
        dest.writeString(this.subtitle);
        dest.writeString(this.iconUrl);
        // A null list is written as a negative length marker, and createTypedArrayList turns it
        // back into null rather than an empty list.
        dest.writeTypedList(this.subcategories);
        dest.writeTypedList(this.products);
    }

    protected ListingPaywallCategory(Parcel in) {
        this.title = in.readString();
        this.featured = in.readByte() != 0;
        this.subtitle = in.readString();
        this.iconUrl = in.readString();
        this.subcategories = in.createTypedArrayList(ListingPaywallCategory.CREATOR);
        this.products = in.createTypedArrayList(ListingPaywallProduct.CREATOR);
    }

    public static final Creator<ListingPaywallCategory> CREATOR = new Creator<ListingPaywallCategory>() {
        @Override
        public ListingPaywallCategory createFromParcel(Parcel source) {
            return new ListingPaywallCategory(source);
        }

        @Override
        public ListingPaywallCategory[] newArray(int size) {
            return new ListingPaywallCategory[size];
        }
    };
}
