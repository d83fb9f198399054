/*
 * Component whose error handling sends msg_mob_response_session_fail to the host when the event's
 * error code is 4, 42 or 403; a null error or any other code sends nothing.
 */
package com.drabeto.wallpaper.core;

public abstract class SessionAwareHandler extends BaseComponent {

    public SessionAwareHandler(AdManager adListener, ItemBinding manager) {
        super(adListener, manager);
    }

    @Override
    public void handleError(ClickEvent event) {
        AdException error = event.getError();
        if (error != null) {
            int responserrorCode = error.getCode();
            if (responserrorCode == 4 || responserrorCode == 42 || responserrorCode == 403)
            {
                host.sendMessage(MessageCodes.msg_mob_response_session_fail);
            }
        }
    }
}
