package app.model;

/**
 * One row of the main menu: icon, title and description.
 */
public class MenuItem {
    public int iconRes;
    public String title;
    public String description;

    public MenuItem(int iconRes, String title, String description) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
    }
}
