/*
 * Walks a style XML document with a pull parser, handing every event and one fresh map to the
 * component style parsers; the map replaces ComponentRegistry's styles only after the walk reaches
 * the end. parseAttribute is the value reader those parsers share.
 */
package com.kwad.components.ct.theme;

import com.kwad.components.ct.tube.style.TubeStyleManager;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a style XML: each component's parser picks its own style elements out of the document, an
 * element's value being its "value" attribute, e.g. {@code <tubeItemNameText value="#FFFFFF"/>}.
 */
public final class StyleAttributeParser {
    private StyleAttributeParser() {
    }

    /** Parses the document into the styles ComponentRegistry.resolveStyle reads, replacing them. */
    public static void parseStyleXml(XmlPullParser parser) throws XmlPullParserException, IOException {
        Map<String, StyleConfig> styles = new HashMap<>();
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            parseNightStyleXmlForInvoker(parser, eventType, styles);
            // A component parser that moves the parser itself may leave it at END_DOCUMENT, so
            // next() is not called past the end; one that advances should stop on an event it has
            // finished with, because next() then moves past it.
            eventType = parser.getEventType() == XmlPullParser.END_DOCUMENT ? XmlPullParser.END_DOCUMENT : parser.next();
        }
        // A parse error throws before this line, so the previous styles stay in place.
        ComponentRegistry.getInstance().styles = styles;
    }

    /** Runs the methods marked @InvokeBy(invokerClass = StyleAttributeParser.class, methodId = "parseNightStyleXmlForInvoker"). */
    private static void parseNightStyleXmlForInvoker(XmlPullParser parser, int eventType, Map<String, StyleConfig> styles) {
        TubeStyleManager.parseNightStyle(parser, eventType, styles);
    }

    /** The current element's value, else the given default. */
    public static String parseAttribute(XmlPullParser parser, String defaultValue) {
        // A null namespace matches a plain "value" attribute; an element without it yields the
        // default.
        String value = parser.getAttributeValue(null, "value");
        return value != null ? value : defaultValue;
    }
}
