/*
 * Plain holder for history query parameters: page, date, limit and offset. Until set, the ints are
 * 0 and the date is null. Nothing here ties offset to page or limit.
 */
package olx.modules.payment.data.model.request;

import olx.data.responses.RequestModel;

public class HistoryRequestModel extends RequestModel {
    private int page;
    private String date;
    private int limit;
    private int offset;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
