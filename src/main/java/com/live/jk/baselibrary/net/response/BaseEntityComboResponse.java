/*
 * Holds one page of a paginated result: the page numbers, page size, total count and that page's
 * items, with plain getters and setters.
 */
package com.live.jk.baselibrary.net.response;

import java.util.List;

public class BaseEntityComboResponse<T> {

    public int current_page;
    public int last_page;
    public int per_page;
    public int total;
    public List<T> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * current_page 2 and last_page 5 give true, while 5 and 5 give false. Both default to 0 when
     * unset, which also gives false.
     */
    public boolean hasMoreData() {
        return current_page < last_page;
    }
}
