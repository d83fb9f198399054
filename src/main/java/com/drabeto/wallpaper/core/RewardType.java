/*
 * Kinds of reward, each with a display name, badge style, time scope and placement.
 */
package com.drabeto.wallpaper.core;

public enum RewardType {
    DOUBLE("DOUBLE", BadgeType.NEW, TimeScope.LONG, Placement.MAIN),
    SUB("SUB", BadgeType.DOT, TimeScope.LONG, Placement.MAIN),
    GIFT("GIFT", BadgeType.DOT, TimeScope.CURRENT, Placement.MAIN);

    public String name;
    public BadgeType badgeType;
    public TimeScope timeScope;
    public Placement placement;

    RewardType(String name, BadgeType type, TimeScope timeScope,
               Placement placement) {
        this.name = name;
        this.badgeType = type;
        this.timeScope = timeScope;
        this.placement = placement;
    }

    public TimeScope getTimeScope() {
        return timeScope;
    }

    /**
     * This returns the string given to the constructor, which for every constant matches its own
     * name.
     */
    public String getLabel() {
        return name;
    }

    public BadgeType getBadgeType() {
        return badgeType;
    }

    public enum BadgeType {
        NEW, DOT;
    }

    public enum TimeScope {
        LONG, CURRENT;
    }

    @Override
    public String toString() {
        // The output uses the prefix "DotItem" and shows only the name field.
        return "DotItem{" +
                "mName='" + name + '\'' +
                '}';
    }
}
