package com.drabeto.wallpaper.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK's payload parser. The ad server's binary format is not known here, so
 * it reads the bytes as a JSON list of slot switches, the fields of AdContent. The report counts
 * what was read, or gives the parse error; in debug mode it carries the payload too.
 */
public class AdContentParser {
    public boolean debug;
    public final List<AdContent> contents = new ArrayList<>();
    public String report;

    public void enableDebug() {
        debug = true;
    }

    public void parse(byte[] data) {
        String text = new String(data, StandardCharsets.UTF_8);
        try {
            AdContent[] parsed = new Gson().fromJson(text, AdContent[].class);
            if (parsed != null) {
                Collections.addAll(contents, parsed);
            }
            report = contents.size() + " contents";
        } catch (JsonParseException e) {
            report = "unreadable payload: " + e.getMessage();
        }
        if (debug) {
            report += "\n" + text;
        }
    }

    public String getReport() {
        return report;
    }

    public List<AdContent> getContents() {
        return contents;
    }
}
