package com.drabeto.wallpaper.core;

/**
 * Reads an amount out of a text such as "$1,299.50": its digits and decimal point; 0 when there is
 * none.
 */
public class ValueParser {
    public static double parseValue(String text) {
        if (text == null) {
            return 0;
        }
        String number = text.replaceAll("[^0-9.]", "");
        try {
            return number.isEmpty() ? 0 : Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
