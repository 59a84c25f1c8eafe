/*
 * One object per theme mode with public fields: the strings are colours that
 * ThemeViewHelper.setTextColor can apply through Color.parseColor, and the ints are resource ids
 * from the SDK's R class.
 */
package com.kwad.components.ct.tube.style;

import com.kwad.components.ct.theme.StyleConfig;
import com.kwad.sdk.R;

/**
 * Colours ("#RRGGBB") and icons (resource ids) of the tube screens. The defaults are the night
 * style; TubeStyleManager sets the day values over them.
 */
public class TubeStyleConfig extends StyleConfig {
    /**
     * Every colour is a six-digit "#RRGGBB" string, a form Color.parseColor accepts.
     */
    public String panelBgColor = "#1E1E1E";
    public String panelTitleTextColor = "#E6E6E6";
    public String panelBottomTextColor = "#9C9C9C";
    public String panelDividerColor = "#333333";
    public String panelItemBgColor = "#1E1E1E";
    public String panelItemChooseBgColor = "#2C2C2C";
    public String panelItemDescColor = "#E6E6E6";
    public String panelItemTimeColor = "#8A8A8A";
    public String panelItemViewCountColor = "#8A8A8A";
    public String pageBgColor = "#121212";
    public String pageTextColor = "#E6E6E6";
    public String pageDividerColor = "#333333";
    public String channelTextColor = "#E6E6E6";
    public String channelEnterTextColor = "#8A8A8A";
    public String itemNameTextColor = "#E6E6E6";
    public String itemDescTextColor = "#8A8A8A";
    /**
     * panelTabColor holds a colour resource id, unlike the drawable ids below it, so it needs a
     * colour lookup rather than ThemeUtils.applyImage.
     */
    public int panelTabColor = R.color.ksad_tube_pannel_tab_color;
    public int panelItemViewCountIcon = R.drawable.ksad_tube_pannel_item_view_count_icon;
    public int panelCollapseArrow = R.drawable.ksad_tube_pannel_collapse_arrow;
    public int pageBackIcon = R.drawable.ksad_tube_page_back_icon;
    public int channelEnterIcon = R.drawable.ksad_tube_channel_enter_icon;
}
