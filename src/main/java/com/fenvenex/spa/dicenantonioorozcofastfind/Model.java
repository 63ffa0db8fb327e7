/*
 * Holds one list row's title, description and icon. The icon is a drawable resource id, which
 * ListViewAdapter passes to setImageResource; the fields are set once in the constructor and have
 * no setters.
 */
package com.fenvenex.spa.dicenantonioorozcofastfind;

public class Model {
    String title;
    String description;
    int icon;

    public Model(String title, String description, int icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }
}
