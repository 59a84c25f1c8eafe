/*
 * Robolectric test of three Kotlin property references bound to one BaseQuickAdapter. Each must
 * read the adapter's header or footer layout, write a new LinearLayout through to it, and reject a
 * FrameLayout with ClassCastException while keeping the stored value.
 */
package com.chad.library.adapter.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.internal.MutablePropertyReference0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutPropertyTest {

    @Test
    public void propertiesReadAndReplaceTheAdaptersLayouts() {
        Context context = RuntimeEnvironment.getApplication();
        BaseQuickAdapter<Object, Object> adapter = new BaseQuickAdapter<>();
        LinearLayout header = new LinearLayout(context);
        LinearLayout footer = new LinearLayout(context);
        adapter.setMHeaderLayout(header);
        adapter.setMFooterLayout(footer);
        MutablePropertyReference0[] properties = {new HeaderLayoutProperty(adapter),
                new FooterLayoutProperty(adapter), new FooterLayoutPropertyCopy(adapter)};
        for (MutablePropertyReference0 property : properties) {
            // Only HeaderLayoutProperty targets the header; the other two both target the footer,
            // so FooterLayoutPropertyCopy first reads the replacement written in the previous
            // iteration.
            boolean isHeader = property instanceof HeaderLayoutProperty;
            assertSame(isHeader ? adapter.getMHeaderLayout() : adapter.getMFooterLayout(), property.get());
            LinearLayout replacement = new LinearLayout(context);
            property.set(replacement);
            assertSame(replacement, isHeader ? adapter.getMHeaderLayout() : adapter.getMFooterLayout());
            try {
                // set takes an Object, so the wrong type surfaces as a ClassCastException from
                // inside it, after which the earlier replacement must still be stored.
                property.set(new FrameLayout(context));
                fail();
            } catch (ClassCastException expected) {
                assertSame(replacement, property.get());
            }
        }
    }
}
