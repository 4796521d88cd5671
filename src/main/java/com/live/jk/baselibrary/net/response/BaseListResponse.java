/*
 * Same shape as BaseListDataResponse; callers must check list for null.
 */
package com.live.jk.baselibrary.net.response;

import java.util.List;

/**
 * Unpaged list payload: {"list": [...]}.
 */
public class BaseListResponse<T> {

    public List<T> list;

    public List<T> getList() {
        return list;
    }
}
