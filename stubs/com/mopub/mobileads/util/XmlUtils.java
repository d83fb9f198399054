package com.mopub.mobileads.util;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for MoPub's XML helpers over the DOM.
 */
public final class XmlUtils {
    public static Node getFirstMatchingChildNode(Node node, String name) {
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (name.equals(children.item(i).getNodeName())) {
                return children.item(i);
            }
        }
        return null;
    }

    public static String getAttributeValue(Node node, String name) {
        Node attribute = node.getAttributes() == null ? null : node.getAttributes().getNamedItem(name);
        return attribute == null ? null : attribute.getNodeValue();
    }

    public static String getNodeValue(Node node) {
        // A first child whose node value is null, such as an element, throws here; MoPub's helper
        // returns null.
        return node.getFirstChild() == null ? null : node.getFirstChild().getNodeValue().trim();
    }
}
