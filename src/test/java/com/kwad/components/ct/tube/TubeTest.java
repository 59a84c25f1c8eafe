/*
 * Robolectric tests of the tube channel grid, the tube card, and the tube style manager. The
 * helpers build tubes with fixed counts, channels of n tubes, and XML pull parsers over inline
 * strings. The style tests change the ComponentRegistry singleton's theme mode and the parsed
 * styles, so one restores both in a finally block. Presenters are always created on an inflated
 * layout before being bound.
 */
package com.kwad.components.ct.tube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.core.widget.support.KsRecyclerView;
import com.kwad.components.ct.response.model.tube.TubeChannel;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.theme.ComponentRegistry;
import com.kwad.components.ct.theme.StyleAttributeParser;
import com.kwad.components.ct.theme.StyleConfig;
import com.kwad.components.ct.tube.channel.card.TubeItemPresenter;
import com.kwad.components.ct.tube.channel.kwai.TubeChannelCallerContext;
import com.kwad.components.ct.tube.profile.kwai.TubeProfileCallerContext;
import com.kwad.components.ct.tube.profile.list.TubeChannelPresenter;
import com.kwad.components.ct.tube.style.TubeStyleConfig;
import com.kwad.components.ct.tube.style.TubeStyleManager;
import com.kwad.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TubeTest {
    /**
     * Built fresh for each test instance; dp uses its display density.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private int dp(int dp) {
        // Rounds to the nearest pixel, so at density 1.5, 8 dp gives 12 px.
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Twelve episodes and 12345 views produce the "All 12 episodes" and "12.3K" texts checked on
     * the card.
     */
    private static TubeInfo tube(String name, String coverUrl) {
        TubeInfo tube = new TubeInfo();
        tube.name = name;
        tube.isFinished = true;
        tube.totalEpisodeCount = 12;
        tube.viewCount = 12345;
        tube.coverUrl = coverUrl;
        return tube;
    }

    private static TubeProfileCallerContext channel(int count) {
        TubeChannel channel = new TubeChannel();
        // For a count of 0 the tubes list is never assigned, so that case exercises a channel with
        // no list, not an empty one.
        if (count > 0) {
            channel.tubes = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                channel.tubes.add(tube("tube " + i, ""));
            }
        }
        TubeProfileCallerContext context = new TubeProfileCallerContext();
        context.data = channel;
        return context;
    }

    private static XmlPullParser parser(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        return parser;
    }

    @Test
    public void gridShowsCompleteRowsOfThreeWithOneDecoration() {
        View root = LayoutInflater.from(activity).inflate(R.layout.ksad_tube_profile_grid, null);
        TubeChannelPresenter presenter = new TubeChannelPresenter();
        presenter.create(root);
        KsRecyclerView grid = root.findViewById(R.id.ksad_profile_item_rec);
        presenter.bind(channel(7));
        // Binding twice checks that rebinding does not add a second item decoration.
        presenter.bind(channel(7));
        // Only complete rows of three are shown: 7 tubes make 2 full rows, so 6 children.
        assertEquals(6, grid.getChildCount());
        assertEquals(1, grid.getItemDecorationCount());
        assertEquals("tube 5", ((TextView) grid.getChildAt(5).findViewById(R.id.ksad_tube_name)).getText().toString());

        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // The width is exact, and the height spec 0 means UNSPECIFIED, so the grid takes whatever
        // height its rows need.
        grid.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, width, grid.getMeasuredHeight());
        View first = grid.getChildAt(0);
        // Item 1 sits 8 dp right of item 0, item 2 shares the first row, and item 3 starts a
        // second row 8 dp below it in the first column.
        assertEquals(dp(8), grid.getChildAt(1).getLeft() - first.getRight());
        assertEquals(first.getTop(), grid.getChildAt(2).getTop());
        assertEquals(first.getLeft(), grid.getChildAt(3).getLeft());
        assertEquals(dp(8), grid.getChildAt(3).getTop() - first.getBottom());

        presenter.bind(channel(2));
        // Two tubes do not fill a row, so nothing is shown.
        assertEquals(0, grid.getChildCount());
        presenter.bind(channel(0));
        assertEquals(0, grid.getChildCount());
        // The decoration count stays 1 across every rebind, including the one with no tubes.
        assertEquals(1, grid.getItemDecorationCount());
    }

    @Test
    public void cardShowsTubeInDayStyleAndListensWhileBound() {
        View card = LayoutInflater.from(activity).inflate(R.layout.ksad_tube_card_item, null);
        TubeItemPresenter presenter = new TubeItemPresenter();
        presenter.create(card);
        TubeChannelCallerContext context = new TubeChannelCallerContext();
        context.data = tube("Night Train", "");
        presenter.bind(context);

        TextView name = card.findViewById(R.id.ksad_tube_name);
        TextView desc = card.findViewById(R.id.ksad_tube_desc);
        ImageView cover = card.findViewById(R.id.ksad_tube_cover);
        assertEquals("Night Train", name.getText().toString());
        assertEquals("All 12 episodes", desc.getText().toString());
        assertEquals("12.3K", ((TextView) card.findViewById(R.id.ksad_tube_play_count)).getText().toString());
        // An empty cover URL leaves the placeholder cover drawable in place.
        assertEquals(R.drawable.ksad_tube_cover_bg, shadowOf(cover.getDrawable()).getCreatedFromResId());
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Card width is the screen width minus 48 dp, split three ways with integer division: a
        // 320 px screen at density 1 gives (320 - 48) / 3 = 90.
        assertEquals((width - dp(48)) / 3, card.getLayoutParams().width);
        assertEquals(Color.parseColor("#222222"), name.getCurrentTextColor());
        assertEquals(Color.parseColor("#9C9C9C"), desc.getCurrentTextColor());
        // While bound, the presenter sits in the registry's listeners inside a wrapper, matched
        // here by identity; unbind removes it.
        assertTrue(ComponentRegistry.getInstance().listeners.stream().anyMatch(w -> w.listener == presenter));
        presenter.unbind();
        assertTrue(ComponentRegistry.getInstance().listeners.stream().noneMatch(w -> w.listener == presenter));
    }

    @Test
    public void styleFollowsThemeModeAndParsedNightStyle() throws Exception {
        ComponentRegistry registry = ComponentRegistry.getInstance();
        assertNotNull(registry.getComponent(TubeStyleManager.class));
        // In the default day mode, getStyle returns the day configuration.
        TubeStyleConfig day = TubeStyleManager.getStyle();
        assertEquals("#222222", day.itemNameTextColor);
        assertEquals(R.drawable.ksad_tube_page_back_icon, day.pageBackIcon);

        TubeStyleConfig defaults = new TubeStyleConfig();
        // Theme mode 1 selects the night style, which falls back to TubeStyleConfig defaults when
        // no night style has been parsed.
        registry.themeMode = 1;
        try {
            StyleAttributeParser.parseStyleXml(parser("<styles/>"));
            assertEquals(defaults.itemNameTextColor, TubeStyleManager.getStyle().itemNameTextColor);
            StyleAttributeParser.parseStyleXml(parser(
                    "<styles><tubeNightStyle><tubeItemNameText value=\"#FFFFFF\"/></tubeNightStyle></styles>"));
            TubeStyleConfig night = TubeStyleManager.getStyle();
            assertEquals("#FFFFFF", night.itemNameTextColor);
            // The parsed night style overrides only the item name color; other fields keep their
            // defaults.
            assertEquals(defaults.itemDescTextColor, night.itemDescTextColor);
        } finally {
            registry.themeMode = 0;
            // Parsing an empty document again, along with resetting the mode, keeps the #FFFFFF
            // night style and night mode from leaking into later tests.
            StyleAttributeParser.parseStyleXml(parser("<styles/>"));
        }
    }

    @Test
    public void nightStyleIsStoredOnlyAtItsClosingTag() throws Exception {
        Map<String, StyleConfig> styles = new HashMap<>();
        XmlPullParser other = parser("<tubeStyle><tubeItemNameText value=\"#111111\"/></tubeStyle>");
        // next moves from the start of the document to the first start tag, whose event type is
        // then passed in.
        other.next();
        TubeStyleManager.parseNightStyle(other, other.getEventType(), styles);
        // A tubeStyle element is not the night style, so nothing is stored.
        assertTrue(styles.isEmpty());

        XmlPullParser cut = parser("<tubeNightStyle><tubeItemNameText value=\"#111111\"/>");
        cut.next();
        TubeStyleManager.parseNightStyle(cut, cut.getEventType(), styles);
        // The document ends before the closing tubeNightStyle tag, so nothing is stored.
        assertTrue(styles.isEmpty());

        XmlPullParser full = parser("<s><tubeNightStyle><x value=\"#222222\"/><tubeItemDescText value=\"#111111\"/>"
                + "</tubeNightStyle><tubeStyle><tubeItemDescText value=\"#333333\"/></tubeStyle></s>");
        full.next();
        // Two calls are needed to step past the wrapping s element onto tubeNightStyle.
        full.next();
        TubeStyleManager.parseNightStyle(full, full.getEventType(), styles);
        TubeStyleConfig night = (TubeStyleConfig) styles.get("tubeNightStyle");
        assertEquals("#111111", night.itemDescTextColor);
        // The unknown x element is skipped, the name color keeps its default, and the #333333 from
        // the following tubeStyle does not reach the stored night config.
        assertEquals(new TubeStyleConfig().itemNameTextColor, night.itemNameTextColor);
    }
}
