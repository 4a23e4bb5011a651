/*
 * Holds one guide entry's display name, with a plain getter and setter.
 */
package com.mitetro.paytmgametip;

public class GuideItem {
    String name;


    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
