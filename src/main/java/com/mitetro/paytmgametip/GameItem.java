/*
 * Holds one game entry's display name, with a plain getter and setter.
 */
package com.mitetro.paytmgametip;

public class GameItem {
    String name;


    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
