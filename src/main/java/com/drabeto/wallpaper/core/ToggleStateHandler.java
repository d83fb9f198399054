/*
 * Handler that sets the event target's state to 0 when the event value is 1, and to 2 for any
 * other value.
 */
package com.drabeto.wallpaper.core;

public class ToggleStateHandler extends BaseComponent {

    public ToggleStateHandler(AdManager adListener, ItemBinding manager) {
        super(adListener, manager);
    }

    @Override
    public void handleValue(ClickEvent event) {
        int state = (int) event.getValue();
        if (state == 1) {
            event.getTarget().setState(0);
        } else {
            event.getTarget().setState(2);
        }
    }
}
