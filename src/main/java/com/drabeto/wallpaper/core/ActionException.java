/*
 * Checked exception carrying an error code, an optional HTTP status and its own message, with -1
 * marking a code that was never set.
 */
package com.drabeto.wallpaper.core;

public class ActionException extends Exception{

    public int exCode = -1;
    public int httpCode = -1;

    /**
     * Kept apart from Throwable's message: no constructor passes it to super, so getMessage()
     * doesn't return it, while toString() shows it.
     */
    public String exMessage;

    public void setExMessage(String message) {
        this.exMessage = message;
    }

    @Override
    public String toString() {
        return "ActionException{" +
                "exCode=" + exCode +
                ", httpCode=" + httpCode +
                ", exMessage='" + exMessage + '\'' +
                '}';
    }

    public int getExCode() {
        return exCode;
    }

    public void setExCode(int code) {
        this.exCode = code;
    }
    public ActionException() {
    }



    public ActionException(int exCode, int httpCode, String message) {
        this.exCode = exCode;
        this.httpCode = httpCode;
        this.exMessage = message;
    }

    public ActionException(int exCode, String message) {
        this.exCode = exCode;
        this.exMessage = message;
    }
    public ActionException(int code, String message, Throwable cause) {
        super(cause);
        this.exCode = code;
        this.exMessage = message;
    }
}
