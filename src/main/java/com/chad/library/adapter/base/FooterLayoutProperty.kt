/*
 * Wraps one adapter's mFooterLayout in a mutable Kotlin property reference that reflective code
 * can read and write. The owner class and getter signature identify the member to Kotlin
 * reflection, and get and set cast the bound receiver back to BaseQuickAdapter on every call.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Property reference to [BaseQuickAdapter.mFooterLayout], bound to one adapter. */
private class FooterLayoutProperty(receiver: BaseQuickAdapter<Any, *>) : MutablePropertyReference0(receiver) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }

    override val name: String
        get() = "mFooterLayout"

    override fun getSignature(): String {
        return "getMFooterLayout()Landroid/widget/LinearLayout;"
    }

    override fun get(): Any? {
        return (this.receiver as BaseQuickAdapter<*, *>).mFooterLayout
    }

    /**
     * A null or non-LinearLayout value fails this cast and throws before anything is stored.
     */
    override fun set(value: Any?) {
        (this.receiver as BaseQuickAdapter<*, *>).mFooterLayout = value as LinearLayout
    }
}
