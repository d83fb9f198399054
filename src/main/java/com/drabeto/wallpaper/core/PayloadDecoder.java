/*
 * Turns encoded input into ad content. parseString runs codec decoding, then the inherited
 * decodeBytes step, and reads the result as UTF-8. parseBytes hands raw bytes to an
 * AdContentParser and forwards its report to the master module's reporter.
 */
package com.drabeto.wallpaper.core;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class PayloadDecoder extends BaseDecoder implements ContentParser {

    public String sessionKey;
    public Codec codec;

    public PayloadDecoder(AdManager adManager, Codec codec) {
        super(adManager, codec);
        this.codec = codec;
    }

    @Override
    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    @Override
    public List<AdContent> parseBytes(byte[] bs) {
        AdContentParser contentParser = new AdContentParser();
        // Debug mode must be switched on before parse runs, and the report is read only after
        // parsing, so these calls keep this order.
        MasterModule util = ((MasterModule) moduleRegistry.getModule("master_md"));
        if (util.isDebug()) {
            contentParser.enableDebug();
        }
        contentParser.parse(bs);
        util.getReporter().report(contentParser.getReport());
        return contentParser.getContents();
    }

    @Override
    public String parseString(String s) throws ActionException {
        byte[] de = codec.decode(s);
        byte[] by = decodeBytes(de);
        String json;
        try {
            json = new String(by, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new ActionException(5, "fail");
        }
        return json;
    }
}
