/*
 * Generic wrapper whose label list holds items of any type T.
 */
package com.live.jk.net;

import java.util.List;

public class LabelListResponse<T> {
    public List<T> label;

    public List<T> getLabel() {
        return label;
    }
}
