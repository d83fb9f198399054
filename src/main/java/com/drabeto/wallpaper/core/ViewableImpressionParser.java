package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.util.XmlUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.w3c.dom.Node;

/** Parses the ViewableImpression elements under a list of VAST nodes. */
public class ViewableImpressionParser {
    @NonNull public final List<Node> nodes;

    /** Constructs a ViewableImpressionParser. */
    public ViewableImpressionParser(@NonNull List<Node> nodes) {
        Preconditions.checkNotNull(nodes);
        this.nodes = nodes;
    }

    /**
     * Gets the viewable impressions found under the nodes.
     *
     * @return Returns the formatted viewable impressions.
     */
    @NonNull
    public Set<String> getImpressionIds() {
        // A set, so viewable impressions that format to the same string are kept once.
        Set<String> result = new HashSet<>();
        for (Node n : nodes) {
            // Null entries in the list are skipped instead of failing the whole call.
            if (n == null) {
                continue;
            }
            String id = formatImpression(XmlUtils.getFirstMatchingChildNode(n, "ViewableImpression"));
            // Nodes without a ViewableImpression child, or whose child has no attributes, add
            // nothing.
            if (id != null) {
                result.add(id);
            }
        }
        return result;
    }

    /**
     * Formats the Impression Node into a string.
     *
     * @param impressionNode Node representing a viewable impression
     * @return Returns the string representation of the Node, or null if it has no attributes
     */
    @Nullable
    public final String formatImpression(@Nullable Node impressionNode) {
        if (impressionNode != null && impressionNode.hasAttributes()) {
            String id = XmlUtils.getAttributeValue(impressionNode, "id");
            String value = XmlUtils.getNodeValue(impressionNode);
            // Locale.US keeps the output the same on every device locale.
            return String.format(
                    Locale.US, "<ViewableImpression id=\"%s\"><![CDATA[%s]]></ViewableImpression>", id, value);
        }
        return null;
    }
}
