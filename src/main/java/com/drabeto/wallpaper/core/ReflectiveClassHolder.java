/*
 * Resolves four class names at construction and checks that each extends or implements its
 * expected base: KeepAliveService, SecondaryBase, TertiaryBase and FourthBase, in that order. Any
 * failure stops construction with a RuntimeException, so an instance exists only for a valid set
 * of names. The first three classes and names are kept in fields, while the fourth is only
 * checked.
 */
package com.drabeto.wallpaper.core;

public class ReflectiveClassHolder {
    public String primaryName;
    public String secondaryName;
    public String tertiaryName;

    public Class<?> primaryClass;
    public Class<?> secondaryClass;
    public Class<?> tertiaryClass;


    public ReflectiveClassHolder(String primaryClassName,String secondaryClassName,String tertiaryClassName,String fourClassName) {
        this.primaryName = primaryClassName;
        this.secondaryName = secondaryClassName;
        this.tertiaryName = tertiaryClassName;
        // All four names are loaded before any inheritance check, so a missing class is reported
        // first, with the lookup message after a newline. For example, a valid primary with a
        // secondary that is not a SecondaryBase fails at the second check.
        try {
            primaryClass = Class.forName(primaryName);
            secondaryClass = Class.forName(secondaryName);
            tertiaryClass = Class.forName(tertiaryName);
            Class<?> fourClass = Class.forName(fourClassName);

            if(!KeepAliveService.class.isAssignableFrom(primaryClass)){
                throw new RuntimeException("Wrong Inheritance Relationships, check it!");
            }

            if(!SecondaryBase.class.isAssignableFrom(secondaryClass)){
                throw new RuntimeException("Wrong Inheritance Relationships, check it!");
            }

            if(!TertiaryBase.class.isAssignableFrom(tertiaryClass)){
                throw new RuntimeException("Wrong Inheritance Relationships, check it!");
            }

            if(!FourthBase.class.isAssignableFrom(fourClass)){
                throw new RuntimeException("Wrong Inheritance Relationships, check it!");
            }
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("can not find the class!\n"+e.getMessage());
        }
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getTertiaryName(){
        return tertiaryName;
    }

    public String getPrimaryName(){
        return primaryName;
    }

    public  Class<?> getPrimaryClass(){
        return primaryClass;
    }
}
