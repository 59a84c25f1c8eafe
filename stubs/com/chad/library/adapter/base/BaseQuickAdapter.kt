/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (JitPack only): the header and
 * footer layouts that the project's property references read and write.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout

/**
 * Not a RecyclerView adapter here, unlike the library's BaseQuickAdapter.
 */
open class BaseQuickAdapter<T, VH> {
    lateinit var mHeaderLayout: LinearLayout
    lateinit var mFooterLayout: LinearLayout
}
