package app.ui;

/**
 * One entry of the apps list: its name, the page that opens on a tap and the icon to show.
 */
public final class AppInfo {
    public final String name;
    public final String appUrl;
    public final String iconUrl;

    public AppInfo(String name, String appUrl, String iconUrl) {
        this.name = name;
        this.appUrl = appUrl;
        this.iconUrl = iconUrl;
    }
}
