/*
 * A namespace for caller context types: the list-wide context and its per-item subclass, whose
 * model and dataSource fields let an item presenter reach its own item and the page list holding
 * it.
 */
package com.kwad.sdk.lib.widget.kwai.recycler;

import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.mvp.PresenterContext;

/** The caller contexts the presenters of a list's items are bound to. */
public final class RecyclerAdapter {
    private RecyclerAdapter() {
    }

    /** State shared by a list's item presenters. */
    public static class CallerContext<MODEL> extends PresenterContext {
    }

    /** One item: its model and the page list holding it. */
    public static class ItemCallerContext<MODEL> extends CallerContext<MODEL> {
        public MODEL model;
        public PageList<?, MODEL> dataSource;
    }
}
