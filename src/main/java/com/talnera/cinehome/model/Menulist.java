/*
 * Mutable model of one menu entry holding a title, an int icon value and a selected flag, all set
 * by the constructor and changeable through setters.
 */
package com.talnera.cinehome.model;

public class Menulist {
    private String menuTitle;
    private int menuIcons;
    private boolean isMenuSelected;

    public Menulist(String menuTitle, int menuIcons, boolean isMenuSelected) {
        this.menuTitle = menuTitle;
        this.menuIcons = menuIcons;
        this.isMenuSelected = isMenuSelected;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public int getMenuIcons() {
        return menuIcons;
    }

    public boolean isMenuSelected() {
        return isMenuSelected;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public void setMenuIcons(int menuIcons) {
        this.menuIcons = menuIcons;
    }

    /**
     * The parameter drops the "is" prefix, but it writes the same isMenuSelected field that
     * isMenuSelected() reads.
     */
    public void setMenuSelected(boolean menuSelected) {
        isMenuSelected = menuSelected;
    }
}
