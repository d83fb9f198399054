/*
 * Decides whether a view is a text field likely to hold sensitive data, judging by its input type,
 * its password transformation or its current text. isSensitiveInput rejects anything that is not a
 * TextView, then tries each check in turn and stops at the first match. The name, postal address
 * and phone checks read only the input type, while the email check can fall back to the text and
 * the card check runs a Luhn checksum over the text.
 */
package com.drabeto.wallpaper.core;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public class InputFieldChecker {
    public static boolean isSensitiveInput(View view) {
        if (!(view instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) view;
        return isPasswordInput(textView) ||
                isValidCardNumber(textView) ||
                isPersonNameInput(textView) ||
                isPostalAddressInput(textView) ||
                isPhoneInput(textView) ||
                isEmailInput(textView);
    }

    // 辅助方法：检查是否为邮箱输入
    public static boolean isEmailInput(TextView textView) {
        // A text field of the email variation matches whatever its text; other fields fall
        // through to the text pattern.
        if (isTextVariation(textView, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
            return true;
        }

        String text = String.valueOf(textView.getText());
        if (text == null || text.length() == 0) {
            return false;
        }

        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    // 1. 基础密码输入框检测
    public static boolean isPasswordInput(TextView textView) {
        return textView.getInputType() ==
                InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                textView.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    // 2. 人名输入检测
    public static boolean isPersonNameInput(TextView textView) {
        return isTextVariation(textView, InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
    }

    // 3. 电话输入检测
    public static boolean isPhoneInput(TextView textView) {
        return textView.getInputType() ==
                InputType.TYPE_CLASS_PHONE;
    }

    // 4. 邮寄地址输入检测
    public static boolean isPostalAddressInput(TextView textView) {
        return isTextVariation(textView, InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
    }

    // The text class with the given variation, whatever other flags the input type carries.
    public static boolean isTextVariation(TextView textView, int variation) {
        // Masking keeps only the class and variation bits, so extra flags such as multi-line do
        // not stop a match; a number-class field never matches because its class bits differ.
        return (textView.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
                == (InputType.TYPE_CLASS_TEXT | variation);
    }

    // 5. 银行卡输入检测 (通过 Luhn 算法验证)
    public static boolean isValidCardNumber(TextView textView) {
        // Whitespace is stripped first, so a grouped entry like 4111 1111 1111 1111 is checked as
        // 16 digits.
        String text = String.valueOf(textView.getText()).replaceAll("\\s", "");
        int length = text.length();

        // 只接受 12-19 位
        if (length < 12 || length > 19) {
            return false;
        }

        int sum = 0;
        boolean shouldDouble = false;
        // Walks from the rightmost digit and doubles every second one; for 4111111111111111 that
        // gives eight undoubled 1s (8), seven doubled 1s (14) and the leading 4 doubled (8), for a
        // total of 30.
        for (int i = length - 1; i >= 0; i--) {
            char ch = text.charAt(i);
            if (ch < '0' || ch > '9') {
                return false; // 非数字字符
            }

            int digit = ch - '0';
            if (shouldDouble) {
                digit *= 2;
                if (digit > 9) {
                    // A doubled digit above 9 is replaced by its digit sum, for example 7 doubled
                    // is 14, which becomes 4 + 1 = 5.
                    digit = (digit % 10) + 1;
                }
            }
            sum += digit;
            shouldDouble = !shouldDouble;
        }

        return sum % 10 == 0;
    }
}
