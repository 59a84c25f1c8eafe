/*
 * Supplies the colours and icons for tube views. getStyle builds a default TubeStyleConfig for the
 * current theme mode and hands it to ComponentRegistry.resolveStyle under the key "tubeNightStyle"
 * or "tubeStyle". register adds an instance to the registry. parseNightStyle is called with parser
 * events and reads one tubeNightStyle XML element into a config, which it stores in the shared map
 * under the same night key. The InvokeBy annotations name the registry and parser methods that
 * call these two static entry points.
 */
package com.kwad.components.ct.tube.style;

import androidx.annotation.NonNull;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.ct.theme.ComponentRegistry;
import com.kwad.components.ct.theme.StyleAttributeParser;
import com.kwad.components.ct.theme.StyleComponent;
import com.kwad.components.ct.theme.StyleConfig;
import com.kwad.sdk.R;

import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class TubeStyleManager implements StyleComponent {

    /**
     * Builds a new config on each call with no caching; themeMode 1 selects night, and any other
     * value selects day.
     */
    public static TubeStyleConfig getStyle() {
        TubeStyleConfig tubeStyleConfig;
        String styleKey;
        if (ComponentRegistry.getInstance().themeMode == 1) {
            // Night mode sets no fields here, so this default keeps only what TubeStyleConfig's
            // own initialisers give.
            tubeStyleConfig = new TubeStyleConfig();
            styleKey = "tubeNightStyle";
        } else {
            tubeStyleConfig = new TubeStyleConfig();
            tubeStyleConfig.panelBgColor = "#FFFFFF";
            tubeStyleConfig.panelTitleTextColor = "#222222";
            tubeStyleConfig.panelBottomTextColor = "#666666";
            tubeStyleConfig.panelDividerColor = "#EAEAEA";
            tubeStyleConfig.panelItemBgColor = "#FFFFFF";
            tubeStyleConfig.panelItemChooseBgColor = "#F8F8F8";
            tubeStyleConfig.panelItemDescColor = "#222222";
            tubeStyleConfig.panelItemTimeColor = "#9C9C9C";
            tubeStyleConfig.panelItemViewCountColor = "#9C9C9C";
            tubeStyleConfig.pageBgColor = "#FFFFFF";
            tubeStyleConfig.pageTextColor = "#222222";
            tubeStyleConfig.pageDividerColor = "#E0E0E0";
            tubeStyleConfig.channelTextColor = "#222222";
            tubeStyleConfig.channelEnterTextColor = "#9C9C9C";
            tubeStyleConfig.itemNameTextColor = "#222222";
            tubeStyleConfig.itemDescTextColor = "#9C9C9C";
            // The tab colour and the icon fields hold Android resource ids, not colour strings.
            tubeStyleConfig.panelTabColor = R.color.ksad_tube_pannel_tab_color;
            tubeStyleConfig.panelItemViewCountIcon = R.drawable.ksad_tube_pannel_item_view_count_icon;
            tubeStyleConfig.panelCollapseArrow = R.drawable.ksad_tube_pannel_collapse_arrow;
            tubeStyleConfig.pageBackIcon = R.drawable.ksad_tube_page_back_icon;
            tubeStyleConfig.channelEnterIcon = R.drawable.ksad_tube_channel_enter_icon;
            styleKey = "tubeStyle";
        }
        // resolveStyle's result is cast back, so a result of another type would throw
        // ClassCastException.
        return (TubeStyleConfig) ComponentRegistry.resolveStyle(styleKey, tubeStyleConfig);
    }

    @InvokeBy(invokerClass = ComponentRegistry.class, methodId = "initForInvoker")
    public static void register() {
        // The class is the key that TubeItemPresenter's getComponent call uses.
        ComponentRegistry.getInstance().register(TubeStyleManager.class, new TubeStyleManager());
    }

    @InvokeBy(invokerClass = StyleAttributeParser.class, methodId = "parseNightStyleXmlForInvoker")
    public static void parseNightStyle(@NonNull XmlPullParser xmlPullParser, int eventType, Map<String, StyleConfig> map) {
        try {
            // Called for every parser event, so anything other than a start tag named exactly
            // tubeNightStyle returns at once; the parser must sit on the event that eventType
            // reports.
            if (eventType != XmlPullParser.START_TAG || !"tubeNightStyle".equals(xmlPullParser.getName())) {
                return;
            }
            // Fields start at TubeStyleConfig's own defaults, and a child tag that is missing
            // leaves its field unchanged.
            TubeStyleConfig tubeStyleConfig = new TubeStyleConfig();
            while (true) {
                int next = xmlPullParser.next();
                // The closing tubeNightStyle tag ends the loop, leaving the rest of the document to
                // the other parsers. If the document ends before that tag, the map is never updated.
                if (next == XmlPullParser.END_DOCUMENT) {
                    return;
                }
                // Text, comments and the end tags of child elements are skipped; only the closing
                // tubeNightStyle tag stores the config and stops the loop.
                if (next != XmlPullParser.START_TAG) {
                    if (next == XmlPullParser.END_TAG && "tubeNightStyle".equals(xmlPullParser.getName())) {
                        map.put("tubeNightStyle", tubeStyleConfig);
                        return;
                    }
                    continue;
                }
                // Names match case-sensitively, and unknown tags are ignored. No tag here sets
                // pageTextColor, channelTextColor, panelTabColor or any icon field, so those keep
                // their defaults. Each known tag passes its field's current value to
                // parseAttribute along with the parser.
                String name = xmlPullParser.getName();
                if ("tubePannelBg".equals(name)) {
                    tubeStyleConfig.panelBgColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.panelBgColor);
                } else if ("tubePannelTitleText".equals(name)) {
                    tubeStyleConfig.panelTitleTextColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.panelTitleTextColor);
                } else if ("tubePannelBottomText".equals(name)) {
                    tubeStyleConfig.panelBottomTextColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.panelBottomTextColor);
                } else if ("tubePannelDivider".equals(name)) {
                    tubeStyleConfig.panelDividerColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.panelDividerColor);
                } else if ("tubePannelItemBg".equals(name)) {
                    tubeStyleConfig.panelItemBgColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.panelItemBgColor);
                } else if ("tubePannelItemChooseBg".equals(name)) {
                    tubeStyleConfig.panelItemChooseBgColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.panelItemChooseBgColor);
                } else if ("tubePannelItemDesc".equals(name)) {
                    tubeStyleConfig.panelItemDescColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.panelItemDescColor);
                } else if ("tubePannelItemTime".equals(name)) {
                    tubeStyleConfig.panelItemTimeColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.panelItemTimeColor);
                } else if ("tubePannelItemViewCount".equals(name)) {
                    tubeStyleConfig.panelItemViewCountColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.panelItemViewCountColor);
                } else if ("tubePageBg".equals(name)) {
                    tubeStyleConfig.pageBgColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.pageBgColor);
                } else if ("tubePageDivider".equals(name)) {
                    tubeStyleConfig.pageDividerColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.pageDividerColor);
                } else if ("tubeChannelEnterText".equals(name)) {
                    tubeStyleConfig.channelEnterTextColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.channelEnterTextColor);
                } else if ("tubeItemNameText".equals(name)) {
                    tubeStyleConfig.itemNameTextColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.itemNameTextColor);
                } else if ("tubeItemDescText".equals(name)) {
                    tubeStyleConfig.itemDescTextColor =
                            StyleAttributeParser.parseAttribute(xmlPullParser, tubeStyleConfig.itemDescTextColor);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the checked exceptions that next can throw, reaches the
            // caller unchanged even though this method declares none; the map is not updated for
            // that element.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked parser exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
