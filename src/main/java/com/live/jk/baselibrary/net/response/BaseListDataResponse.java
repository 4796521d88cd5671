/*
 * Payload only, without code or msg; list stays null unless the parser fills it.
 */
package com.live.jk.baselibrary.net.response;

import java.util.List;

/**
 * Unpaged list payload read by BaseListDataObserver: {"list": [...]}.
 */
public class BaseListDataResponse<T> {

    public List<T> list;

    public List<T> getList() {
        return list;
    }
}
