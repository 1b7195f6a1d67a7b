/*
 * Carries a list request's query and paging values, and is Parcelable so it can pass between
 * Android components. The Builder fills the fields. The parcel constructor reads them back in the
 * same order that writeToParcel wrote them.
 */
package olx.modules.myads.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import olx.data.responses.RequestModel;

public class MyAdListRequestModel extends RequestModel implements Parcelable {
    public String query;
    /**
     * This stays 0 when the model is made with the public constructor, but the Builder sets it to
     * 1.
     */
    public int page;
    public int pageSize = 20;

    public MyAdListRequestModel() {
        
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.query);
        dest.writeInt(this.page);
        dest.writeInt(this.pageSize);
    }

    /**
     * Reads must follow the write order of query, page, pageSize; reordering either side silently
     * swaps the int values.
     */
    protected MyAdListRequestModel(Parcel in) {
        this.query = in.readString();
        this.page = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Creator<MyAdListRequestModel> CREATOR = new Creator<MyAdListRequestModel>() {
        @Override
        public MyAdListRequestModel createFromParcel(Parcel source) {
            return new MyAdListRequestModel(source);
        }

        @Override
        public MyAdListRequestModel[] newArray(int size) {
            return new MyAdListRequestModel[size];
        }
    };

    public static class Builder {
        private String query;
        /**
         * Only the query has a setter, so every built model asks for page 1 with 20 items.
         */
        private int page = 1;
        private int pageSize = 20;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }
        
        public MyAdListRequestModel build() {
            MyAdListRequestModel model = new MyAdListRequestModel();
            model.query = query;
            model.page = page;
            model.pageSize = pageSize;
            return model;
        }
    }
}
