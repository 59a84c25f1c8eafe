/*
 * Keeps items in one list that getItems hands out live; remove deletes only the first item equal
 * to the one given.
 */
package com.kwad.sdk.lib.pagelist;

import java.util.ArrayList;
import java.util.List;

/** The items (MODEL) of a list loaded page (PAGE) by page. */
public class PageList<PAGE, MODEL> {
    private final List<MODEL> items = new ArrayList<>();

    public List<MODEL> getItems() {
        return items;
    }

    /** Takes the item out of the list; false when it was not there. */
    public boolean remove(MODEL item) {
        return items.remove(item);
    }
}
